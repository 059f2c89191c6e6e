/*
 * Binds the activity_web layout: a LinearLayout root with one PdfViewer child. inflate builds the
 * tree and hands the root to bind, which finds the viewer by id and throws naming that id if it is
 * absent.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.drarafen.libpdfviewer.view.PdfViewer;
import com.wisdomflood_v0.R;

import util.CloseablesKt;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PdfViewer pdfviewer;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull PdfViewer pdfviewer) {
    this.rootView = rootView;
    this.pdfviewer = pdfviewer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      // Calls addView on parent, which must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // pdfviewer is the only lookup, so it is the only id the exception can name.
    int id;
    missingId: {
      id = R.id.pdfviewer;
      PdfViewer pdfviewer = (PdfViewer) CloseablesKt.findViewById(id, rootView);
      if (pdfviewer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityWebBinding((LinearLayout) rootView, pdfviewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
