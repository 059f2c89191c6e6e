/*
 * Binds the maker_chart_rain layout, a ConstraintLayout root with a single required TextView
 * content. bind checks for that view and throws a NullPointerException carrying its resource name
 * if it is absent; otherwise it wraps root and child. Both inflate overloads route through bind.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wisdomflood_v0.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class MakerChartRainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  private MakerChartRainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakerChartRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakerChartRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated ConstraintLayout itself. With true
    // it would return the parent, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.maker_chart_rain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakerChartRainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView content = (TextView) ViewFinder.findChild(R.id.content, rootView);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }
      return new MakerChartRainBinding((ConstraintLayout) rootView, content);
    }
    // Only reached through the break above, so id always holds the content id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
