/*
 * Binds a LinearLayout-rooted row with three TextViews named center, left and right. The inflate
 * overloads build the row and call bind. bind resolves the three children in order and constructs
 * the holder, or throws naming the first child whose result was null.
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

public final class ListitemRainTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView center;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  private ListitemRainTableBinding(@NonNull LinearLayout rootView, @NonNull TextView center,
      @NonNull TextView left, @NonNull TextView right) {
    this.rootView = rootView;
    this.center = center;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRainTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the row is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRainTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The container is used only for layout params; attaching happens afterwards and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_rain_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRainTableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go center, left, right, which follows declaration order and not on-screen
      // position; the first null stops the chain.
      id = R.id.center;
      TextView center = (TextView) h_2.u(R.id.center, rootView);
      if (center == null) {
        break missingId;
      }

      // Example: if center resolved and this returns null, id is R.id.left and right is never
      // looked up.
      id = R.id.left;
      TextView left = (TextView) h_2.u(R.id.left, rootView);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = (TextView) h_2.u(R.id.right, rootView);
      if (right == null) {
        break missingId;
      }

      // Reached only when all three results were non-null; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ListitemRainTableBinding((LinearLayout) rootView, center, left, right);
    }
    // Reached by any of the three breaks, and it reports whichever id was stored last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
