/*
 * Binds a ConstraintLayout-rooted list item with four TextViews (detail, head, name, region) and
 * two ImageViews (iconDetail, iconDot). The inflate overloads create the tree and call bind. bind
 * fetches the six children one by one, stops at the first null, and reports that child's resource
 * name in a NullPointerException.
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

import com.wisdomflood_v0.R;

import x.h_2;

import androidx.viewbinding.ViewBinding;

public final class ListitemHomeCellectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView head;

  @NonNull
  public final ImageView iconDetail;

  @NonNull
  public final ImageView iconDot;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView region;

  private ListitemHomeCellectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView detail,
      @NonNull TextView head, @NonNull ImageView iconDetail, @NonNull ImageView iconDot,
      @NonNull TextView name, @NonNull TextView region) {
    this.rootView = rootView;
    this.detail = detail;
    this.head = head;
    this.iconDetail = iconDetail;
    this.iconDot = iconDot;
    this.name = name;
    this.region = region;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHomeCellectBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHomeCellectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the container only informs layout params, and addView runs
    // afterwards when asked; a null parent with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.listitem_home_cellect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHomeCellectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order detail, head, iconDetail, iconDot, name, region. The first null
      // ends the chain, so only one missing id is ever reported, even if later ones are also
      // absent.
      id = R.id.detail;
      TextView detail = (TextView) h_2.u(R.id.detail, rootView);
      if (detail == null) {
        break missingId;
      }

      id = R.id.head;
      TextView head = (TextView) h_2.u(R.id.head, rootView);
      if (head == null) {
        break missingId;
      }

      id = R.id.iconDetail;
      ImageView iconDetail = (ImageView) h_2.u(R.id.iconDetail, rootView);
      if (iconDetail == null) {
        break missingId;
      }

      // Example: if detail through iconDetail resolve and this yields null, id is R.id.iconDot,
      // the message names iconDot, and name and region are never looked up.
      id = R.id.iconDot;
      ImageView iconDot = (ImageView) h_2.u(R.id.iconDot, rootView);
      if (iconDot == null) {
        break missingId;
      }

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

      // Reached only when all six results were non-null; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new ListitemHomeCellectBinding((ConstraintLayout) rootView, detail, head, iconDetail,
          iconDot, name, region);
    }
    // Only a break reaches this line, and id then holds the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
