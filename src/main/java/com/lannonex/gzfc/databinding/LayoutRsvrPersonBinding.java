/*
 * Binds the layout showing a duty, a name and a phone number to three typed TextView references.
 * inflate builds the tree and delegates to bind, which checks the children in the order duty,
 * name, phone and stops at the first absent one. A complete lookup yields a holder whose fields
 * stay set for its whole lifetime.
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

public final class LayoutRsvrPersonBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot, kept private so only the child fields are exposed
   * directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView duty;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  private LayoutRsvrPersonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView duty,
      @NonNull TextView name, @NonNull TextView phone) {
    this.rootView = rootView;
    this.duty = duty;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRsvrPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the returned root has no parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRsvrPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rsvr_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRsvrPersonBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // id is updated before each lookup, so a null child is still named by it; with duty and name
    // found but phone absent, the exception names the phone resource.
    missingId: {
      id = R.id.duty;
      TextView duty = (TextView) CloseablesKt.findChildViewById(R.id.duty, rootView);
      if (duty == null) {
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

      return new LayoutRsvrPersonBinding((ConstraintLayout) rootView, duty, name, phone);
    }
    // getResourceName turns the numeric id into its resource name so the NullPointerException
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
