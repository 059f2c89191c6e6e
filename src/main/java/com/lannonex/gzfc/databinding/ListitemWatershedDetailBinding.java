/*
 * Binds the listitem_watershed_detail layout: a LinearLayout root holding three LinearLayout
 * children (rain, time, water) and a TextView typeName. inflate produces the tree and delegates to
 * bind. bind finds each child by id and returns them together, or throws, naming the first id it
 * could not find.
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

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ListitemWatershedDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rain;

  @NonNull
  public final LinearLayout time;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final LinearLayout water;

  private ListitemWatershedDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rain,
      @NonNull LinearLayout time, @NonNull TextView typeName, @NonNull LinearLayout water) {
    this.rootView = rootView;
    this.rain = rain;
    this.time = time;
    this.typeName = typeName;
    this.water = water;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemWatershedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout attributes on the root that need a parent are not applied and
    // nothing is attached until a caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemWatershedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_watershed_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemWatershedDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order rain, time, typeName, water. If both rain and water are absent,
      // the message names rain, because the first failure breaks out at once.
      LinearLayout rain = (LinearLayout) ViewFinder.findChild(R.id.rain, rootView);
      if (rain == null) {
        id = R.id.rain;
        break missingId;
      }
      LinearLayout time = (LinearLayout) ViewFinder.findChild(R.id.time, rootView);
      if (time == null) {
        id = R.id.time;
        break missingId;
      }
      TextView typeName = (TextView) ViewFinder.findChild(R.id.typeName, rootView);
      if (typeName == null) {
        id = R.id.typeName;
        break missingId;
      }
      LinearLayout water = (LinearLayout) ViewFinder.findChild(R.id.water, rootView);
      if (water == null) {
        id = R.id.water;
        break missingId;
      }
      // Reaching this line means all four lookups returned non-null, which upholds the NonNull
      // annotations on the fields.
      return new ListitemWatershedDetailBinding((LinearLayout) rootView, rain, time, typeName,
          water);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
