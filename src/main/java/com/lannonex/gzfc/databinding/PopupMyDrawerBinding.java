/*
 * Binds the popup_my_drawer layout, a ConstraintLayout root holding cancel and submit
 * SuperButtons, a RecyclerView, a Space named spacer and a title TextView. inflate creates the
 * tree from the layout and hands the root to bind. bind resolves all five children in order and
 * returns a binding whose fields are never null, or throws when one is absent.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperButton;
import com.wisdomflood_v0.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class PopupMyDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperButton cancel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final SuperButton submit;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so bind is the only path that builds the binding, and its non-null
   * guarantee holds.
   */
  private PopupMyDrawerBinding(@NonNull ConstraintLayout rootView, @NonNull SuperButton cancel,
      @NonNull RecyclerView recyclerView, @NonNull Space spacer, @NonNull SuperButton submit,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.recyclerView = recyclerView;
    this.spacer = spacer;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMyDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither given a parent nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMyDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_my_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMyDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      SuperButton cancel = (SuperButton) ViewFinder.findChild(R.id.cancel, rootView);
      if (cancel == null) {
        id = R.id.cancel;
        break missingId;
      }
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(R.id.recyclerView, rootView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      // The Space is bound like any other child, so removing it from the layout makes bind fail
      // even if no caller reads spacer.
      Space spacer = (Space) ViewFinder.findChild(R.id.spacer, rootView);
      if (spacer == null) {
        id = R.id.spacer;
        break missingId;
      }
      SuperButton submit = (SuperButton) ViewFinder.findChild(R.id.submit, rootView);
      if (submit == null) {
        id = R.id.submit;
        break missingId;
      }
      TextView title = (TextView) ViewFinder.findChild(R.id.title, rootView);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PopupMyDrawerBinding((ConstraintLayout) rootView, cancel, recyclerView, spacer,
          submit, title);
    }
    // id is assigned on every path that reaches this line; for example, it holds R.id.submit when
    // only submit is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
