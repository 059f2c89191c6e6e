/*
 * Binds a list cell holding an icon, a "more" image and title and subtitle texts to typed fields.
 * Inflation and binding run in sequence: inflate produces the view tree from the cell layout, then
 * bind resolves the four children and throws if any is absent. A returned binding therefore has
 * every field set.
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

public final class ListitemCellBinding implements ViewBinding {
  /**
   * Root container of the cell; getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ListitemCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView more, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.more = more;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters come from no container and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCellBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // Lookup runs icon, more, subtitle, title; if icon and more exist but subtitle does not, the
    // block exits with id at R.id.subtitle and title is never searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) CloseablesKt.findChildViewById(R.id.icon, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = (ImageView) CloseablesKt.findChildViewById(R.id.more, rootView);
      if (more == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) CloseablesKt.findChildViewById(R.id.subtitle, rootView);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) CloseablesKt.findChildViewById(R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the four children found above are
      // stored as they are.
      return new ListitemCellBinding((ConstraintLayout) rootView, icon, more, subtitle, title);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
