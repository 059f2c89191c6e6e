/*
 * Binds the contact root row layout, a LinearLayout with an icon and a name, to typed fields.
 * inflate creates the row and delegates to bind. bind resolves the icon, then the name, and
 * returns a holder only if both exist. A missing child raises an exception naming the first id not
 * found.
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

public final class ListitemContactRootBinding implements ViewBinding {
  /**
   * Root kept as LinearLayout so getRoot returns the layout's real container type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private ListitemContactRootBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemContactRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemContactRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes layout parameters only; the explicit addView is the sole
    // attachment step.
    View root = inflater.inflate(R.layout.listitem_contact_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemContactRootBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // The label lets either null check jump straight to the throw; with the icon present and the
    // name absent, id ends at R.id.name.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) CloseablesKt.findChildViewById(R.id.icon, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) CloseablesKt.findChildViewById(R.id.name, rootView);
      if (name == null) {
        break missingId;
      }

      // Succeeds only if the bound root is a LinearLayout, since the cast is unchecked until
      // runtime.
      return new ListitemContactRootBinding((LinearLayout) rootView, icon, name);
    }
    // Reached only by a break, so the message always names a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
