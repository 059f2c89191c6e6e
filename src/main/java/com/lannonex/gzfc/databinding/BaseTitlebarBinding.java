/*
 * Binds the base_titlebar layout, whose root is a ConstraintLayout, and exposes an ImageView
 * backIV and the TextViews rightIcon and titleTV. The inflate overloads produce the view tree and
 * hand it to bind. bind looks up the three children in alphabetical order and stops at the first
 * one that is absent, throwing with its resource name. Otherwise it passes all three to the
 * private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.wisdomflood_v0.R;

import views.ViewFinder;

public final class BaseTitlebarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TextView rightIcon;

  @NonNull
  public final TextView titleTV;

  private BaseTitlebarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIV,
      @NonNull TextView rightIcon, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.rightIcon = rightIcon;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; the explicit addView
    // attaches it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run backIV, rightIcon, titleTV, and the first null wins: if backIV and titleTV are
    // both missing, the message names backIV and titleTV is never looked up.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = (ImageView) ViewFinder.findChild(id, rootView);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      // rightIcon is cast to TextView, so a view with this id of another type fails with
      // ClassCastException rather than the missing-view error.
      TextView rightIcon = (TextView) ViewFinder.findChild(id, rootView);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = (TextView) ViewFinder.findChild(id, rootView);
      if (titleTV == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new BaseTitlebarBinding((ConstraintLayout) rootView, backIV, rightIcon, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
