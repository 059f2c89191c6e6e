/*
 * Wraps the listitem_simple_text layout: it inflates or takes a root LinearLayout, looks up the
 * one required SuperTextView with id item, and holds both views for callers. Both inflate
 * overloads end in bind, which throws a NullPointerException naming the resource when the view is
 * absent.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.SuperTextView;
import com.wisdomflood_v0.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ListitemSimpleTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView item;

  private ListitemSimpleTextBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root rather than the parent, while
    // parent still supplies layout params. Attachment is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_simple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSimpleTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      SuperTextView item = (SuperTextView) ViewFinder.findChild(R.id.item, rootView);
      if (item == null) {
        id = R.id.item;
        break missingId;
      }
      return new ListitemSimpleTextBinding((LinearLayout) rootView, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
