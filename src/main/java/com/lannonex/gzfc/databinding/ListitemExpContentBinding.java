/*
 * Binds an expandable-list content row, a LinearLayout with content and source texts, to typed
 * fields. inflate creates the row and hands it to bind. bind looks up content, then source, and
 * returns a holder only when both exist. Otherwise it throws with the first absent child's
 * resource name.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wisdomflood_v0.R;

import utils.CloseablesKt;

public final class ListitemExpContentBinding implements ViewBinding {
  /**
   * Container returned by getRoot; its LinearLayout type is kept so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView source;

  private ListitemExpContentBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView source) {
    this.rootView = rootView;
    this.content = content;
    this.source = source;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemExpContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the row starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemExpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false borrows the parent's layout parameters; addView
    // attaches the row only when requested.
    View root = inflater.inflate(R.layout.listitem_exp_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemExpContentBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // If content is missing the search stops at once and source is not looked up; if only source
    // is missing, id is R.id.source when the block exits.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) CloseablesKt.findChildViewById(R.id.content, rootView);
      if (content == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = (TextView) CloseablesKt.findChildViewById(R.id.source, rootView);
      if (source == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ListitemExpContentBinding((LinearLayout) rootView, content, source);
    }
    // Converts the id left by the failed lookup into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
