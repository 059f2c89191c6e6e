/*
 * Inflates or wraps the river list layout and gives typed access to its search bar, filter, three
 * header texts, map icon, SwipeRecyclerView and SmartRefreshLayout. Both inflate overloads build
 * the tree from R.layout.activity_river_list and pass its root to bind. bind checks nine ids one
 * after another, remembering the current id so that the first one whose lookup returns null is
 * named in a NullPointerException. Only when all resolve does it call the private constructor,
 * after which the views are read from the public fields.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wisdomflood_v0.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import x.h_2;

public final class ActivityRiverListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView description;

  public final TextView filter;

  public final TextView head1TV;

  public final TextView head2TV;

  public final TextView head3TV;

  public final ImageView mapIV;

  /**
   * Typed as SwipeRecyclerView, so the view at this id must be that class or a subclass, or the
   * cast in bind throws ClassCastException.
   */
  public final SwipeRecyclerView recyclerView;

  public final EditText searchBar;

  /**
   * A separate field from recyclerView; bind requires both, so a layout with only one of them
   * fails to bind.
   */
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private; every argument has already passed a null check in bind.
   */
  private ActivityRiverListBinding(ConstraintLayout rootView, TextView description, TextView filter,
      TextView head1TV, TextView head2TV, TextView head3TV, ImageView mapIV,
      SwipeRecyclerView recyclerView, EditText searchBar, SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.description = description;
    this.filter = filter;
    this.head1TV = head1TV;
    this.head2TV = head2TV;
    this.head3TV = head3TV;
    this.mapIV = mapIV;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRiverListBinding inflate(LayoutInflater inflater) {
    // Null parent and false: the root is built without parent layout params and left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  public static ActivityRiverListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and then calling addView keeps attaching under this method's control;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_river_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRiverListBinding bind(View rootView) {
    // Id of the view being looked up; reported if that view is missing.
    int id;
    // Leaving this labeled block by break skips the return and goes to the error path below, with
    // id set to the failed lookup.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) h_2.u(R.id.description, rootView);
      if (description == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = (TextView) h_2.u(R.id.filter, rootView);
      if (filter == null) {
        break missingId;
      }

      id = R.id.head1TV;
      TextView head1TV = (TextView) h_2.u(R.id.head1TV, rootView);
      if (head1TV == null) {
        break missingId;
      }

      id = R.id.head2TV;
      TextView head2TV = (TextView) h_2.u(R.id.head2TV, rootView);
      if (head2TV == null) {
        break missingId;
      }

      id = R.id.head3TV;
      TextView head3TV = (TextView) h_2.u(R.id.head3TV, rootView);
      if (head3TV == null) {
        break missingId;
      }

      id = R.id.mapIV;
      ImageView mapIV = (ImageView) h_2.u(R.id.mapIV, rootView);
      if (mapIV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = (SwipeRecyclerView) h_2.u(R.id.recyclerView, rootView);
      // For example, if recyclerView's lookup returns null, the six ids before it were found,
      // searchBar and smartRefreshLayout are never looked up, and the message names recyclerView.
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      EditText searchBar = (EditText) h_2.u(R.id.searchBar, rootView);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) h_2.u(R.id.smartRefreshLayout, rootView);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the given root is some
      // other type, even after all nine lookups succeed.
      return new ActivityRiverListBinding((ConstraintLayout) rootView, description, filter, head1TV,
          head2TV, head3TV, mapIV, recyclerView, searchBar, smartRefreshLayout);
    }
    // getResourceName renders the saved id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
