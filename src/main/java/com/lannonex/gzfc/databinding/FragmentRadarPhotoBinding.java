/*
 * Binds the radar-photo layout to typed references for six views under a ConstraintLayout root: a
 * zoomable PhotoView from the photoview library, three ImageViews (lastIV, nextIV, playIV) and two
 * TextViews (page, time). The inflate overloads inflate the layout and delegate to bind. bind
 * looks up each id in field order and throws a NullPointerException naming the first one that is
 * absent. Every field is final, so a built holder never changes.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.wisdomflood_v0.R;

import util.ViewUtils;

import androidx.viewbinding.ViewBinding;

public final class FragmentRadarPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lastIV;

  @NonNull
  public final ImageView nextIV;

  @NonNull
  public final TextView page;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ImageView playIV;

  @NonNull
  public final TextView time;

  /**
   * Private so that only bind constructs it, and only once all six lookups have returned non-null
   * values.
   */
  private FragmentRadarPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lastIV,
      @NonNull ImageView nextIV, @NonNull TextView page, @NonNull PhotoView photoView,
      @NonNull ImageView playIV, @NonNull TextView time) {
    this.rootView = rootView;
    this.lastIV = lastIV;
    this.nextIV = nextIV;
    this.page = page;
    this.photoView = photoView;
    this.playIV = playIV;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadarPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadarPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the layout root is what comes back. The manual addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_radar_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadarPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the return to the throw, with id naming the view
    // that was missing.
    missingId: {
      id = R.id.lastIV;
      ImageView lastIV = (ImageView) ViewUtils.findChildViewById(id, rootView);
      if (lastIV == null) {
        break missingId;
      }

      id = R.id.nextIV;
      ImageView nextIV = (ImageView) ViewUtils.findChildViewById(id, rootView);
      if (nextIV == null) {
        break missingId;
      }

      id = R.id.page;
      TextView page = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (page == null) {
        break missingId;
      }

      id = R.id.photoView;
      // An ImageView that is not a PhotoView would pass the null check but throw
      // ClassCastException at this cast.
      PhotoView photoView = (PhotoView) ViewUtils.findChildViewById(id, rootView);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.playIV;
      ImageView playIV = (ImageView) ViewUtils.findChildViewById(id, rootView);
      if (playIV == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (time == null) {
        break missingId;
      }

      return new FragmentRadarPhotoBinding((ConstraintLayout) rootView, lastIV, nextIV, page,
          photoView, playIV, time);
    }
    // Example: with lastIV and nextIV present but page absent, id is R.id.page and the message
    // names page. The later ids, photoView, playIV and time, are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
