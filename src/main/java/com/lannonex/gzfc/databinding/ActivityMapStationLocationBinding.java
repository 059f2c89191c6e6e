/*
 * Wraps the station location layout, whose only required child is a map view. inflate builds the
 * layout and hands its root to bind. bind finds that child and returns a binding, or throws a
 * NullPointerException naming the id when the child is absent.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.wisdomflood_v0.R;

import views.ViewFinder;

public final class ActivityMapStationLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView mapView;

  private ActivityMapStationLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapStationLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. The root is added to it
   * afterwards, and only when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityMapStationLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map_station_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the only id this can report as missing is the map view's. A root that is
   * not a ConstraintLayout fails with ClassCastException instead.
   */
  @NonNull
  public static ActivityMapStationLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapView;
      MapView mapView = (MapView) ViewFinder.findChildView(id, rootView);
      if (mapView == null) {
        break missingId;
      }

      return new ActivityMapStationLocationBinding((ConstraintLayout) rootView, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
