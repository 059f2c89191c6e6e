/*
 * Binds a row with a check image, name, phone and description texts, and a divider to typed
 * fields. inflate creates the row from its layout and hands it to bind. bind resolves the five
 * children in the order check, description, divider, name, phone and builds the holder only once
 * all are found. Otherwise it throws with the first missing id.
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

public final class ListitemContactBinding implements ViewBinding {
  /**
   * Root container of the row, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView description;

  /**
   * Typed as plain View, so any widget under this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  private ListitemContactBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull TextView description, @NonNull View divider, @NonNull TextView name,
      @NonNull TextView phone) {
    this.rootView = rootView;
    this.check = check;
    this.description = description;
    this.divider = divider;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies layout parameters without attaching; addView runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemContactBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // id tracks the current lookup so a break reports the right child; when check and description
    // exist but divider is absent, the exception names the divider resource and name and phone are
    // never looked up.
    missingId: {
      id = R.id.check;
      ImageView check = (ImageView) CloseablesKt.findChildViewById(R.id.check, rootView);
      if (check == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) CloseablesKt.findChildViewById(R.id.description, rootView);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast here, so this lookup can fail only on absence, not on the widget's type.
      View divider = CloseablesKt.findChildViewById(R.id.divider, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) CloseablesKt.findChildViewById(R.id.name, rootView);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) CloseablesKt.findChildViewById(R.id.phone, rootView);
      if (phone == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ListitemContactBinding((ConstraintLayout) rootView, check, description, divider,
          name, phone);
    }
    // The resource name of the failing id makes the message identify the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
