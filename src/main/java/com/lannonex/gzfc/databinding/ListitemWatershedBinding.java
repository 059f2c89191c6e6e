/*
 * Binds the listitem_watershed layout, whose root is a ConstraintLayout holding five TextViews
 * (contentTV, detailTV, name, region, value) and one ImageView icon. Callers either inflate a
 * fresh tree, optionally adding it to a parent, or pass an existing root to bind. bind resolves
 * the six children in declaration order and builds the binding only when every lookup succeeded,
 * so a returned instance never holds a null field.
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

import com.wisdomflood_v0.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ListitemWatershedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final TextView detailTV;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView region;

  @NonNull
  public final TextView value;

  private ListitemWatershedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTV, @NonNull TextView detailTV, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull TextView region, @NonNull TextView value) {
    this.rootView = rootView;
    this.contentTV = contentTV;
    this.detailTV = detailTV;
    this.icon = icon;
    this.name = name;
    this.region = region;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemWatershedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemWatershedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root layout params suited to
    // that parent. It still returns the inflated root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.listitem_watershed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemWatershedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup casts its result to the expected widget type. A view with the right id but a
      // different class throws ClassCastException rather than the missing-view error.
      TextView contentTV = (TextView) ViewFinder.findChild(R.id.contentTV, rootView);
      if (contentTV == null) {
        id = R.id.contentTV;
        break missingId;
      }
      TextView detailTV = (TextView) ViewFinder.findChild(R.id.detailTV, rootView);
      if (detailTV == null) {
        id = R.id.detailTV;
        break missingId;
      }
      ImageView icon = (ImageView) ViewFinder.findChild(R.id.icon, rootView);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }
      TextView name = (TextView) ViewFinder.findChild(R.id.name, rootView);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }
      TextView region = (TextView) ViewFinder.findChild(R.id.region, rootView);
      if (region == null) {
        id = R.id.region;
        break missingId;
      }
      TextView value = (TextView) ViewFinder.findChild(R.id.value, rootView);
      if (value == null) {
        id = R.id.value;
        break missingId;
      }
      return new ListitemWatershedBinding((ConstraintLayout) rootView, contentTV, detailTV, icon,
          name, region, value);
    }
    // getResourceName turns the stored int id into its full resource name for the message. The
    // exception is a plain NullPointerException, so code that wants to catch a missing view must
    // catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
