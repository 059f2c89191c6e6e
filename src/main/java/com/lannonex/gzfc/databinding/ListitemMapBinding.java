/*
 * Binds a LinearLayout-rooted list item that holds one content TextView. inflate creates the views
 * and calls bind. bind demands the content child and returns the holder, or throws
 * NullPointerException naming the missing id.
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

public final class ListitemMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  private ListitemMapBinding(@NonNull LinearLayout rootView, @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no container is used, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added
    // afterwards, and parent must not be null then.
    View root = inflater.inflate(R.layout.listitem_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is recorded before the lookup so the exception below can report which child was
      // absent.
      id = R.id.content;
      TextView content = (TextView) h_2.u(R.id.content, rootView);
      if (content == null) {
        break missingId;
      }

      // Reached only with a non-null content; the cast throws ClassCastException unless the root
      // is a LinearLayout.
      return new ListitemMapBinding((LinearLayout) rootView, content);
    }
    // Reached only by the break above, with id still holding R.id.content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
