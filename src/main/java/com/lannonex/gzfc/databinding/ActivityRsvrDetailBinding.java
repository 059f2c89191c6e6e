/*
 * Inflates or wraps the reservoir detail layout and exposes its XBanner, two SuperButtons, two
 * content LinearLayouts and a TextView. Both inflate overloads build the tree from
 * R.layout.activity_rsvr_detail and pass it to bind. bind checks the six ids in a fixed order and
 * builds the holder only if all resolve. The first lookup that returns null ends the checks, and
 * its id is reported in a NullPointerException.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.stx.xhb.androidx.XBanner;
import com.wisdomflood_v0.R;

import x.h_2;

public final class ActivityRsvrDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final XBanner banner;

  public final SuperButton base;

  public final LinearLayout baseLayout;

  public final LinearLayout detailLayout;

  public final TextView getPersons;

  public final SuperButton process;

  /**
   * Private; reached only from bind after each of the six views passed its null check.
   */
  private ActivityRsvrDetailBinding(ConstraintLayout rootView, XBanner banner, SuperButton base,
      LinearLayout baseLayout, LinearLayout detailLayout, TextView getPersons,
      SuperButton process) {
    this.rootView = rootView;
    this.banner = banner;
    this.base = base;
    this.baseLayout = baseLayout;
    this.detailLayout = detailLayout;
    this.getPersons = getPersons;
    this.process = process;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRsvrDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRsvrDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes layout params; the addView
    // below attaches the root on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rsvr_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRsvrDetailBinding bind(View rootView) {
    // Id of the view being looked up; reported if that view is missing.
    int id;
    // A break from any check jumps past the constructor call to the error code, with id naming the
    // failed lookup.
    missingId: {
      id = R.id.banner;
      XBanner banner = (XBanner) h_2.u(R.id.banner, rootView);
      if (banner == null) {
        break missingId;
      }

      id = R.id.base;
      SuperButton base = (SuperButton) h_2.u(R.id.base, rootView);
      // If base is missing, id is R.id.base, banner has already been found, and baseLayout through
      // process are never looked up.
      if (base == null) {
        break missingId;
      }

      id = R.id.baseLayout;
      LinearLayout baseLayout = (LinearLayout) h_2.u(R.id.baseLayout, rootView);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      LinearLayout detailLayout = (LinearLayout) h_2.u(R.id.detailLayout, rootView);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.getPersons;
      TextView getPersons = (TextView) h_2.u(R.id.getPersons, rootView);
      if (getPersons == null) {
        break missingId;
      }

      id = R.id.process;
      SuperButton process = (SuperButton) h_2.u(R.id.process, rootView);
      if (process == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root passed to bind has
      // another type.
      return new ActivityRsvrDetailBinding((ConstraintLayout) rootView, banner, base, baseLayout,
          detailLayout, getPersons, process);
    }
    // getResourceName converts the int id into the package:type/entry text that the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
