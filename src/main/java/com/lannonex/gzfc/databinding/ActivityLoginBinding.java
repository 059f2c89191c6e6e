/*
 * Holds typed references to every view of the login layout, so callers read final fields instead
 * of looking views up by id. There are two ways to get a binding: inflate builds the layout and
 * passes the new root to bind, or bind can be called directly on a view tree that already exists.
 * bind checks the 22 required ids one by one and constructs the object only when all of them are
 * found. The fields never change after construction, and getRoot returns the top ConstraintLayout
 * of the screen.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.wisdomflood_v0.R;

import views.ViewFinder;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView IcCode;

  @NonNull
  public final ImageView IcPhone;

  @NonNull
  public final EditText account;

  @NonNull
  public final ConstraintLayout accountHolder;

  @NonNull
  public final TextView changeToCode;

  @NonNull
  public final TextView changeToPassword;

  @NonNull
  public final EditText code;

  @NonNull
  public final ConstraintLayout codeHolder;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final TextView forget;

  @NonNull
  public final SuperButton getCode;

  @NonNull
  public final ImageView icAccount;

  @NonNull
  public final ImageView icPassword;

  @NonNull
  public final SuperButton login;

  @NonNull
  public final SuperButton loginCode;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phone;

  @NonNull
  public final CheckBox remember;

  @NonNull
  public final CheckBox rememberCode;

  @NonNull
  public final Space spacer;

  /**
   * Kept as a plain View because bind stores it without a cast, so any view class carrying that id
   * is accepted.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final ImageView topHolder;

  /**
   * Private, so bind is the only caller, and every argument has already passed bind's null check
   * before it is stored.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView IcCode,
      @NonNull ImageView IcPhone, @NonNull EditText account, @NonNull ConstraintLayout accountHolder,
      @NonNull TextView changeToCode, @NonNull TextView changeToPassword, @NonNull EditText code,
      @NonNull ConstraintLayout codeHolder, @NonNull TextView copyright, @NonNull TextView forget,
      @NonNull SuperButton getCode, @NonNull ImageView icAccount, @NonNull ImageView icPassword,
      @NonNull SuperButton login, @NonNull SuperButton loginCode, @NonNull EditText password,
      @NonNull EditText phone, @NonNull CheckBox remember, @NonNull CheckBox rememberCode,
      @NonNull Space spacer, @NonNull View titleBar, @NonNull ImageView topHolder) {
    this.rootView = rootView;
    this.IcCode = IcCode;
    this.IcPhone = IcPhone;
    this.account = account;
    this.accountHolder = accountHolder;
    this.changeToCode = changeToCode;
    this.changeToPassword = changeToPassword;
    this.code = code;
    this.codeHolder = codeHolder;
    this.copyright = copyright;
    this.forget = forget;
    this.getCode = getCode;
    this.icAccount = icAccount;
    this.icPassword = icPassword;
    this.login = login;
    this.loginCode = loginCode;
    this.password = password;
    this.phone = phone;
    this.remember = remember;
    this.rememberCode = rememberCode;
    this.spacer = spacer;
    this.titleBar = titleBar;
    this.topHolder = topHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root's layout attributes that need a parent are therefore not
   * applied, and the caller must attach the root itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false even when attaching is requested. The parent is still used
   * to build the root's layout parameters, and the inflater returns the layout's own root rather
   * than the parent, which is the view bind needs. The root is then added to the parent by hand.
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order and writes the id into id before testing the result
   * for null. If bind reaches the return, all 22 views were found. If a view exists but has a
   * different class than its cast, bind fails with ClassCastException. A root that is not a
   * ConstraintLayout fails at the final cast.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path,
    // where id still holds the lookup that failed.
    missingId: {
      // The resource ids _icCode and _icPhone feed the fields IcCode and IcPhone.
      id = R.id._icCode;
      ImageView IcCode = (ImageView) ViewFinder.findChildView(id, rootView);
      if (IcCode == null) {
        break missingId;
      }

      id = R.id._icPhone;
      ImageView IcPhone = (ImageView) ViewFinder.findChildView(id, rootView);
      if (IcPhone == null) {
        break missingId;
      }

      id = R.id.account;
      EditText account = (EditText) ViewFinder.findChildView(id, rootView);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountHolder;
      ConstraintLayout accountHolder = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (accountHolder == null) {
        break missingId;
      }

      id = R.id.changeToCode;
      TextView changeToCode = (TextView) ViewFinder.findChildView(id, rootView);
      if (changeToCode == null) {
        break missingId;
      }

      id = R.id.changeToPassword;
      TextView changeToPassword = (TextView) ViewFinder.findChildView(id, rootView);
      if (changeToPassword == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = (EditText) ViewFinder.findChildView(id, rootView);
      if (code == null) {
        break missingId;
      }

      id = R.id.codeHolder;
      ConstraintLayout codeHolder = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (codeHolder == null) {
        break missingId;
      }

      id = R.id.copyright;
      TextView copyright = (TextView) ViewFinder.findChildView(id, rootView);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.forget;
      TextView forget = (TextView) ViewFinder.findChildView(id, rootView);
      if (forget == null) {
        break missingId;
      }

      id = R.id.getCode;
      SuperButton getCode = (SuperButton) ViewFinder.findChildView(id, rootView);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.icAccount;
      ImageView icAccount = (ImageView) ViewFinder.findChildView(id, rootView);
      if (icAccount == null) {
        break missingId;
      }

      id = R.id.icPassword;
      ImageView icPassword = (ImageView) ViewFinder.findChildView(id, rootView);
      if (icPassword == null) {
        break missingId;
      }

      id = R.id.login;
      SuperButton login = (SuperButton) ViewFinder.findChildView(id, rootView);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginCode;
      SuperButton loginCode = (SuperButton) ViewFinder.findChildView(id, rootView);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = (EditText) ViewFinder.findChildView(id, rootView);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = (EditText) ViewFinder.findChildView(id, rootView);
      if (phone == null) {
        break missingId;
      }

      id = R.id.remember;
      CheckBox remember = (CheckBox) ViewFinder.findChildView(id, rootView);
      if (remember == null) {
        break missingId;
      }

      id = R.id.rememberCode;
      CheckBox rememberCode = (CheckBox) ViewFinder.findChildView(id, rootView);
      if (rememberCode == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = (Space) ViewFinder.findChildView(id, rootView);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewFinder.findChildView(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topHolder;
      ImageView topHolder = (ImageView) ViewFinder.findChildView(id, rootView);
      if (topHolder == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so none of these arguments is null.
      return new ActivityLoginBinding((ConstraintLayout) rootView, IcCode, IcPhone, account,
          accountHolder, changeToCode, changeToPassword, code, codeHolder, copyright, forget,
          getCode, icAccount, icPassword, login, loginCode, password, phone, remember, rememberCode,
          spacer, titleBar, topHolder);
    }
    // getResourceName yields a "package:type/entry" string, so a missing password field is
    // reported as "<package>:id/password" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, because the ids after it were never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
