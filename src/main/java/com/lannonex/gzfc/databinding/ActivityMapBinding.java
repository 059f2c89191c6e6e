/*
 * Gives named, typed access to the map screen's views: a map view; two RadioGroups, one holding
 * the four category buttons and one holding the two map toggle buttons; a search EditText inside a
 * LinearLayout; and a reset Button. inflate creates the view tree and delegates to bind. bind
 * collects twelve views in order and either builds the binding or throws a NullPointerException
 * naming the first missing id. Fields are final and set once, so a binding stays tied to the tree
 * it was built from.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.wisdomflood_v0.R;

import views.ViewFinder;

public final class ActivityMapBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton category1;

  @NonNull
  public final RadioButton category2;

  @NonNull
  public final RadioButton category3;

  @NonNull
  public final RadioButton category4;

  /**
   * A group and its buttons are found independently by id; bind does not check which group a
   * button sits in.
   */
  @NonNull
  public final RadioGroup categoryRG;

  @NonNull
  public final RadioButton map0RB;

  @NonNull
  public final RadioButton map1RB;

  @NonNull
  public final RadioGroup mapToggleRG;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final Button reset;

  @NonNull
  public final EditText searchET;

  @NonNull
  public final LinearLayout searchHolder;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private ActivityMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton category1, @NonNull RadioButton category2,
      @NonNull RadioButton category3, @NonNull RadioButton category4,
      @NonNull RadioGroup categoryRG, @NonNull RadioButton map0RB, @NonNull RadioButton map1RB,
      @NonNull RadioGroup mapToggleRG, @NonNull MapView mapView, @NonNull Button reset,
      @NonNull EditText searchET, @NonNull LinearLayout searchHolder) {
    this.rootView = rootView;
    this.category1 = category1;
    this.category2 = category2;
    this.category3 = category3;
    this.category4 = category4;
    this.categoryRG = categoryRG;
    this.map0RB = map0RB;
    this.map1RB = map1RB;
    this.mapToggleRG = mapToggleRG;
    this.mapView = mapView;
    this.reset = reset;
    this.searchET = searchET;
    this.searchHolder = searchHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the returned view is the layout root and not the parent,
   * then attaches it by hand when attachToParent is true. A null parent in that case fails at
   * addView.
   */
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the twelve ids in declaration order. For example, if searchET is missing, the ten
   * earlier lookups succeed, id becomes R.id.searchET, the null test breaks out, and searchHolder
   * is never looked up. A view whose class does not match its cast throws ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category1;
      RadioButton category1 = (RadioButton) ViewFinder.findChildView(id, rootView);
      if (category1 == null) {
        break missingId;
      }

      id = R.id.category2;
      RadioButton category2 = (RadioButton) ViewFinder.findChildView(id, rootView);
      if (category2 == null) {
        break missingId;
      }

      id = R.id.category3;
      RadioButton category3 = (RadioButton) ViewFinder.findChildView(id, rootView);
      if (category3 == null) {
        break missingId;
      }

      id = R.id.category4;
      RadioButton category4 = (RadioButton) ViewFinder.findChildView(id, rootView);
      if (category4 == null) {
        break missingId;
      }

      id = R.id.categoryRG;
      RadioGroup categoryRG = (RadioGroup) ViewFinder.findChildView(id, rootView);
      if (categoryRG == null) {
        break missingId;
      }

      id = R.id.map0RB;
      RadioButton map0RB = (RadioButton) ViewFinder.findChildView(id, rootView);
      if (map0RB == null) {
        break missingId;
      }

      id = R.id.map1RB;
      RadioButton map1RB = (RadioButton) ViewFinder.findChildView(id, rootView);
      if (map1RB == null) {
        break missingId;
      }

      id = R.id.mapToggleRG;
      RadioGroup mapToggleRG = (RadioGroup) ViewFinder.findChildView(id, rootView);
      if (mapToggleRG == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = (MapView) ViewFinder.findChildView(id, rootView);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = (Button) ViewFinder.findChildView(id, rootView);
      if (reset == null) {
        break missingId;
      }

      id = R.id.searchET;
      EditText searchET = (EditText) ViewFinder.findChildView(id, rootView);
      if (searchET == null) {
        break missingId;
      }

      id = R.id.searchHolder;
      LinearLayout searchHolder = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (searchHolder == null) {
        break missingId;
      }

      // All twelve views are non-null here; the root must be a ConstraintLayout or this cast
      // throws.
      return new ActivityMapBinding((ConstraintLayout) rootView, category1, category2, category3,
          category4, categoryRG, map0RB, map1RB, mapToggleRG, mapView, reset, searchET,
          searchHolder);
    }
    // Turns the failing id into its full resource name so the message identifies the view, not
    // just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
