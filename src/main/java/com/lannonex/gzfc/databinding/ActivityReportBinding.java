/*
 * Inflates or wraps the report screen layout and hands out typed references to its views. Both
 * inflate overloads build the view tree from R.layout.activity_report and pass its root to bind.
 * bind checks nine ids in a fixed order and builds the holder only if every one resolves. The
 * first id whose lookup returns null stops the checks and is named in a NullPointerException, so
 * callers never receive a binding with a null field.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wisdomflood_v0.R;

import x.h_2;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns this same object, which bind casts from its argument
   * to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView pages;

  public final ImageView share;

  public final RadioButton tab1;

  public final RadioButton tab2;

  public final RadioButton tab3;

  public final RadioGroup tabs;

  public final TextView time;

  public final LinearLayout topHolder;

  public final WebView webView;

  /**
   * Private, so instances come only from bind after every view has passed its null check.
   */
  private ActivityReportBinding(ConstraintLayout rootView, TextView pages, ImageView share,
      RadioButton tab1, RadioButton tab2, RadioButton tab3, RadioGroup tabs, TextView time,
      LinearLayout topHolder, WebView webView) {
    this.rootView = rootView;
    this.pages = pages;
    this.share = share;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tabs = tabs;
    this.time = time;
    this.topHolder = topHolder;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityReportBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no parent layout params and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static ActivityReportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; the root
    // is attached below by addView instead, and attachToParent true with a null parent throws
    // NullPointerException at that call.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReportBinding bind(View rootView) {
    // Id of the view being looked up; reported if that view is missing.
    int id;
    // The labeled block lets any failed check jump straight to the error code after it; reaching
    // the return means all nine views were found.
    missingId: {
      id = R.id.pages;
      TextView pages = (TextView) h_2.u(R.id.pages, rootView);
      if (pages == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = (ImageView) h_2.u(R.id.share, rootView);
      if (share == null) {
        break missingId;
      }

      id = R.id.tab1;
      RadioButton tab1 = (RadioButton) h_2.u(R.id.tab1, rootView);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      RadioButton tab2 = (RadioButton) h_2.u(R.id.tab2, rootView);
      // For example, if tab2's lookup returns null, id still holds R.id.tab2 when the block is
      // left, so tab3 through webView are never checked and tab2 is the view named in the error.
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      RadioButton tab3 = (RadioButton) h_2.u(R.id.tab3, rootView);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tabs;
      RadioGroup tabs = (RadioGroup) h_2.u(R.id.tabs, rootView);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) h_2.u(R.id.time, rootView);
      if (time == null) {
        break missingId;
      }

      id = R.id.topHolder;
      LinearLayout topHolder = (LinearLayout) h_2.u(R.id.topHolder, rootView);
      if (topHolder == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) h_2.u(R.id.webView, rootView);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here even after every lookup succeeded.
      return new ActivityReportBinding((ConstraintLayout) rootView, pages, share, tab1, tab2, tab3,
          tabs, time, topHolder, webView);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the layout id
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
