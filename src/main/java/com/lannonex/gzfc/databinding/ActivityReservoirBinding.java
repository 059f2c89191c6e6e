/*
 * Inflates or wraps the reservoir layout and exposes its detail container and PhotoView. Both
 * inflate overloads build the tree from R.layout.activity_reservoir and hand the root to bind.
 * bind requires both ids to resolve before it builds the holder, and otherwise throws a
 * NullPointerException naming the first missing one.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.wisdomflood_v0.R;

import x.h_2;

public final class ActivityReservoirBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout detailHolder;

  public final PhotoView photoView;

  /**
   * Private, so the only path to an instance is through bind with both views found.
   */
  private ActivityReservoirBinding(LinearLayout rootView, LinearLayout detailHolder,
      PhotoView photoView) {
    this.rootView = rootView;
    this.detailHolder = detailHolder;
    this.photoView = photoView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityReservoirBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReservoirBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and attached by addView only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reservoir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReservoirBinding bind(View rootView) {
    // Id of the view being looked up; reported if that view is missing.
    int id;
    // detailHolder is checked first, so when both views are missing the error names detailHolder.
    missingId: {
      id = R.id.detailHolder;
      LinearLayout detailHolder = (LinearLayout) h_2.u(R.id.detailHolder, rootView);
      if (detailHolder == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = (PhotoView) h_2.u(R.id.photoView, rootView);
      if (photoView == null) {
        break missingId;
      }

      return new ActivityReservoirBinding((LinearLayout) rootView, detailHolder, photoView);
    }
    // id holds whichever lookup failed; getResourceName turns it into a readable
    // package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
