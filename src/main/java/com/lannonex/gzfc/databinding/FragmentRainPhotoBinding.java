/*
 * Binds the rain-photo layout to typed references for twenty-seven views under a ConstraintLayout
 * root: three HorizontalScrollViews, three RadioGroups, ten RadioButtons in two numbered runs
 * (future0–future4 and last0–last4), six legend views, a PhotoView, two TextViews and two
 * dividers. Both inflate overloads end in bind, which resolves all twenty-seven ids in a fixed
 * order before the private constructor runs. A holder therefore exists only when every view was
 * found with the expected class. When a view is missing, bind throws an exception that names only
 * the first one it could not find.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.wisdomflood_v0.R;

import util.ViewUtils;

import androidx.viewbinding.ViewBinding;

public final class FragmentRainPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Typed as plain View, so bind does no cast for it and any class under this id is accepted;
   * divider1 and the six legend fields work the same way.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final HorizontalScrollView future;

  /**
   * The numeric suffix is the only link among the five future buttons; no array or list groups
   * them, so code that handles all five must name each field.
   */
  @NonNull
  public final RadioButton future0;

  @NonNull
  public final RadioButton future1;

  @NonNull
  public final RadioButton future2;

  @NonNull
  public final RadioButton future3;

  @NonNull
  public final RadioButton future4;

  @NonNull
  public final HorizontalScrollView last;

  @NonNull
  public final RadioButton last0;

  @NonNull
  public final RadioButton last1;

  @NonNull
  public final RadioButton last2;

  @NonNull
  public final RadioButton last3;

  @NonNull
  public final RadioButton last4;

  /**
   * The six legend views are plain Views in a numbered run from legend0 to legend5, with no
   * collection over them.
   */
  @NonNull
  public final View legend0;

  @NonNull
  public final View legend1;

  @NonNull
  public final View legend2;

  @NonNull
  public final View legend3;

  @NonNull
  public final View legend4;

  @NonNull
  public final View legend5;

  @NonNull
  public final TextView level200;

  @NonNull
  public final PhotoView photoView;

  /**
   * Nothing in this holder ties tabFuture to future0–future4, or tabLast to last0–last4; each
   * field is an independent reference found by its own id.
   */
  @NonNull
  public final RadioGroup tabFuture;

  @NonNull
  public final RadioGroup tabLast;

  @NonNull
  public final RadioGroup tabsRegion;

  /**
   * A HorizontalScrollView, separate from the tabsRegion RadioGroup that is bound as its own
   * field.
   */
  @NonNull
  public final HorizontalScrollView tabsRegionHolder;

  /**
   * Takes twenty-eight parameters by position. Many share a type (ten RadioButtons, eight Views),
   * so swapping two arguments still compiles but binds the wrong view; the argument order in bind
   * must match this list.
   */
  private FragmentRainPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull View divider, @NonNull View divider1,
      @NonNull HorizontalScrollView future, @NonNull RadioButton future0,
      @NonNull RadioButton future1, @NonNull RadioButton future2, @NonNull RadioButton future3,
      @NonNull RadioButton future4, @NonNull HorizontalScrollView last,
      @NonNull RadioButton last0, @NonNull RadioButton last1, @NonNull RadioButton last2,
      @NonNull RadioButton last3, @NonNull RadioButton last4, @NonNull View legend0,
      @NonNull View legend1, @NonNull View legend2, @NonNull View legend3, @NonNull View legend4,
      @NonNull View legend5, @NonNull TextView level200, @NonNull PhotoView photoView,
      @NonNull RadioGroup tabFuture, @NonNull RadioGroup tabLast, @NonNull RadioGroup tabsRegion,
      @NonNull HorizontalScrollView tabsRegionHolder) {
    this.rootView = rootView;
    this.description = description;
    this.divider = divider;
    this.divider1 = divider1;
    this.future = future;
    this.future0 = future0;
    this.future1 = future1;
    this.future2 = future2;
    this.future3 = future3;
    this.future4 = future4;
    this.last = last;
    this.last0 = last0;
    this.last1 = last1;
    this.last2 = last2;
    this.last3 = last3;
    this.last4 = last4;
    this.legend0 = legend0;
    this.legend1 = legend1;
    this.legend2 = legend2;
    this.legend3 = legend3;
    this.legend4 = legend4;
    this.legend5 = legend5;
    this.level200 = level200;
    this.photoView = photoView;
    this.tabFuture = tabFuture;
    this.tabLast = tabLast;
    this.tabsRegion = tabsRegion;
    this.tabsRegionHolder = tabsRegionHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRainPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRainPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attach stays false. A true attachToParent needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rain_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRainPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block; the return inside it is reached only
    // when none did.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast, unlike the typed lookups, so only absence can fail here.
      View divider = ViewUtils.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewUtils.findChildViewById(id, rootView);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.future;
      // A view with this id that is not a HorizontalScrollView throws ClassCastException here
      // rather than reaching the null check.
      HorizontalScrollView future = (HorizontalScrollView) ViewUtils.findChildViewById(id, rootView);
      if (future == null) {
        break missingId;
      }

      id = R.id.future0;
      RadioButton future0 = (RadioButton) ViewUtils.findChildViewById(id, rootView);
      if (future0 == null) {
        break missingId;
      }

      id = R.id.future1;
      RadioButton future1 = (RadioButton) ViewUtils.findChildViewById(id, rootView);
      if (future1 == null) {
        break missingId;
      }

      id = R.id.future2;
      RadioButton future2 = (RadioButton) ViewUtils.findChildViewById(id, rootView);
      if (future2 == null) {
        break missingId;
      }

      id = R.id.future3;
      RadioButton future3 = (RadioButton) ViewUtils.findChildViewById(id, rootView);
      if (future3 == null) {
        break missingId;
      }

      id = R.id.future4;
      RadioButton future4 = (RadioButton) ViewUtils.findChildViewById(id, rootView);
      if (future4 == null) {
        break missingId;
      }

      id = R.id.last;
      HorizontalScrollView last = (HorizontalScrollView) ViewUtils.findChildViewById(id, rootView);
      if (last == null) {
        break missingId;
      }

      id = R.id.last0;
      RadioButton last0 = (RadioButton) ViewUtils.findChildViewById(id, rootView);
      if (last0 == null) {
        break missingId;
      }

      id = R.id.last1;
      RadioButton last1 = (RadioButton) ViewUtils.findChildViewById(id, rootView);
      if (last1 == null) {
        break missingId;
      }

      id = R.id.last2;
      RadioButton last2 = (RadioButton) ViewUtils.findChildViewById(id, rootView);
      if (last2 == null) {
        break missingId;
      }

      id = R.id.last3;
      RadioButton last3 = (RadioButton) ViewUtils.findChildViewById(id, rootView);
      if (last3 == null) {
        break missingId;
      }

      id = R.id.last4;
      RadioButton last4 = (RadioButton) ViewUtils.findChildViewById(id, rootView);
      if (last4 == null) {
        break missingId;
      }

      id = R.id.legend0;
      View legend0 = ViewUtils.findChildViewById(id, rootView);
      if (legend0 == null) {
        break missingId;
      }

      id = R.id.legend1;
      View legend1 = ViewUtils.findChildViewById(id, rootView);
      if (legend1 == null) {
        break missingId;
      }

      id = R.id.legend2;
      View legend2 = ViewUtils.findChildViewById(id, rootView);
      if (legend2 == null) {
        break missingId;
      }

      id = R.id.legend3;
      View legend3 = ViewUtils.findChildViewById(id, rootView);
      if (legend3 == null) {
        break missingId;
      }

      id = R.id.legend4;
      View legend4 = ViewUtils.findChildViewById(id, rootView);
      if (legend4 == null) {
        break missingId;
      }

      id = R.id.legend5;
      View legend5 = ViewUtils.findChildViewById(id, rootView);
      if (legend5 == null) {
        break missingId;
      }

      id = R.id.level200;
      TextView level200 = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (level200 == null) {
        break missingId;
      }

      id = R.id.photoView;
      // PhotoView is the zoomable image view from the photoview library; a plain ImageView under
      // this id fails the cast.
      PhotoView photoView = (PhotoView) ViewUtils.findChildViewById(id, rootView);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.tabFuture;
      RadioGroup tabFuture = (RadioGroup) ViewUtils.findChildViewById(id, rootView);
      if (tabFuture == null) {
        break missingId;
      }

      id = R.id.tabLast;
      RadioGroup tabLast = (RadioGroup) ViewUtils.findChildViewById(id, rootView);
      if (tabLast == null) {
        break missingId;
      }

      id = R.id.tabsRegion;
      RadioGroup tabsRegion = (RadioGroup) ViewUtils.findChildViewById(id, rootView);
      if (tabsRegion == null) {
        break missingId;
      }

      id = R.id.tabsRegionHolder;
      HorizontalScrollView tabsRegionHolder = (HorizontalScrollView) ViewUtils.findChildViewById(id, rootView);
      if (tabsRegionHolder == null) {
        break missingId;
      }

      // Arguments follow the constructor's positional order exactly. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentRainPhotoBinding((ConstraintLayout) rootView, description, divider,
          divider1, future, future0, future1, future2, future3, future4, last, last0, last1, last2,
          last3, last4, legend0, legend1, legend2, legend3, legend4, legend5, level200, photoView,
          tabFuture, tabLast, tabsRegion, tabsRegionHolder);
    }
    // Example: if every view through legend5 is found but level200 is absent, twenty-one lookups
    // have succeeded, id holds R.id.level200 and the message names it. photoView, tabFuture,
    // tabLast, tabsRegion and tabsRegionHolder are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
