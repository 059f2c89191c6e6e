/*
 * Binds the fragment_change_pwd layout, which has no child views exposed by id, so the binding
 * holds only its LinearLayout root.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wisdomflood_v0.R;

public final class FragmentChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentChangePwdBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePwdBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only validation, and a null root
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new FragmentChangePwdBinding((LinearLayout) rootView);
  }
}
