/*
 * Binds the activity_warning_group layout, whose root is itself a SmartRefreshLayout holding a
 * RecyclerView. inflate builds the tree without letting the inflater attach it, then passes the
 * root to bind. bind performs a single id lookup, for the list. The refresh layout field is taken
 * from the root by a cast.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wisdomflood_v0.R;

import util.CloseablesKt;

public final class ActivityWarningGroupBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView and getRoot(), because bind casts the root instead of
   * looking it up by id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityWarningGroupBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarningGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarningGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the return value is the SmartRefreshLayout root that bind casts, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_warning_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarningGroupBinding bind(@NonNull View rootView) {
    // Only the recyclerView lookup can break out, so the exception can only name that id.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) CloseablesKt.findViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // Has no null check: rootView is non-null, and a root of another type throws
      // ClassCastException here instead of the missing-view exception.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new ActivityWarningGroupBinding((SmartRefreshLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
