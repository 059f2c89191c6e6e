/*
 * Ties the activity_register layout to named references for a sign-up form. Unlike the other
 * bindings shown, its root is a LinearLayout. bind fetches 14 ids in order: the text inputs for
 * account, adcd, address, email, mobile, name, both password fields, tel and unit, then the gender
 * RadioGroup, its man and woman RadioButtons and the submit button. The buttons are held in fields
 * of their own, separate from the group. The first null lookup makes bind throw with that id's
 * name, so an instance always has every field filled.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.allen.library.SuperButton;
import com.wisdomflood_v0.R;

import x.h_2;

import androidx.viewbinding.ViewBinding;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it with that type.
   */
  private final LinearLayout rootView;

  public final EditText accountET;

  public final EditText adcd;

  public final EditText address;

  public final EditText email;

  /**
   * Kept next to man and woman but fetched separately. The binding does not check that the two
   * buttons sit inside this group.
   */
  public final RadioGroup gender;

  public final RadioButton man;

  public final EditText mobile;

  public final EditText name;

  public final EditText password;

  public final EditText passwordAgain;

  public final SuperButton submitBtn;

  public final EditText tel;

  public final EditText unitET;

  public final RadioButton woman;

  /**
   * Private and called only at the end of bind, after all 14 null checks have passed.
   */
  private ActivityRegisterBinding(LinearLayout rootView, EditText accountET,
      EditText adcd, EditText address, EditText email,
      RadioGroup gender, RadioButton man, EditText mobile,
      EditText name, EditText password, EditText passwordAgain,
      SuperButton submitBtn, EditText tel, EditText unitET,
      RadioButton woman) {
    this.rootView = rootView;
    this.accountET = accountET;
    this.adcd = adcd;
    this.address = address;
    this.email = email;
    this.gender = gender;
    this.man = man;
    this.mobile = mobile;
    this.name = name;
    this.password = password;
    this.passwordAgain = passwordAgain;
    this.submitBtn = submitBtn;
    this.tel = tel;
    this.unitET = unitET;
    this.woman = woman;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater give the root the parent's layout
    // params without attaching it yet.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed root must be a LinearLayout. A root of another type passes all lookups and then
   * fails the cast at the return.
   */
  public static ActivityRegisterBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break from this labeled block skips the return and reaches the throw.
    missingId: {
      id = R.id.accountET;
      EditText accountET = (EditText) h_2.u(R.id.accountET, rootView);
      if (accountET == null) {
        break missingId;
      }

      id = R.id.adcd;
      EditText adcd = (EditText) h_2.u(R.id.adcd, rootView);
      if (adcd == null) {
        break missingId;
      }

      id = R.id.address;
      EditText address = (EditText) h_2.u(R.id.address, rootView);
      if (address == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = (EditText) h_2.u(R.id.email, rootView);
      if (email == null) {
        break missingId;
      }

      id = R.id.gender;
      // The cast expects a RadioGroup here. Another class under R.id.gender raises
      // ClassCastException, not the missing-view exception.
      RadioGroup gender = (RadioGroup) h_2.u(R.id.gender, rootView);
      if (gender == null) {
        break missingId;
      }

      id = R.id.man;
      RadioButton man = (RadioButton) h_2.u(R.id.man, rootView);
      if (man == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = (EditText) h_2.u(R.id.mobile, rootView);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = (EditText) h_2.u(R.id.name, rootView);
      if (name == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = (EditText) h_2.u(R.id.password, rootView);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordAgain;
      EditText passwordAgain = (EditText) h_2.u(R.id.passwordAgain, rootView);
      if (passwordAgain == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      SuperButton submitBtn = (SuperButton) h_2.u(R.id.submitBtn, rootView);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tel;
      EditText tel = (EditText) h_2.u(R.id.tel, rootView);
      if (tel == null) {
        break missingId;
      }

      id = R.id.unitET;
      EditText unitET = (EditText) h_2.u(R.id.unitET, rootView);
      if (unitET == null) {
        break missingId;
      }

      id = R.id.woman;
      RadioButton woman = (RadioButton) h_2.u(R.id.woman, rootView);
      if (woman == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several arguments share
      // the type EditText, so a swapped pair would still compile.
      return new ActivityRegisterBinding((LinearLayout) rootView, accountET, adcd, address, email,
          gender, man, mobile, name, password, passwordAgain, submitBtn, tel, unitET, woman);
    }
    // id keeps the value set just before the failing lookup. If passwordAgain is null, the message
    // names passwordAgain, and submitBtn, tel, unitET and woman are never fetched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
