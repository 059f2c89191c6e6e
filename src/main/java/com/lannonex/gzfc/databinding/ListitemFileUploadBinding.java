/*
 * Binds a file-upload list row to typed fields for its description and title texts, its icon and
 * its delete icon, under a ConstraintLayout root. inflate builds the row from its layout and hands
 * it to bind. bind resolves description, icon, iconDelete and title in that order and builds the
 * holder only when all four are present. Otherwise it throws naming the first absent child.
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

public final class ListitemFileUploadBinding implements ViewBinding {
  /**
   * Root container of the row, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  /**
   * Separate image from icon, bound by its own id R.id.iconDelete.
   */
  @NonNull
  public final ImageView iconDelete;

  @NonNull
  public final TextView title;

  private ListitemFileUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull ImageView iconDelete,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.iconDelete = iconDelete;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent only for layout parameters, and attaching through addView only on request,
    // avoids adding the row twice.
    View root = inflater.inflate(R.layout.listitem_file_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFileUploadBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // The search stops at the first null; if description and icon exist but iconDelete does not,
    // id is R.id.iconDelete and title is never looked up.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) CloseablesKt.findChildViewById(R.id.description, rootView);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) CloseablesKt.findChildViewById(R.id.icon, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconDelete;
      ImageView iconDelete = (ImageView) CloseablesKt.findChildViewById(R.id.iconDelete, rootView);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) CloseablesKt.findChildViewById(R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the children are passed in field order.
      return new ListitemFileUploadBinding((ConstraintLayout) rootView, description, icon,
          iconDelete, title);
    }
    // Reached only via a break, so id names a child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
