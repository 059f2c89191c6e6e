/*
 * Binds the popup_adcd layout, a LinearLayout root with fifteen required children: cancel and
 * confirm SuperButtons, four LinearLayouts level1 to level4, eight TextViews levelLeft1 to
 * levelLeft4 and levelRight1 to levelRight4, and a title TextView. The children are resolved once
 * in bind and exposed as final fields, so callers reach them without further lookups. inflate
 * builds the tree from the layout resource, optionally attaches it, then calls bind. bind either
 * returns a fully populated binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.SuperButton;
import com.wisdomflood_v0.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class PopupAdcdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton cancel;

  @NonNull
  public final SuperButton confirm;

  @NonNull
  public final LinearLayout level1;

  @NonNull
  public final LinearLayout level2;

  @NonNull
  public final LinearLayout level3;

  @NonNull
  public final LinearLayout level4;

  @NonNull
  public final TextView levelLeft1;

  @NonNull
  public final TextView levelLeft2;

  @NonNull
  public final TextView levelLeft3;

  @NonNull
  public final TextView levelLeft4;

  @NonNull
  public final TextView levelRight1;

  @NonNull
  public final TextView levelRight2;

  @NonNull
  public final TextView levelRight3;

  @NonNull
  public final TextView levelRight4;

  @NonNull
  public final TextView title;

  /**
   * Parameters arrive in the same order bind resolves them. The constructor is private, so bind is
   * the only way to obtain an instance and every field is non-null.
   */
  private PopupAdcdBinding(@NonNull LinearLayout rootView, @NonNull SuperButton cancel,
      @NonNull SuperButton confirm, @NonNull LinearLayout level1, @NonNull LinearLayout level2,
      @NonNull LinearLayout level3, @NonNull LinearLayout level4, @NonNull TextView levelLeft1,
      @NonNull TextView levelLeft2, @NonNull TextView levelLeft3, @NonNull TextView levelLeft4,
      @NonNull TextView levelRight1, @NonNull TextView levelRight2, @NonNull TextView levelRight3,
      @NonNull TextView levelRight4, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.level4 = level4;
    this.levelLeft1 = levelLeft1;
    this.levelLeft2 = levelLeft2;
    this.levelLeft3 = levelLeft3;
    this.levelLeft4 = levelLeft4;
    this.levelRight1 = levelRight1;
    this.levelRight2 = levelRight2;
    this.levelRight3 = levelRight3;
    this.levelRight4 = levelRight4;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAdcdBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAdcdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false here makes inflate return the popup root rather than the parent.
    // When attachToParent is true the root is added afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.popup_adcd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAdcdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: buttons, then level rows, then left labels, right labels, and
    // title last. If both level3 and title were absent, the first failure breaks out of the block,
    // so the error names level3 and title is never searched.
    missingId: {
      SuperButton cancel = (SuperButton) ViewFinder.findChild(R.id.cancel, rootView);
      if (cancel == null) {
        id = R.id.cancel;
        break missingId;
      }
      SuperButton confirm = (SuperButton) ViewFinder.findChild(R.id.confirm, rootView);
      if (confirm == null) {
        id = R.id.confirm;
        break missingId;
      }
      LinearLayout level1 = (LinearLayout) ViewFinder.findChild(R.id.level1, rootView);
      if (level1 == null) {
        id = R.id.level1;
        break missingId;
      }
      LinearLayout level2 = (LinearLayout) ViewFinder.findChild(R.id.level2, rootView);
      if (level2 == null) {
        id = R.id.level2;
        break missingId;
      }
      LinearLayout level3 = (LinearLayout) ViewFinder.findChild(R.id.level3, rootView);
      if (level3 == null) {
        id = R.id.level3;
        break missingId;
      }
      LinearLayout level4 = (LinearLayout) ViewFinder.findChild(R.id.level4, rootView);
      if (level4 == null) {
        id = R.id.level4;
        break missingId;
      }
      // Each result is cast before the null check, so a view with this id but another class fails
      // with ClassCastException, not with the missing-view error.
      TextView levelLeft1 = (TextView) ViewFinder.findChild(R.id.levelLeft1, rootView);
      if (levelLeft1 == null) {
        id = R.id.levelLeft1;
        break missingId;
      }
      TextView levelLeft2 = (TextView) ViewFinder.findChild(R.id.levelLeft2, rootView);
      if (levelLeft2 == null) {
        id = R.id.levelLeft2;
        break missingId;
      }
      TextView levelLeft3 = (TextView) ViewFinder.findChild(R.id.levelLeft3, rootView);
      if (levelLeft3 == null) {
        id = R.id.levelLeft3;
        break missingId;
      }
      TextView levelLeft4 = (TextView) ViewFinder.findChild(R.id.levelLeft4, rootView);
      if (levelLeft4 == null) {
        id = R.id.levelLeft4;
        break missingId;
      }
      TextView levelRight1 = (TextView) ViewFinder.findChild(R.id.levelRight1, rootView);
      if (levelRight1 == null) {
        id = R.id.levelRight1;
        break missingId;
      }
      TextView levelRight2 = (TextView) ViewFinder.findChild(R.id.levelRight2, rootView);
      if (levelRight2 == null) {
        id = R.id.levelRight2;
        break missingId;
      }
      TextView levelRight3 = (TextView) ViewFinder.findChild(R.id.levelRight3, rootView);
      if (levelRight3 == null) {
        id = R.id.levelRight3;
        break missingId;
      }
      TextView levelRight4 = (TextView) ViewFinder.findChild(R.id.levelRight4, rootView);
      if (levelRight4 == null) {
        id = R.id.levelRight4;
        break missingId;
      }
      TextView title = (TextView) ViewFinder.findChild(R.id.title, rootView);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // The root is cast to LinearLayout without a check; a different root type raises
      // ClassCastException here, after all fifteen lookups have passed.
      return new PopupAdcdBinding((LinearLayout) rootView, cancel, confirm, level1, level2, level3,
          level4, levelLeft1, levelLeft2, levelLeft3, levelLeft4, levelRight1, levelRight2,
          levelRight3, levelRight4, title);
    }
    // Resolving the id to its resource name gives a readable message, such as one ending in
    // id/title when title is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
