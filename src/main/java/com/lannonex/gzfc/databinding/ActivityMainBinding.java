/*
 * Binds the main screen layout: a ViewPager2, a RadioGroup with three RadioButtons, a title bar
 * and a divider, all exposed as final fields. inflate builds the layout and passes its root to
 * bind. bind checks the seven ids in order and throws a NullPointerException naming the first one
 * that is absent, so a binding that is returned has every field set.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.wisdomflood_v0.R;

import views.ViewFinder;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider and titleBar are typed as plain View, so bind does not cast them and any view class
   * with those ids is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton func;

  @NonNull
  public final RadioButton home;

  @NonNull
  public final ViewPager2 mainPager;

  @NonNull
  public final RadioButton mine;

  @NonNull
  public final RadioGroup tabs;

  @NonNull
  public final View titleBar;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RadioButton func, @NonNull RadioButton home, @NonNull ViewPager2 mainPager,
      @NonNull RadioButton mine, @NonNull RadioGroup tabs, @NonNull View titleBar) {
    this.rootView = rootView;
    this.divider = divider;
    this.func = func;
    this.home = home;
    this.mainPager = mainPager;
    this.mine = mine;
    this.tabs = tabs;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that the returned root is the layout itself, then adds it to parent
   * only when asked. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before its null test, so on leaving the labelled block, id names the
   * missing view. For example, if there is no view for mainPager, the search stops there and mine,
   * tabs and titleBar are never queried.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewFinder.findChildView(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.func;
      RadioButton func = (RadioButton) ViewFinder.findChildView(id, rootView);
      if (func == null) {
        break missingId;
      }

      id = R.id.home;
      RadioButton home = (RadioButton) ViewFinder.findChildView(id, rootView);
      if (home == null) {
        break missingId;
      }

      id = R.id.mainPager;
      ViewPager2 mainPager = (ViewPager2) ViewFinder.findChildView(id, rootView);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.mine;
      RadioButton mine = (RadioButton) ViewFinder.findChildView(id, rootView);
      if (mine == null) {
        break missingId;
      }

      id = R.id.tabs;
      RadioGroup tabs = (RadioGroup) ViewFinder.findChildView(id, rootView);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewFinder.findChildView(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, divider, func, home, mainPager,
          mine, tabs, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
