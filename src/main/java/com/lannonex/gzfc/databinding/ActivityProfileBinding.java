/*
 * Binds the profile layout: an ImageView and five SuperTextView rows under a LinearLayout root,
 * unlike the ConstraintLayout roots of the other bindings here. inflate creates the view tree and
 * passes its root to bind. bind looks up the six ids in order and builds the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first one missing.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.wisdomflood_v0.R;

import views.ViewFinder;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView account;

  @NonNull
  public final ImageView avtarIV;

  @NonNull
  public final SuperTextView landline;

  @NonNull
  public final SuperTextView name;

  @NonNull
  public final SuperTextView phone;

  @NonNull
  public final SuperTextView sex;

  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView account,
      @NonNull ImageView avtarIV, @NonNull SuperTextView landline, @NonNull SuperTextView name,
      @NonNull SuperTextView phone, @NonNull SuperTextView sex) {
    this.rootView = rootView;
    this.account = account;
    this.avtarIV = avtarIV;
    this.landline = landline;
    this.name = name;
    this.phone = phone;
    this.sex = sex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the returned view is the layout root, then attaches it when asked.
   * parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each lookup so the error path knows which view failed. For example, if name is
   * absent, account, avtarIV and landline are found, the break leaves id at R.id.name, and phone
   * and sex are skipped. A view of the wrong class throws ClassCastException at its cast.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account;
      SuperTextView account = (SuperTextView) ViewFinder.findChildView(id, rootView);
      if (account == null) {
        break missingId;
      }

      id = R.id.avtarIV;
      ImageView avtarIV = (ImageView) ViewFinder.findChildView(id, rootView);
      if (avtarIV == null) {
        break missingId;
      }

      id = R.id.landline;
      SuperTextView landline = (SuperTextView) ViewFinder.findChildView(id, rootView);
      if (landline == null) {
        break missingId;
      }

      id = R.id.name;
      SuperTextView name = (SuperTextView) ViewFinder.findChildView(id, rootView);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      SuperTextView phone = (SuperTextView) ViewFinder.findChildView(id, rootView);
      if (phone == null) {
        break missingId;
      }

      id = R.id.sex;
      SuperTextView sex = (SuperTextView) ViewFinder.findChildView(id, rootView);
      if (sex == null) {
        break missingId;
      }

      // The root must be a LinearLayout here; a ConstraintLayout root like the other screens'
      // would fail this cast.
      return new ActivityProfileBinding((LinearLayout) rootView, account, avtarIV, landline, name,
          phone, sex);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
