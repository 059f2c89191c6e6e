/*
 * Binds a row with an icon and a name, rooted at a LinearLayout, to typed fields. inflate builds
 * the row and calls bind, which looks up the icon, then the name. It either returns a holder with
 * both views or throws naming the absent one.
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

public final class ListitemContact2Binding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and callers can use its methods without a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private ListitemContact2Binding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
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
  public static ListitemContact2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemContact2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; the row joins the parent just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_contact_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemContact2Binding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // A missing icon ends the search before name is looked up, so the message reports only the
    // first absent child, in that case R.id.icon.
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

      // The cast requires the bound root to be a LinearLayout.
      return new ListitemContact2Binding((LinearLayout) rootView, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
