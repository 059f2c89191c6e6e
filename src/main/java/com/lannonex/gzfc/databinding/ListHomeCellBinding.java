/*
 * Gives a home-list cell typed access to its six children: arrow, dot and icon images and detail,
 * time and title texts. inflate creates the cell from its layout and passes it to bind. bind
 * resolves the children in the order arrow, detail, dot, icon, time, title and builds the holder
 * only when all six are present. Calling bind directly on an existing cell view skips inflation.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wisdomflood_v0.R;

import utils.CloseablesKt;

public final class ListHomeCellBinding implements ViewBinding {
  /**
   * Root container of the cell, returned by getRoot for adding the cell to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ListHomeCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView detail, @NonNull ImageView dot, @NonNull ImageView icon,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.detail = detail;
    this.dot = dot;
    this.icon = icon;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHomeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHomeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the cell the parent's layout
    // parameters; attaching happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.list_home_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHomeCellBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // Each null result breaks out here with id still set to the child just searched. If the first
    // five children are found and title is not, the message names the title resource and none of
    // the found views are kept.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) CloseablesKt.findChildViewById(R.id.arrow, rootView);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = (TextView) CloseablesKt.findChildViewById(R.id.detail, rootView);
      if (detail == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = (ImageView) CloseablesKt.findChildViewById(R.id.dot, rootView);
      if (dot == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) CloseablesKt.findChildViewById(R.id.icon, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) CloseablesKt.findChildViewById(R.id.time, rootView);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) CloseablesKt.findChildViewById(R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      // Children are passed in field order, and the root must be a ConstraintLayout for the cast
      // to succeed.
      return new ListHomeCellBinding((ConstraintLayout) rootView, arrow, detail, dot, icon, time,
          title);
    }
    // Reached only through a break, so id always names a child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
