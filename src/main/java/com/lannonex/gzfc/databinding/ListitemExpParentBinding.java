/*
 * Binds an expandable-list parent row to typed fields for its barge text, icon image and title
 * text, under a LinearLayout root. inflate builds the row and passes it to bind. bind resolves
 * barge, icon and title in that order and constructs the holder only when all three are found. A
 * missing child stops the search and raises an exception naming it.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wisdomflood_v0.R;

import utils.CloseablesKt;

public final class ListitemExpParentBinding implements ViewBinding {
  /**
   * LinearLayout root returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barge;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ListitemExpParentBinding(@NonNull LinearLayout rootView, @NonNull TextView barge,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.barge = barge;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemExpParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the row's layout parameters are not derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemExpParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done below and only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.listitem_exp_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemExpParentBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // id is set before each search, so the break leaves it on the missing child; with barge found
    // and icon absent, the message names the icon resource and title is skipped.
    missingId: {
      id = R.id.barge;
      TextView barge = (TextView) CloseablesKt.findChildViewById(R.id.barge, rootView);
      if (barge == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) CloseablesKt.findChildViewById(R.id.icon, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) CloseablesKt.findChildViewById(R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails if the layout's root is another type.
      return new ListitemExpParentBinding((LinearLayout) rootView, barge, icon, title);
    }
    // Resource name for the failing id, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
