/*
 * View binding for the tab_region_rain layout, whose root is a single RadioButton. Both inflate
 * overloads end in bind, which casts the root and wraps it, and getRoot returns that same
 * RadioButton.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wisdomflood_v0.R;

public final class TabRegionRainBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private TabRegionRainBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static TabRegionRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabRegionRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. The view is attached by the explicit
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_region_rain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabRegionRainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a RadioButton, or this cast throws ClassCastException.
    return new TabRegionRainBinding((RadioButton) rootView);
  }
}
