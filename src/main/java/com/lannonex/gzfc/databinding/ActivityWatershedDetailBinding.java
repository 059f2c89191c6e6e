/*
 * Holds typed references to the activity_watershed_detail layout, rooted in a LinearLayout.
 * inflate builds the tree and passes its root to bind. bind resolves twelve children by id: eleven
 * SuperTextViews and one LinearLayout, index. Lookups run in a fixed sequence (adnm, area, height,
 * index, item0 to item6, monm), and the first one returning null ends the binding with an
 * exception naming its id. A returned binding therefore has all twelve fields set to views from
 * the same tree.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.wisdomflood_v0.R;

import util.CloseablesKt;

public final class ActivityWatershedDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView adnm;

  @NonNull
  public final SuperTextView area;

  @NonNull
  public final SuperTextView height;

  /**
   * The only child field that is a LinearLayout rather than a SuperTextView.
   */
  @NonNull
  public final LinearLayout index;

  /**
   * item0 to item6 are seven separate views of the same type, each bound to its own id.
   */
  @NonNull
  public final SuperTextView item0;

  @NonNull
  public final SuperTextView item1;

  @NonNull
  public final SuperTextView item2;

  @NonNull
  public final SuperTextView item3;

  @NonNull
  public final SuperTextView item4;

  @NonNull
  public final SuperTextView item5;

  @NonNull
  public final SuperTextView item6;

  @NonNull
  public final SuperTextView monm;

  private ActivityWatershedDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView adnm, @NonNull SuperTextView area, @NonNull SuperTextView height,
      @NonNull LinearLayout index, @NonNull SuperTextView item0, @NonNull SuperTextView item1,
      @NonNull SuperTextView item2, @NonNull SuperTextView item3, @NonNull SuperTextView item4,
      @NonNull SuperTextView item5, @NonNull SuperTextView item6, @NonNull SuperTextView monm) {
    this.rootView = rootView;
    this.adnm = adnm;
    this.area = area;
    this.height = height;
    this.index = index;
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.monm = monm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatershedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and takes no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatershedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the LinearLayout root that bind casts; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_watershed_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatershedDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adnm;
      SuperTextView adnm = (SuperTextView) CloseablesKt.findViewById(id, rootView);
      if (adnm == null) {
        break missingId;
      }

      id = R.id.area;
      SuperTextView area = (SuperTextView) CloseablesKt.findViewById(id, rootView);
      if (area == null) {
        break missingId;
      }

      id = R.id.height;
      SuperTextView height = (SuperTextView) CloseablesKt.findViewById(id, rootView);
      if (height == null) {
        break missingId;
      }

      id = R.id.index;
      // A view with id index that is not a LinearLayout fails with ClassCastException, not with
      // the missing-view message.
      LinearLayout index = (LinearLayout) CloseablesKt.findViewById(id, rootView);
      if (index == null) {
        break missingId;
      }

      id = R.id.item0;
      // The items are checked in ascending order. If item2 and item5 are both absent, only item2
      // is reported.
      SuperTextView item0 = (SuperTextView) CloseablesKt.findViewById(id, rootView);
      if (item0 == null) {
        break missingId;
      }

      id = R.id.item1;
      SuperTextView item1 = (SuperTextView) CloseablesKt.findViewById(id, rootView);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      SuperTextView item2 = (SuperTextView) CloseablesKt.findViewById(id, rootView);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      SuperTextView item3 = (SuperTextView) CloseablesKt.findViewById(id, rootView);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      SuperTextView item4 = (SuperTextView) CloseablesKt.findViewById(id, rootView);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      SuperTextView item5 = (SuperTextView) CloseablesKt.findViewById(id, rootView);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      SuperTextView item6 = (SuperTextView) CloseablesKt.findViewById(id, rootView);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.monm;
      // monm is checked last, so it is reported only when all eleven earlier lookups succeeded.
      SuperTextView monm = (SuperTextView) CloseablesKt.findViewById(id, rootView);
      if (monm == null) {
        break missingId;
      }

      // Eleven of the twelve view arguments share the type SuperTextView, so only their position
      // ties each one to the right field. Reordering them would compile and silently mislabel
      // views.
      return new ActivityWatershedDetailBinding((LinearLayout) rootView, adnm, area, height, index,
          item0, item1, item2, item3, item4, item5, item6, monm);
    }
    // Turns the id left by the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
