/*
 * Binds the popup_contact layout: a LinearLayout root with cancel and confirm SuperButtons, a
 * RecyclerView and a title TextView. A caller gets an instance either from inflate, which builds
 * the view tree and passes its root on, or from bind with a root it already has. bind looks up the
 * four children by id and returns them wrapped, or throws, naming the first id that came back
 * null.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperButton;
import com.wisdomflood_v0.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class PopupContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton cancel;

  @NonNull
  public final SuperButton confirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private PopupContactBinding(@NonNull LinearLayout rootView, @NonNull SuperButton cancel,
      @NonNull SuperButton confirm, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. With attachToRoot false the returned view is
    // the popup root, which is what bind expects.
    View root = inflater.inflate(R.layout.popup_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupContactBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed check jump past the return to the shared throw, carrying the
    // failing id in the local variable.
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
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(R.id.recyclerView, rootView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      TextView title = (TextView) ViewFinder.findChild(R.id.title, rootView);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // All four children are non-null at this point, so the binding's fields can be used without
      // null checks.
      return new PopupContactBinding((LinearLayout) rootView, cancel, confirm, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
