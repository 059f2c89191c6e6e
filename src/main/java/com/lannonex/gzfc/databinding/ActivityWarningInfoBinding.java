/*
 * Holds typed references to the activity_warning_info layout: a ConstraintLayout root with a
 * TextView named barge and a LinearLayout named titleHolder1. inflate creates the tree and calls
 * bind. bind resolves both children by id, in that order, and throws naming the first one it
 * cannot find.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.wisdomflood_v0.R;

import util.CloseablesKt;

public final class ActivityWarningInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barge;

  @NonNull
  public final LinearLayout titleHolder1;

  private ActivityWarningInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView barge,
      @NonNull LinearLayout titleHolder1) {
    this.rootView = rootView;
    this.barge = barge;
    this.titleHolder1 = titleHolder1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarningInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarningInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind casts; a
    // parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_warning_info, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarningInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barge;
      // The found view must be a TextView, or the cast throws ClassCastException before the null
      // check.
      TextView barge = (TextView) CloseablesKt.findViewById(id, rootView);
      if (barge == null) {
        break missingId;
      }

      id = R.id.titleHolder1;
      LinearLayout titleHolder1 = (LinearLayout) CloseablesKt.findViewById(id, rootView);
      if (titleHolder1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new ActivityWarningInfoBinding((ConstraintLayout) rootView, barge, titleHolder1);
    }
    // id is whichever of barge or titleHolder1 returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
