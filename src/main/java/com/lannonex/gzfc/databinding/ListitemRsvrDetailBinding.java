/*
 * Binds a ConstraintLayout-rooted row holding content and label TextViews separated by a divider
 * view. inflate builds the row and calls bind. bind resolves content, divider and label in that
 * order and builds the holder, or throws naming the first one that came back null.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wisdomflood_v0.R;

import x.h_2;

import androidx.viewbinding.ViewBinding;

public final class ListitemRsvrDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  private ListitemRsvrDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull View divider, @NonNull TextView label) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRsvrDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the row is returned detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRsvrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching is separate and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_rsvr_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRsvrDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before each lookup so the error path can name the failing child.
      id = R.id.content;
      TextView content = (TextView) h_2.u(R.id.content, rootView);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is kept as a plain View with no cast, so any view type with this id is accepted;
      // only a null result fails.
      View divider = h_2.u(R.id.divider, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) h_2.u(R.id.label, rootView);
      if (label == null) {
        break missingId;
      }

      // Reached only when all three results were non-null; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ListitemRsvrDetailBinding((ConstraintLayout) rootView, content, divider, label);
    }
    // Reached only via a break, so id holds the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
