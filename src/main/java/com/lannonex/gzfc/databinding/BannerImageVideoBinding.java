/*
 * Binds the banner_image_video layout, whose root is a ConstraintLayout, and holds its required
 * image and playIcon ImageViews. The inflate overloads create the tree and delegate to bind, which
 * checks both children in order and either returns the binding or throws a NullPointerException
 * naming the first id not found.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wisdomflood_v0.R;

import views.ViewFinder;

public final class BannerImageVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView playIcon;

  private BannerImageVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView playIcon) {
    this.rootView = rootView;
    this.image = image;
    this.playIcon = playIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params; the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_image_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into one exit, and id still names that lookup at
    // the break; with image present and playIcon absent, the error reports the playIcon resource
    // name.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewFinder.findChild(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = (ImageView) ViewFinder.findChild(id, rootView);
      if (playIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new BannerImageVideoBinding((ConstraintLayout) rootView, image, playIcon);
    }
    // The numeric id is resolved to its resource name only on this failure path, so a successful
    // bind never reads resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
