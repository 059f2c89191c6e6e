/*
 * Binds a LinearLayout-rooted header row with one title TextView. inflate creates the row and
 * calls bind. bind requires the title child and constructs the holder, or throws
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

public final class ListitemSearchHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private ListitemSearchHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSearchHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the header root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSearchHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attaching is a separate addView that
    // throws NullPointerException when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_search_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSearchHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup so the exception can name title if its result is null.
      id = R.id.title;
      TextView title = (TextView) h_2.u(R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ListitemSearchHeadBinding((LinearLayout) rootView, title);
    }
    // Reached only through the break, with id holding R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
