/*
 * Inflates or wraps the reports list layout, whose seven children each get their own
 * ListitemCellBinding. Both inflate overloads build the tree from R.layout.activity_reports and
 * pass its root to bind. bind looks up each child in a fixed order, wraps a found child right away
 * with ListitemCellBinding.bind, and moves on. The first child whose lookup returns null ends the
 * checks with a NullPointerException naming its id.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.wisdomflood_v0.R;

import x.h_2;

public final class ActivityReportsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the cell binding rather than the raw view, so the cell's inner views are reached through
   * this field.
   */
  public final ListitemCellBinding month;

  public final ListitemCellBinding quarter;

  public final ListitemCellBinding rain;

  public final ListitemCellBinding river;

  public final ListitemCellBinding rsvr;

  public final ListitemCellBinding tenday;

  public final ListitemCellBinding year;

  /**
   * Private; bind calls it only after all seven cell bindings exist, so none of these fields is
   * null.
   */
  private ActivityReportsBinding(LinearLayout rootView, ListitemCellBinding month,
      ListitemCellBinding quarter, ListitemCellBinding rain, ListitemCellBinding river,
      ListitemCellBinding rsvr, ListitemCellBinding tenday, ListitemCellBinding year) {
    this.rootView = rootView;
    this.month = month;
    this.quarter = quarter;
    this.rain = rain;
    this.river = river;
    this.rsvr = rsvr;
    this.tenday = tenday;
    this.year = year;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityReportsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReportsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; addView
    // below attaches the root when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReportsBinding bind(View rootView) {
    // Id of the view being looked up; reported if that view is missing.
    int id;
    // Breaking out of this block skips the constructor call and lands on the error code with id
    // left at the child that was missing.
    missingId: {
      id = R.id.month;
      // Children are kept as plain View because only ListitemCellBinding.bind needs them, not a
      // concrete widget type.
      View month = h_2.u(R.id.month, rootView);
      if (month == null) {
        break missingId;
      }
      // Runs before the next lookup, so cells are wrapped in the order month, quarter, rain,
      // river, rsvr, tenday, year.
      ListitemCellBinding binding_month = ListitemCellBinding.bind(month);

      id = R.id.quarter;
      View quarter = h_2.u(R.id.quarter, rootView);
      if (quarter == null) {
        break missingId;
      }
      ListitemCellBinding binding_quarter = ListitemCellBinding.bind(quarter);

      id = R.id.rain;
      View rain = h_2.u(R.id.rain, rootView);
      if (rain == null) {
        break missingId;
      }
      ListitemCellBinding binding_rain = ListitemCellBinding.bind(rain);

      id = R.id.river;
      View river = h_2.u(R.id.river, rootView);
      if (river == null) {
        break missingId;
      }
      ListitemCellBinding binding_river = ListitemCellBinding.bind(river);

      id = R.id.rsvr;
      View rsvr = h_2.u(R.id.rsvr, rootView);
      if (rsvr == null) {
        break missingId;
      }
      ListitemCellBinding binding_rsvr = ListitemCellBinding.bind(rsvr);

      id = R.id.tenday;
      View tenday = h_2.u(R.id.tenday, rootView);
      if (tenday == null) {
        break missingId;
      }
      ListitemCellBinding binding_tenday = ListitemCellBinding.bind(tenday);

      id = R.id.year;
      View year = h_2.u(R.id.year, rootView);
      if (year == null) {
        break missingId;
      }
      ListitemCellBinding binding_year = ListitemCellBinding.bind(year);

      // rootView is cast to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException here.
      return new ActivityReportsBinding((LinearLayout) rootView, binding_month, binding_quarter,
          binding_rain, binding_river, binding_rsvr, binding_tenday, binding_year);
    }
    // Turns the saved id into its package:type/entry name; for example a missing rain child leaves
    // id at R.id.rain, the message names it, and river through year are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
