package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wisdomflood_v0.R;

import views.ViewFinder;

public final class FragmentFuncBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the same ConstraintLayout that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copyright;

  /**
   * The divider fields and topHolder are typed as plain View because bind stores their lookup
   * results without a cast, so any view type with these ids is accepted.
   */
  @NonNull
  public final View dividerH0;

  @NonNull
  public final View dividerH1;

  @NonNull
  public final View dividerH2;

  @NonNull
  public final View dividerH3;

  @NonNull
  public final View dividerV;

  /**
   * func0 through func8 are nine separate required fields; bind checks them in ascending order, so
   * the lowest-numbered missing one is reported.
   */
  @NonNull
  public final LinearLayout func0;

  @NonNull
  public final LinearLayout func1;

  @NonNull
  public final LinearLayout func2;

  @NonNull
  public final LinearLayout func3;

  @NonNull
  public final LinearLayout func4;

  @NonNull
  public final LinearLayout func5;

  @NonNull
  public final LinearLayout func6;

  @NonNull
  public final LinearLayout func7;

  @NonNull
  public final LinearLayout func8;

  @NonNull
  public final RecyclerView funcRV;

  @NonNull
  public final ImageView mapIV;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText searchET;

  @NonNull
  public final LinearLayout searchHolder;

  @NonNull
  public final View topHolder;

  /**
   * Parameters follow the same order as the lookups in bind; the constructor only stores them and
   * checks nothing, which is why it stays private behind bind.
   */
  private FragmentFuncBinding(@NonNull ConstraintLayout rootView, @NonNull TextView copyright,
      @NonNull View dividerH0, @NonNull View dividerH1, @NonNull View dividerH2,
      @NonNull View dividerH3, @NonNull View dividerV, @NonNull LinearLayout func0,
      @NonNull LinearLayout func1, @NonNull LinearLayout func2, @NonNull LinearLayout func3,
      @NonNull LinearLayout func4, @NonNull LinearLayout func5, @NonNull LinearLayout func6,
      @NonNull LinearLayout func7, @NonNull LinearLayout func8, @NonNull RecyclerView funcRV,
      @NonNull ImageView mapIV, @NonNull ScrollView scrollView, @NonNull EditText searchET,
      @NonNull LinearLayout searchHolder, @NonNull View topHolder) {
    this.rootView = rootView;
    this.copyright = copyright;
    this.dividerH0 = dividerH0;
    this.dividerH1 = dividerH1;
    this.dividerH2 = dividerH2;
    this.dividerH3 = dividerH3;
    this.dividerV = dividerV;
    this.func0 = func0;
    this.func1 = func1;
    this.func2 = func2;
    this.func3 = func3;
    this.func4 = func4;
    this.func5 = func5;
    this.func6 = func6;
    this.func7 = func7;
    this.func8 = func8;
    this.funcRV = funcRV;
    this.mapIV = mapIV;
    this.scrollView = scrollView;
    this.searchET = searchET;
    this.searchHolder = searchHolder;
    this.topHolder = topHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for parent without
    // attaching it; the addView below attaches it and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuncBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so at any break it holds the failed id: if all lookups
    // up to func3 succeed and func4 is absent, the exception names func4 and the remaining lookups
    // never run.
    missingId: {
      id = R.id.copyright;
      TextView copyright = (TextView) ViewFinder.findChild(id, rootView);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.dividerH0;
      // No cast here, so any view type found under this id is accepted.
      View dividerH0 = ViewFinder.findChild(id, rootView);
      if (dividerH0 == null) {
        break missingId;
      }

      id = R.id.dividerH1;
      View dividerH1 = ViewFinder.findChild(id, rootView);
      if (dividerH1 == null) {
        break missingId;
      }

      id = R.id.dividerH2;
      View dividerH2 = ViewFinder.findChild(id, rootView);
      if (dividerH2 == null) {
        break missingId;
      }

      id = R.id.dividerH3;
      View dividerH3 = ViewFinder.findChild(id, rootView);
      if (dividerH3 == null) {
        break missingId;
      }

      id = R.id.dividerV;
      View dividerV = ViewFinder.findChild(id, rootView);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.func0;
      // The func lookups cast to LinearLayout; a view of another type under one of these ids
      // throws ClassCastException instead of reaching the missing-id message.
      LinearLayout func0 = (LinearLayout) ViewFinder.findChild(id, rootView);
      if (func0 == null) {
        break missingId;
      }

      id = R.id.func1;
      LinearLayout func1 = (LinearLayout) ViewFinder.findChild(id, rootView);
      if (func1 == null) {
        break missingId;
      }

      id = R.id.func2;
      LinearLayout func2 = (LinearLayout) ViewFinder.findChild(id, rootView);
      if (func2 == null) {
        break missingId;
      }

      id = R.id.func3;
      LinearLayout func3 = (LinearLayout) ViewFinder.findChild(id, rootView);
      if (func3 == null) {
        break missingId;
      }

      id = R.id.func4;
      LinearLayout func4 = (LinearLayout) ViewFinder.findChild(id, rootView);
      if (func4 == null) {
        break missingId;
      }

      id = R.id.func5;
      LinearLayout func5 = (LinearLayout) ViewFinder.findChild(id, rootView);
      if (func5 == null) {
        break missingId;
      }

      id = R.id.func6;
      LinearLayout func6 = (LinearLayout) ViewFinder.findChild(id, rootView);
      if (func6 == null) {
        break missingId;
      }

      id = R.id.func7;
      LinearLayout func7 = (LinearLayout) ViewFinder.findChild(id, rootView);
      if (func7 == null) {
        break missingId;
      }

      id = R.id.func8;
      LinearLayout func8 = (LinearLayout) ViewFinder.findChild(id, rootView);
      if (func8 == null) {
        break missingId;
      }

      id = R.id.funcRV;
      // Only the RecyclerView reference is captured; adapters and layout managers are left to
      // whoever uses the binding.
      RecyclerView funcRV = (RecyclerView) ViewFinder.findChild(id, rootView);
      if (funcRV == null) {
        break missingId;
      }

      id = R.id.mapIV;
      ImageView mapIV = (ImageView) ViewFinder.findChild(id, rootView);
      if (mapIV == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewFinder.findChild(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchET;
      EditText searchET = (EditText) ViewFinder.findChild(id, rootView);
      if (searchET == null) {
        break missingId;
      }

      id = R.id.searchHolder;
      LinearLayout searchHolder = (LinearLayout) ViewFinder.findChild(id, rootView);
      if (searchHolder == null) {
        break missingId;
      }

      id = R.id.topHolder;
      // This is the last of the twenty-one checks, so reaching the constructor means none returned
      // null.
      View topHolder = ViewFinder.findChild(id, rootView);
      if (topHolder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; arguments match the constructor's
      // parameter order one for one.
      return new FragmentFuncBinding((ConstraintLayout) rootView, copyright, dividerH0, dividerH1,
          dividerH2, dividerH3, dividerV, func0, func1, func2, func3, func4, func5, func6, func7,
          func8, funcRV, mapIV, scrollView, searchET, searchHolder, topHolder);
    }
    // getResourceName turns the numeric id held in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
