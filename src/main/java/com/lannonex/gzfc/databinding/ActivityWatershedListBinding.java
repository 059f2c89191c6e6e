/*
 * Holds typed references to the activity_watershed_list layout, rooted in a ConstraintLayout.
 * inflate creates the tree and calls bind. bind looks up ten children by id in a fixed order:
 * TextViews, two ImageViews, a SwipeRecyclerView, an EditText search field and a
 * SmartRefreshLayout. It throws with the first id whose lookup returns null. Unlike a layout whose
 * root is the refresh layout, here the SmartRefreshLayout is a child found by its own id.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wisdomflood_v0.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import util.CloseablesKt;

public final class ActivityWatershedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView detailTV;

  @NonNull
  public final TextView filter;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView mapIV;

  @NonNull
  public final TextView nameTV;

  /**
   * Typed as SwipeRecyclerView, so a plain RecyclerView under this id fails the cast in bind.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final EditText searchBar;

  /**
   * A child of the root, located by id, not the root itself.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityWatershedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTV, @NonNull TextView description, @NonNull TextView detailTV,
      @NonNull TextView filter, @NonNull ImageView icon, @NonNull ImageView mapIV,
      @NonNull TextView nameTV, @NonNull SwipeRecyclerView recyclerView,
      @NonNull EditText searchBar, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.contentTV = contentTV;
    this.description = description;
    this.detailTV = detailTV;
    this.filter = filter;
    this.icon = icon;
    this.mapIV = mapIV;
    this.nameTV = nameTV;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatershedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatershedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root rather than the parent; bind
    // casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_watershed_list, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatershedListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contentTV;
      // Lookups run in the order of the fields. When several views are missing, the first in this
      // sequence is the one named.
      TextView contentTV = (TextView) CloseablesKt.findViewById(id, rootView);
      if (contentTV == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) CloseablesKt.findViewById(id, rootView);
      if (description == null) {
        break missingId;
      }

      id = R.id.detailTV;
      TextView detailTV = (TextView) CloseablesKt.findViewById(id, rootView);
      if (detailTV == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = (TextView) CloseablesKt.findViewById(id, rootView);
      if (filter == null) {
        break missingId;
      }

      id = R.id.icon;
      // icon and mapIV must both be ImageViews; another view type under either id throws
      // ClassCastException.
      ImageView icon = (ImageView) CloseablesKt.findViewById(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mapIV;
      ImageView mapIV = (ImageView) CloseablesKt.findViewById(id, rootView);
      if (mapIV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = (TextView) CloseablesKt.findViewById(id, rootView);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Cast target is SwipeRecyclerView; the null check only covers a missing view, not a wrong
      // type.
      SwipeRecyclerView recyclerView = (SwipeRecyclerView) CloseablesKt.findViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      EditText searchBar = (EditText) CloseablesKt.findViewById(id, rootView);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // Found by id like the others. A SmartRefreshLayout missing from the tree is reported like
      // any other missing view.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) CloseablesKt.findViewById(id,
          rootView);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Several arguments share the type TextView, so their order alone maps each view to its
      // field.
      return new ActivityWatershedListBinding((ConstraintLayout) rootView, contentTV, description,
          detailTV, filter, icon, mapIV, nameTV, recyclerView, searchBar, smartRefreshLayout);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
