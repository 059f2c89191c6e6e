/*
 * Wraps a LinearLayout-rooted list item with five TextViews: detail1, detail2, detail3, name and
 * region. inflate creates the layout and delegates to bind. bind fetches the children in that
 * order, stops at the first null, and throws NullPointerException carrying that child's resource
 * name; otherwise it returns the populated holder.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wisdomflood_v0.R;

import x.h_2;

import androidx.viewbinding.ViewBinding;

public final class ListitemRiverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detail1;

  @NonNull
  public final TextView detail2;

  @NonNull
  public final TextView detail3;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView region;

  private ListitemRiverBinding(@NonNull LinearLayout rootView, @NonNull TextView detail1,
      @NonNull TextView detail2, @NonNull TextView detail3, @NonNull TextView name,
      @NonNull TextView region) {
    this.rootView = rootView;
    this.detail1 = detail1;
    this.detail2 = detail2;
    this.detail3 = detail3;
    this.name = name;
    this.region = region;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only affects layout params during inflation; addView runs separately and fails
    // with NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_river, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRiverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its id before looking up the child, so after a break id identifies
      // exactly the child that failed.
      id = R.id.detail1;
      TextView detail1 = (TextView) h_2.u(R.id.detail1, rootView);
      if (detail1 == null) {
        break missingId;
      }

      id = R.id.detail2;
      TextView detail2 = (TextView) h_2.u(R.id.detail2, rootView);
      if (detail2 == null) {
        break missingId;
      }

      id = R.id.detail3;
      TextView detail3 = (TextView) h_2.u(R.id.detail3, rootView);
      if (detail3 == null) {
        break missingId;
      }

      // Example: if detail1 through detail3 resolve and this returns null, the message names
      // R.id.name and region is skipped.
      id = R.id.name;
      TextView name = (TextView) h_2.u(R.id.name, rootView);
      if (name == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = (TextView) h_2.u(R.id.region, rootView);
      if (region == null) {
        break missingId;
      }

      // Reached only when all five results were non-null; a root that is not a LinearLayout makes
      // the cast throw ClassCastException.
      return new ListitemRiverBinding((LinearLayout) rootView, detail1, detail2, detail3, name,
          region);
    }
    // Only a break leads here, and the recorded id is resolved into its qualified name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
