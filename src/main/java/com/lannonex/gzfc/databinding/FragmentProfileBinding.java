/*
 * Binds the profile-fragment layout, whose root is a LinearLayout, to a typed reference for its
 * single ImageView, avtarIV. Both inflate overloads end in bind, which looks up that one id and
 * either returns the holder or throws an exception naming the id.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wisdomflood_v0.R;

import util.ViewUtils;

import androidx.viewbinding.ViewBinding;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avtarIV;

  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView avtarIV) {
    this.rootView = rootView;
    this.avtarIV = avtarIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root, then adds it by
    // hand. A true flag with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avtarIV;
      ImageView avtarIV = (ImageView) ViewUtils.findChildViewById(id, rootView);
      if (avtarIV == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after avtarIV was
      // found.
      return new FragmentProfileBinding((LinearLayout) rootView, avtarIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
