/*
 * Binds the mine-fragment layout to typed, non-null references for twelve named views under a
 * ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated view to bind, and both inflate paths end in bind. bind
 * looks up each id in a fixed order, then either builds the immutable holder or throws an
 * exception naming the first id it could not find. The holder keeps no other state, and getRoot
 * hands back the same root view that bind received.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.CircleImageView;
import com.allen.library.SuperTextView;
import com.wisdomflood_v0.R;

import util.ViewUtils;

import androidx.viewbinding.ViewBinding;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final SuperTextView changPwdTV;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final TextView description;

  /**
   * Typed as plain View, so bind applies no cast here and accepts a view of any class that carries
   * this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SuperTextView knowledgeTV;

  @NonNull
  public final SuperTextView logoutTV;

  @NonNull
  public final TextView name;

  @NonNull
  public final SuperTextView profileTV;

  /**
   * A second ConstraintLayout found by id under the root; it is a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout topHolder;

  @NonNull
  public final SuperTextView uploadTV;

  @NonNull
  public final SuperTextView versionTV;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar,
      @NonNull SuperTextView changPwdTV, @NonNull TextView copyright,
      @NonNull TextView description, @NonNull View divider, @NonNull SuperTextView knowledgeTV,
      @NonNull SuperTextView logoutTV, @NonNull TextView name, @NonNull SuperTextView profileTV,
      @NonNull ConstraintLayout topHolder, @NonNull SuperTextView uploadTV,
      @NonNull SuperTextView versionTV) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.changPwdTV = changPwdTV;
    this.copyright = copyright;
    this.description = description;
    this.divider = divider;
    this.knowledgeTV = knowledgeTV;
    this.logoutTV = logoutTV;
    this.name = name;
    this.profileTV = profileTV;
    this.topHolder = topHolder;
    this.uploadTV = uploadTV;
    this.versionTV = versionTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root's layout_ attributes have no parent to build
    // LayoutParams from, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than the parent, while a
    // non-null parent still supplies LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so callers passing
    // true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id; success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.avatar;
      // The null check covers only an absent view; a view with this id but of another class throws
      // ClassCastException at the cast instead.
      CircleImageView avatar = (CircleImageView) ViewUtils.findChildViewById(id, rootView);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.changPwdTV;
      SuperTextView changPwdTV = (SuperTextView) ViewUtils.findChildViewById(id, rootView);
      if (changPwdTV == null) {
        break missingId;
      }

      id = R.id.copyright;
      TextView copyright = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewUtils.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.knowledgeTV;
      SuperTextView knowledgeTV = (SuperTextView) ViewUtils.findChildViewById(id, rootView);
      if (knowledgeTV == null) {
        break missingId;
      }

      id = R.id.logoutTV;
      SuperTextView logoutTV = (SuperTextView) ViewUtils.findChildViewById(id, rootView);
      if (logoutTV == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (name == null) {
        break missingId;
      }

      id = R.id.profileTV;
      SuperTextView profileTV = (SuperTextView) ViewUtils.findChildViewById(id, rootView);
      if (profileTV == null) {
        break missingId;
      }

      id = R.id.topHolder;
      ConstraintLayout topHolder = (ConstraintLayout) ViewUtils.findChildViewById(id, rootView);
      if (topHolder == null) {
        break missingId;
      }

      id = R.id.uploadTV;
      SuperTextView uploadTV = (SuperTextView) ViewUtils.findChildViewById(id, rootView);
      if (uploadTV == null) {
        break missingId;
      }

      id = R.id.versionTV;
      SuperTextView versionTV = (SuperTextView) ViewUtils.findChildViewById(id, rootView);
      if (versionTV == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentMineBinding((ConstraintLayout) rootView, avatar, changPwdTV, copyright,
          description, divider, knowledgeTV, logoutTV, name, profileTV, topHolder, uploadTV,
          versionTV);
    }
    // Example: if avatar is found but changPwdTV is not, id holds R.id.changPwdTV and
    // getResourceName yields the "package:id/changPwdTV" form, which ends the message. When
    // several views are missing, only the first one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
