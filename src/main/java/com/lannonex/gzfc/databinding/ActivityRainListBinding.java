/*
 * Ties the activity_rain_list layout to named references for a searchable list screen. bind
 * fetches nine ids in order: the description and filter texts, three header texts, the map image,
 * a SwipeRecyclerView, the search EditText and a SmartRefreshLayout. It hands them to the private
 * constructor, and getRoot returns the ConstraintLayout root. inflate only builds the layout and
 * delegates to bind, so both entry points share the same rule: the first null lookup throws with
 * that id's name.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wisdomflood_v0.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import x.h_2;

import androidx.viewbinding.ViewBinding;

public final class ActivityRainListBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; returned by getRoot.
   */
  private final ConstraintLayout rootView;

  public final TextView description;

  public final TextView filter;

  public final TextView head1TV;

  public final TextView head2TV;

  public final TextView head3TV;

  public final ImageView mapIV;

  /**
   * Typed as SwipeRecyclerView, so the view under this id must be that class or a subclass, or the
   * cast in bind fails.
   */
  public final SwipeRecyclerView recyclerView;

  public final EditText searchBar;

  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only bind calls this, and only once all nine children are non-null.
   */
  private ActivityRainListBinding(ConstraintLayout rootView,
      TextView description, TextView filter, TextView head1TV,
      TextView head2TV, TextView head3TV, ImageView mapIV,
      SwipeRecyclerView recyclerView, EditText searchBar,
      SmartRefreshLayout smartRefreshLayout) {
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

  public static ActivityRainListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRainListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; whether to attach is decided
    // separately just below.
    View root = inflater.inflate(R.layout.activity_rain_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout holding all nine ids; this is checked only after every
   * child has been found.
   */
  public static ActivityRainListBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skips the return, and ends at the throw.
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
      // The SwipeRecyclerView cast is applied to whatever view sits under R.id.recyclerView, so a
      // plain RecyclerView there raises ClassCastException.
      SwipeRecyclerView recyclerView = (SwipeRecyclerView) h_2.u(R.id.recyclerView, rootView);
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

      return new ActivityRainListBinding((ConstraintLayout) rootView, description, filter, head1TV,
          head2TV, head3TV, mapIV, recyclerView, searchBar, smartRefreshLayout);
    }
    // getResourceName turns the stored int into the resource's full name. For example, a missing
    // searchBar is reported by name after the seven earlier lookups have succeeded, and
    // smartRefreshLayout is not tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
