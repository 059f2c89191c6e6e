/*
 * Binds the listitem_video layout, a LinearLayout holding an ImageView icon and a TextView title.
 * inflate builds the view tree and hands its root to bind. bind looks up each child by id in a
 * fixed order and either returns a binding with all three views or throws.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wisdomflood_v0.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ListitemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ListitemVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared exit. A failed lookup stores its id and breaks out to the
    // single throw below, so only the first missing view is reported; for example, icon is
    // reported before title.
    missingId: {
      ImageView icon = (ImageView) ViewFinder.findChild(R.id.icon, rootView);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }
      TextView title = (TextView) ViewFinder.findChild(R.id.title, rootView);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // The root is cast without a check, so a root of any other type raises ClassCastException.
      return new ListitemVideoBinding((LinearLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
