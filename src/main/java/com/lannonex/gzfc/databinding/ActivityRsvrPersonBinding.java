/*
 * Inflates or wraps the layout built from R.layout.activity_rsvr_person, which has one required
 * RecyclerView child. Both inflate overloads pass the root to bind. bind returns a holder only
 * when recyclerView resolves, and otherwise throws a NullPointerException naming that id.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wisdomflood_v0.R;

import x.h_2;

public final class ActivityRsvrPersonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  private ActivityRsvrPersonBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRsvrPersonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached; addView attaches it only when attachToParent is true,
   * and a null parent then throws NullPointerException.
   */
  public static ActivityRsvrPersonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rsvr_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRsvrPersonBinding bind(View rootView) {
    // Id of the view being looked up; reported if that view is missing.
    int id;
    // Only one check exists, so any break here means recyclerView was missing and the message
    // names it.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) h_2.u(R.id.recyclerView, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the given root has
      // another type.
      return new ActivityRsvrPersonBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
