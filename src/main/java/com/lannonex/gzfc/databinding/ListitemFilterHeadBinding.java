/*
 * Binds a filter-list header row, a ConstraintLayout with an icon view and a title text, to typed
 * fields. inflate creates the row and passes it to bind. bind looks up the icon, then the title,
 * and returns a holder only when both exist. Otherwise it throws naming the missing one.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wisdomflood_v0.R;

import utils.CloseablesKt;

public final class ListitemFilterHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the widget under R.id.icon may be of any view class.
   */
  @NonNull
  public final View icon;

  @NonNull
  public final TextView title;

  private ListitemFilterHeadBinding(@NonNull ConstraintLayout rootView, @NonNull View icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFilterHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller places the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFilterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; addView attaches the row just when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.listitem_filter_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFilterHeadBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.icon;
      // Without a cast, this lookup fails only if the id is absent, not because of the widget's
      // type.
      View icon = CloseablesKt.findChildViewById(R.id.icon, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) CloseablesKt.findChildViewById(R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new ListitemFilterHeadBinding((ConstraintLayout) rootView, icon, title);
    }
    // The resource name of the failing id goes into the exception message, for example the title
    // resource when only the icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
