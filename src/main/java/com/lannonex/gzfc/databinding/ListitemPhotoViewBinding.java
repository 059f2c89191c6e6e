/*
 * Wraps a LinearLayout-rooted list item that contains a PhotoView from the chrisbanes photoview
 * library. inflate builds the tree and hands the root to bind. bind requires the photoView child
 * and constructs the holder around it.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.chrisbanes.photoview.PhotoView;
import com.wisdomflood_v0.R;

import x.h_2;

import androidx.viewbinding.ViewBinding;

public final class ListitemPhotoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView photoView;

  private ListitemPhotoViewBinding(@NonNull LinearLayout rootView, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params during inflation; attaching is a separate step that
    // throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPhotoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup lets the failure branch name photoView if its result is null.
      id = R.id.photoView;
      PhotoView photoView = (PhotoView) h_2.u(R.id.photoView, rootView);
      if (photoView == null) {
        break missingId;
      }

      // The root has to be a LinearLayout here, otherwise the cast throws ClassCastException.
      return new ListitemPhotoViewBinding((LinearLayout) rootView, photoView);
    }
    // Converts the recorded id to a name like package:id/photoView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
