/*
 * Wraps a list item rooted in a LinearLayout that has a single name TextView. inflate builds the
 * layout and passes its root to bind, which requires the name child and constructs the holder.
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

public final class ListitemKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  private ListitemKnowledgeBinding(@NonNull LinearLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the item is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The container, if any, only shapes layout params during inflation; attaching is a separate
    // addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemKnowledgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Storing the id first lets the error path name the view whose result was null.
      id = R.id.name;
      TextView name = (TextView) h_2.u(R.id.name, rootView);
      if (name == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ListitemKnowledgeBinding((LinearLayout) rootView, name);
    }
    // Turns the numeric id into its qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
