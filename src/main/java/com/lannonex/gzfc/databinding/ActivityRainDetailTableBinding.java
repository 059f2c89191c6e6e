/*
 * Ties the activity_rain_detail_table layout to named references. bind fetches 14 ids in a fixed
 * order: the top and bottom text rows, the process text, the goBack button, a RecyclerView and
 * five table slots. Each of the five table views is wrapped right away in its own
 * ListitemRainTableBinding, so callers reach their contents through nested binding fields rather
 * than raw views. inflate and bind share the same rule as the other bindings: the first null
 * lookup ends bind with an exception that names that id.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperButton;
import com.wisdomflood_v0.R;

import x.h_2;

import androidx.viewbinding.ViewBinding;

public final class ActivityRainDetailTableBinding implements ViewBinding {
  /**
   * The layout root, already cast to ConstraintLayout by bind.
   */
  private final ConstraintLayout rootView;

  public final TextView bottom1;

  public final TextView bottom2;

  public final TextView bottom3;

  public final SuperButton goBack;

  public final TextView process;

  public final RecyclerView recyclerView;

  /**
   * table1 to table5 hold nested bindings created by ListitemRainTableBinding.bind, not the
   * container views themselves.
   */
  public final ListitemRainTableBinding table1;

  public final ListitemRainTableBinding table2;

  public final ListitemRainTableBinding table3;

  public final ListitemRainTableBinding table4;

  public final ListitemRainTableBinding table5;

  public final TextView top1;

  public final TextView top2;

  public final TextView top3;

  /**
   * Called only from bind, after each id has been checked for null and each table slot has been
   * wrapped.
   */
  private ActivityRainDetailTableBinding(ConstraintLayout rootView,
      TextView bottom1, TextView bottom2, TextView bottom3,
      SuperButton goBack, TextView process, RecyclerView recyclerView,
      ListitemRainTableBinding table1, ListitemRainTableBinding table2,
      ListitemRainTableBinding table3, ListitemRainTableBinding table4,
      ListitemRainTableBinding table5, TextView top1, TextView top2,
      TextView top3) {
    this.rootView = rootView;
    this.bottom1 = bottom1;
    this.bottom2 = bottom2;
    this.bottom3 = bottom3;
    this.goBack = goBack;
    this.process = process;
    this.recyclerView = recyclerView;
    this.table1 = table1;
    this.table2 = table2;
    this.table3 = table3;
    this.table4 = table4;
    this.table5 = table5;
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRainDetailTableBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRainDetailTableBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // As elsewhere, the parent only supplies layout params to the inflater; attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.activity_rain_detail_table, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated by other code. That root must be a ConstraintLayout and must
   * contain all 14 ids.
   */
  public static ActivityRainDetailTableBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break jumps out of this block to the throw, so the return runs only when no lookup was
    // null.
    missingId: {
      id = R.id.bottom1;
      TextView bottom1 = (TextView) h_2.u(R.id.bottom1, rootView);
      if (bottom1 == null) {
        break missingId;
      }

      id = R.id.bottom2;
      TextView bottom2 = (TextView) h_2.u(R.id.bottom2, rootView);
      if (bottom2 == null) {
        break missingId;
      }

      id = R.id.bottom3;
      TextView bottom3 = (TextView) h_2.u(R.id.bottom3, rootView);
      if (bottom3 == null) {
        break missingId;
      }

      id = R.id.goBack;
      SuperButton goBack = (SuperButton) h_2.u(R.id.goBack, rootView);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.process;
      TextView process = (TextView) h_2.u(R.id.process, rootView);
      if (process == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) h_2.u(R.id.recyclerView, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.table1;
      // Fetched as a plain View because ListitemRainTableBinding.bind takes the slot's view; the
      // typed children are reached through that binding.
      View table1 = h_2.u(R.id.table1, rootView);
      if (table1 == null) {
        break missingId;
      }
      // Wrapping happens right after each slot's null check. Whatever
      // ListitemRainTableBinding.bind does with the slot therefore happens before table2 and the
      // top row are looked up.
      ListitemRainTableBinding binding_table1 = ListitemRainTableBinding.bind(table1);

      id = R.id.table2;
      View table2 = h_2.u(R.id.table2, rootView);
      if (table2 == null) {
        break missingId;
      }
      ListitemRainTableBinding binding_table2 = ListitemRainTableBinding.bind(table2);

      id = R.id.table3;
      View table3 = h_2.u(R.id.table3, rootView);
      if (table3 == null) {
        break missingId;
      }
      ListitemRainTableBinding binding_table3 = ListitemRainTableBinding.bind(table3);

      id = R.id.table4;
      View table4 = h_2.u(R.id.table4, rootView);
      if (table4 == null) {
        break missingId;
      }
      ListitemRainTableBinding binding_table4 = ListitemRainTableBinding.bind(table4);

      id = R.id.table5;
      View table5 = h_2.u(R.id.table5, rootView);
      if (table5 == null) {
        break missingId;
      }
      ListitemRainTableBinding binding_table5 = ListitemRainTableBinding.bind(table5);

      id = R.id.top1;
      TextView top1 = (TextView) h_2.u(R.id.top1, rootView);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.top2;
      TextView top2 = (TextView) h_2.u(R.id.top2, rootView);
      if (top2 == null) {
        break missingId;
      }

      id = R.id.top3;
      TextView top3 = (TextView) h_2.u(R.id.top3, rootView);
      if (top3 == null) {
        break missingId;
      }

      // The five arguments passed for the tables are the wrapping bindings, not the View locals
      // table1 to table5.
      return new ActivityRainDetailTableBinding((ConstraintLayout) rootView, bottom1, bottom2,
          bottom3, goBack, process, recyclerView, binding_table1, binding_table2, binding_table3,
          binding_table4, binding_table5, top1, top2, top3);
    }
    // If recyclerView is null, id equals R.id.recyclerView at the break. The message then carries
    // that resource name, and none of the table or top ids is fetched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
