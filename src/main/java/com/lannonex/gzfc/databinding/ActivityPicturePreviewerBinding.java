/*
 * Wraps the picture previewer layout, whose only required child is a ViewPager2. inflate creates
 * the layout and passes the new root to bind. bind looks up that pager and either returns the
 * binding or throws a NullPointerException carrying the pager's resource name.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.wisdomflood_v0.R;

import views.ViewFinder;

public final class ActivityPicturePreviewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so every instance comes from bind and holds a non-null pager.
   */
  private ActivityPicturePreviewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicturePreviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind receives the layout's own root, then adds that root to
   * parent on request. A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ActivityPicturePreviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_picture_previewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one view is required. If it is missing, id still holds R.id.viewPager when the labelled
   * block is left, and the exception names it.
   */
  @NonNull
  public static ActivityPicturePreviewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildView(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPicturePreviewerBinding((ConstraintLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
