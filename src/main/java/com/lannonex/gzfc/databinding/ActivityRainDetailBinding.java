/*
 * Ties the activity_rain_detail layout to named view references. inflate builds the view tree from
 * that layout and passes its root to bind. bind fetches 22 child ids in a fixed order, casts each
 * result to the type of its field, and passes them to the private constructor. Callers take the
 * content view from getRoot and reach the bar chart, the text columns, the seek bar and the
 * goTable button through the public final fields. If any fetch yields null, bind stops and throws
 * instead of returning a partly filled instance.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.SuperButton;
import com.github.mikephil.charting.charts.BarChart;
import com.wisdomflood_v0.R;

import x.h_2;

import androidx.viewbinding.ViewBinding;

public final class ActivityRainDetailBinding implements ViewBinding {
  /**
   * Holds the layout root exactly as bind received it, cast to ConstraintLayout; getRoot hands
   * back this object.
   */
  private final ConstraintLayout rootView;

  public final BarChart barChart;

  public final TextView center1;

  public final TextView center2;

  public final TextView center3;

  public final TextView center4;

  public final TextView description;

  public final View divider1;

  public final View divider2;

  public final SuperButton goTable;

  public final TextView hours;

  public final TextView left1;

  public final TextView left2;

  public final TextView left3;

  public final TextView left4;

  public final TextView maxHours;

  public final TextView right1;

  public final TextView right2;

  public final TextView right3;

  public final TextView right4;

  public final LinearLayout seekHolder;

  public final SeekBar seekbar;

  public final ConstraintLayout topHolder;

  /**
   * Private, and its only caller is the end of bind, which runs after all 22 null checks. So every
   * child field of an instance is non-null.
   */
  private ActivityRainDetailBinding(ConstraintLayout rootView, BarChart barChart,
      TextView center1, TextView center2, TextView center3,
      TextView center4, TextView description, View divider1,
      View divider2, SuperButton goTable, TextView hours,
      TextView left1, TextView left2, TextView left3,
      TextView left4, TextView maxHours, TextView right1,
      TextView right2, TextView right3, TextView right4,
      LinearLayout seekHolder, SeekBar seekbar,
      ConstraintLayout topHolder) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.center1 = center1;
    this.center2 = center2;
    this.center3 = center3;
    this.center4 = center4;
    this.description = description;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.goTable = goTable;
    this.hours = hours;
    this.left1 = left1;
    this.left2 = left2;
    this.left3 = left3;
    this.left4 = left4;
    this.maxHours = maxHours;
    this.right1 = right1;
    this.right2 = right2;
    this.right3 = right3;
    this.right4 = right4;
    this.seekHolder = seekHolder;
    this.seekbar = seekbar;
    this.topHolder = topHolder;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a standalone screen: with no parent the inflated root gets no layout
   * params from a container and is attached nowhere.
   */
  public static ActivityRainDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRainDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so LayoutInflater can use it to
    // create the root's layout params. Attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.activity_rain_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 22 ids, such as a root inflated elsewhere. The root
   * must still be a ConstraintLayout for the final cast to succeed.
   */
  public static ActivityRainDetailBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every failure: a break skips the return and falls
    // through to the throw below it.
    missingId: {
      id = R.id.barChart;
      // A view found under this id but of another class fails this cast with a ClassCastException,
      // not with the missing-view exception.
      BarChart barChart = (BarChart) h_2.u(R.id.barChart, rootView);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.center1;
      TextView center1 = (TextView) h_2.u(R.id.center1, rootView);
      if (center1 == null) {
        break missingId;
      }

      id = R.id.center2;
      TextView center2 = (TextView) h_2.u(R.id.center2, rootView);
      if (center2 == null) {
        break missingId;
      }

      id = R.id.center3;
      TextView center3 = (TextView) h_2.u(R.id.center3, rootView);
      if (center3 == null) {
        break missingId;
      }

      id = R.id.center4;
      TextView center4 = (TextView) h_2.u(R.id.center4, rootView);
      if (center4 == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) h_2.u(R.id.description, rootView);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider1;
      // The dividers are kept as plain View, so no cast is applied and any view class is accepted
      // here.
      View divider1 = h_2.u(R.id.divider1, rootView);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = h_2.u(R.id.divider2, rootView);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.goTable;
      SuperButton goTable = (SuperButton) h_2.u(R.id.goTable, rootView);
      if (goTable == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = (TextView) h_2.u(R.id.hours, rootView);
      if (hours == null) {
        break missingId;
      }

      id = R.id.left1;
      TextView left1 = (TextView) h_2.u(R.id.left1, rootView);
      if (left1 == null) {
        break missingId;
      }

      id = R.id.left2;
      TextView left2 = (TextView) h_2.u(R.id.left2, rootView);
      if (left2 == null) {
        break missingId;
      }

      id = R.id.left3;
      TextView left3 = (TextView) h_2.u(R.id.left3, rootView);
      if (left3 == null) {
        break missingId;
      }

      id = R.id.left4;
      TextView left4 = (TextView) h_2.u(R.id.left4, rootView);
      if (left4 == null) {
        break missingId;
      }

      id = R.id.maxHours;
      TextView maxHours = (TextView) h_2.u(R.id.maxHours, rootView);
      if (maxHours == null) {
        break missingId;
      }

      id = R.id.right1;
      TextView right1 = (TextView) h_2.u(R.id.right1, rootView);
      if (right1 == null) {
        break missingId;
      }

      id = R.id.right2;
      TextView right2 = (TextView) h_2.u(R.id.right2, rootView);
      if (right2 == null) {
        break missingId;
      }

      id = R.id.right3;
      TextView right3 = (TextView) h_2.u(R.id.right3, rootView);
      if (right3 == null) {
        break missingId;
      }

      id = R.id.right4;
      TextView right4 = (TextView) h_2.u(R.id.right4, rootView);
      if (right4 == null) {
        break missingId;
      }

      id = R.id.seekHolder;
      LinearLayout seekHolder = (LinearLayout) h_2.u(R.id.seekHolder, rootView);
      if (seekHolder == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = (SeekBar) h_2.u(R.id.seekbar, rootView);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.topHolder;
      ConstraintLayout topHolder = (ConstraintLayout) h_2.u(R.id.topHolder, rootView);
      if (topHolder == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a
      // ConstraintLayout therefore fails here, after all lookups have succeeded.
      return new ActivityRainDetailBinding((ConstraintLayout) rootView, barChart, center1, center2,
          center3, center4, description, divider1, divider2, goTable, hours, left1, left2, left3,
          left4, maxHours, right1, right2, right3, right4, seekHolder, seekbar, topHolder);
    }
    // id holds the last value assigned before the break. If barChart is found but center1 is null,
    // the message names center1, and later ids such as hours are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
