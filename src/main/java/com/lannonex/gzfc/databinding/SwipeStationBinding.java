/*
 * Binds the swipe_station layout, a LinearLayout root with one required TextView swipeTV. bind
 * looks that view up under the given root and throws a NullPointerException with its resource name
 * if it is absent. inflate builds the tree first and then calls bind.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wisdomflood_v0.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class SwipeStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView swipeTV;

  private SwipeStationBinding(@NonNull LinearLayout rootView, @NonNull TextView swipeTV) {
    this.rootView = rootView;
    this.swipeTV = swipeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeStationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-based layout params and is not attached until
    // a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.swipe_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeStationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView swipeTV = (TextView) ViewFinder.findChild(R.id.swipeTV, rootView);
      if (swipeTV == null) {
        id = R.id.swipeTV;
        break missingId;
      }
      // With swipeTV found, the root is cast to LinearLayout to complete the binding; a different
      // root type throws ClassCastException.
      return new SwipeStationBinding((LinearLayout) rootView, swipeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
