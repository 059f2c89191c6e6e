/*
 * Holds the icon ImageView and labelTV TextView of a list item rooted in a ConstraintLayout.
 * inflate creates the views and delegates to bind. bind resolves both children in a fixed order
 * and builds the holder, or throws naming the first child it could not obtain.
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

public final class ListitemFuncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelTV;

  private ListitemFuncBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView labelTV) {
    this.rootView = rootView;
    this.icon = icon;
    this.labelTV = labelTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that uses no parent, so the returned root is detached and has no
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; adding to it is done manually and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFuncBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records its id before the lookup, so the failure branch knows which child
      // stopped the chain.
      id = R.id.icon;
      ImageView icon = (ImageView) h_2.u(R.id.icon, rootView);
      if (icon == null) {
        break missingId;
      }

      // Example: if icon resolved but this lookup returns null, id now holds R.id.labelTV and the
      // message names labelTV, not icon.
      id = R.id.labelTV;
      TextView labelTV = (TextView) h_2.u(R.id.labelTV, rootView);
      if (labelTV == null) {
        break missingId;
      }

      // Reached only when both results were non-null; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ListitemFuncBinding((ConstraintLayout) rootView, icon, labelTV);
    }
    // Runs only after a break and turns the recorded numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
