/*
 * Holds a PhotoView inside a list item whose root is a ConstraintLayout. inflate creates the views
 * and calls bind. bind requires the photoView child and constructs the holder. It uses the same
 * child id as a LinearLayout-rooted item, but the root type it expects differs.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.wisdomflood_v0.R;

import x.h_2;

import androidx.viewbinding.ViewBinding;

public final class ListitemPicturePreviewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView photoView;

  private ListitemPicturePreviewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPicturePreviewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the root comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPicturePreviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only supplies layout params, and addView follows
    // when requested; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_picture_previewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPicturePreviewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is recorded first so the error message can name the child that yielded null.
      id = R.id.photoView;
      PhotoView photoView = (PhotoView) h_2.u(R.id.photoView, rootView);
      if (photoView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout, for example a LinearLayout, makes this cast throw
      // ClassCastException.
      return new ListitemPicturePreviewerBinding((ConstraintLayout) rootView, photoView);
    }
    // Only the break reaches this line, and it reports the name of R.id.photoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
