/*
 * Binds an expandable-list root row, a LinearLayout holding an icon, a time text and a title text,
 * to typed fields. inflate creates the row and calls bind. bind finds icon, time and title in that
 * order and returns a holder with all three set. The first absent child instead triggers an
 * exception that names it.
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

public final class ListitemExpRootBinding implements ViewBinding {
  /**
   * Container of the row, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ListitemExpRootBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemExpRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and parentless; the caller adds the row to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemExpRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false supplies layout parameters; the conditional addView
    // below is the only attaching step.
    View root = inflater.inflate(R.layout.listitem_exp_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemExpRootBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // Each lookup records its id first, so a null result leaves id naming that child; for icon and
    // time found but title missing, the message names the title resource.
    missingId: {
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

      // The root must be a LinearLayout for the cast to succeed.
      return new ListitemExpRootBinding((LinearLayout) rootView, icon, time, title);
    }
    // Turns the remaining id into a readable resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
