/*
 * Wraps a LinearLayout-rooted list row with one title TextView. inflate builds the row and passes
 * its root to bind. bind requires the title child and returns the holder, or throws naming the
 * child it could not obtain.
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

public final class ListitemSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private ListitemSearchItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is produced detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a requested attach happens through addView afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set first so that a null result leads to a message naming this child.
      id = R.id.title;
      TextView title = (TextView) h_2.u(R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      // Reached only with a non-null title; any root other than a LinearLayout makes this cast
      // throw ClassCastException.
      return new ListitemSearchItemBinding((LinearLayout) rootView, title);
    }
    // Resolves the recorded id into a name such as package:id/title for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
