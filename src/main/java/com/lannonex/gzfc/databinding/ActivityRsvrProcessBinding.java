/*
 * Holds typed references to the views of the activity_rsvr_process layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up the chart, back button, head row, label and list by id in that fixed order, and creates
 * the binding only when every lookup returns non-null. The head row is wrapped in its own
 * ListitemRsvrProcessBinding, so its children are reached through head. All fields are final and
 * set once by the private constructor, so an instance stays tied to the one tree it was bound to.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.drarafen.libktx.view.ECharts;
import com.wisdomflood_v0.R;

import util.CloseablesKt;

public final class ActivityRsvrProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ECharts echarts;

  @NonNull
  public final SuperButton goBack;

  @NonNull
  public final ListitemRsvrProcessBinding head;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView rv;

  private ActivityRsvrProcessBinding(@NonNull ConstraintLayout rootView, @NonNull ECharts echarts,
      @NonNull SuperButton goBack, @NonNull ListitemRsvrProcessBinding head,
      @NonNull TextView label, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.echarts = echarts;
    this.goBack = goBack;
    this.head = head;
    this.label = label;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRsvrProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRsvrProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root; with true it
    // would return parent, and bind would cast the wrong view. A non-null parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_rsvr_process, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRsvrProcessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.echarts;
      ECharts echarts = (ECharts) CloseablesKt.findViewById(id, rootView);
      if (echarts == null) {
        break missingId;
      }

      id = R.id.goBack;
      SuperButton goBack = (SuperButton) CloseablesKt.findViewById(id, rootView);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.head;
      View head = CloseablesKt.findViewById(id, rootView);
      if (head == null) {
        break missingId;
      }
      // Runs only after head is known to be non-null; anything ListitemRsvrProcessBinding.bind
      // throws is not caught and leaves this method unchanged.
      ListitemRsvrProcessBinding headBinding = ListitemRsvrProcessBinding.bind(head);

      id = R.id.label;
      TextView label = (TextView) CloseablesKt.findViewById(id, rootView);
      if (label == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) CloseablesKt.findViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityRsvrProcessBinding((ConstraintLayout) rootView, echarts, goBack,
          headBinding, label, rv);
    }
    // id still holds the value set before the failed lookup. For example, if echarts, goBack and
    // head are found but label is not, it is R.id.label, and getResourceName turns it into the
    // full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
