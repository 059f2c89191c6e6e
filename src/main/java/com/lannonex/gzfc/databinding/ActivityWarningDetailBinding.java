/*
 * Holds typed references to the two TextViews of the activity_warning_detail layout, rooted in a
 * ConstraintLayout. inflate produces the tree and passes its root to bind. bind finds warnDetail,
 * then warnTitle, and throws with the first id it cannot find.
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

import util.CloseablesKt;

public final class ActivityWarningDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView warnDetail;

  @NonNull
  public final TextView warnTitle;

  private ActivityWarningDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView warnDetail, @NonNull TextView warnTitle) {
    this.rootView = rootView;
    this.warnDetail = warnDetail;
    this.warnTitle = warnTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarningDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so it returns the layout root; attaching happens
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_warning_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarningDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // warnDetail is checked before warnTitle, so when both are absent the message names
      // warnDetail.
      id = R.id.warnDetail;
      TextView warnDetail = (TextView) CloseablesKt.findViewById(id, rootView);
      if (warnDetail == null) {
        break missingId;
      }

      id = R.id.warnTitle;
      TextView warnTitle = (TextView) CloseablesKt.findViewById(id, rootView);
      if (warnTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityWarningDetailBinding((ConstraintLayout) rootView, warnDetail, warnTitle);
    }
    // getResourceName receives the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
