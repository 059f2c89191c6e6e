/*
 * Holds typed references to the activity_weather_info layout: a ConstraintLayout root with four
 * RadioButtons, their RadioGroup and a ViewPager2. inflate creates the tree and passes the root to
 * bind. bind looks up tab0 to tab3, then tabs, then viewPager by id. It throws naming the first id
 * that returns null, so a returned binding has all six set.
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
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.wisdomflood_v0.R;

import util.CloseablesKt;

public final class ActivityWeatherInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton tab0;

  @NonNull
  public final RadioButton tab1;

  @NonNull
  public final RadioButton tab2;

  @NonNull
  public final RadioButton tab3;

  /**
   * Looked up by its own id, separately from the four buttons, so each button is reachable
   * directly without going through the group.
   */
  @NonNull
  public final RadioGroup tabs;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityWeatherInfoBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton tab0,
      @NonNull RadioButton tab1, @NonNull RadioButton tab2, @NonNull RadioButton tab3,
      @NonNull RadioGroup tabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tab0 = tab0;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because it is told not to attach; attaching is done
    // below only when requested.
    View root = inflater.inflate(R.layout.activity_weather_info, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tab0;
      // Buttons are checked from tab0 up, so when tab1 and tab3 are both absent the message names
      // tab1.
      RadioButton tab0 = (RadioButton) CloseablesKt.findViewById(id, rootView);
      if (tab0 == null) {
        break missingId;
      }

      id = R.id.tab1;
      RadioButton tab1 = (RadioButton) CloseablesKt.findViewById(id, rootView);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      RadioButton tab2 = (RadioButton) CloseablesKt.findViewById(id, rootView);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      RadioButton tab3 = (RadioButton) CloseablesKt.findViewById(id, rootView);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tabs;
      RadioGroup tabs = (RadioGroup) CloseablesKt.findViewById(id, rootView);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) CloseablesKt.findViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // tab0 to tab3 share one type, so their position in this call alone decides which field each
      // button fills.
      return new ActivityWeatherInfoBinding((ConstraintLayout) rootView, tab0, tab1, tab2, tab3,
          tabs, viewPager);
    }
    // Reports the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
