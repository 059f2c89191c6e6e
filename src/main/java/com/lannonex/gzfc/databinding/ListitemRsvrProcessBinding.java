/*
 * Wraps a LinearLayout-rooted row of five TextViews: seq, time, value1, value2 and value3. The
 * inflate overloads create the row and pass it to bind. bind resolves the five children in that
 * order, stops at the first null, and reports that id in a NullPointerException; otherwise it
 * returns the holder.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wisdomflood_v0.R;

import x.h_2;

import androidx.viewbinding.ViewBinding;

public final class ListitemRsvrProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView seq;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  private ListitemRsvrProcessBinding(@NonNull LinearLayout rootView, @NonNull TextView seq,
      @NonNull TextView time, @NonNull TextView value1, @NonNull TextView value2,
      @NonNull TextView value3) {
    this.rootView = rootView;
    this.seq = seq;
    this.time = time;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRsvrProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload: the row is not attached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRsvrProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the parent only sets layout params, and addView follows when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_rsvr_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRsvrProcessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recording the id before every lookup lets the failure branch name precisely the child that
      // returned null.
      id = R.id.seq;
      TextView seq = (TextView) h_2.u(R.id.seq, rootView);
      if (seq == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) h_2.u(R.id.time, rootView);
      if (time == null) {
        break missingId;
      }

      id = R.id.value1;
      TextView value1 = (TextView) h_2.u(R.id.value1, rootView);
      if (value1 == null) {
        break missingId;
      }

      // Example: if seq, time and value1 resolve and this yields null, the message names value2
      // and value3 is never fetched.
      id = R.id.value2;
      TextView value2 = (TextView) h_2.u(R.id.value2, rootView);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value3;
      TextView value3 = (TextView) h_2.u(R.id.value3, rootView);
      if (value3 == null) {
        break missingId;
      }

      // Reached only when all five results were non-null; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ListitemRsvrProcessBinding((LinearLayout) rootView, seq, time, value1, value2,
          value3);
    }
    // Only a break reaches this line, and it resolves the last recorded id into a qualified
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
