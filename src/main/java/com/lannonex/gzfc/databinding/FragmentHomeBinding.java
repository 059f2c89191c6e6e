/*
 * Binds the fragment_home layout, whose root is a ConstraintLayout, and exposes its required
 * children as public final fields. Most are plain views, but section1 through section5 are held as
 * ListHomeCellBinding instances built from the included views. The inflate overloads create the
 * tree and pass it to bind, the only caller of the private constructor. bind looks up children in
 * alphabetical order of id name and wraps each section view as soon as it is found. The first
 * child that is absent makes it throw a NullPointerException with that resource name.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wisdomflood_v0.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import views.ViewFinder;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; the cast in bind fixes its type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow0;

  @NonNull
  public final TextView detail0;

  @NonNull
  public final ImageView icon0;

  @NonNull
  public final ImageView icon01;

  @NonNull
  public final ImageView mapIV;

  /**
   * rl and rv are typed to the SmartRefreshLayout and SwipeRecyclerView library classes, so bind
   * casts to those exact types.
   */
  @NonNull
  public final SmartRefreshLayout rl;

  @NonNull
  public final SwipeRecyclerView rv;

  @NonNull
  public final EditText searchET;

  @NonNull
  public final LinearLayout searchHolder;

  /**
   * section0 is held as a raw ConstraintLayout, unlike section1 to section5, which are wrapped in
   * ListHomeCellBinding.
   */
  @NonNull
  public final ConstraintLayout section0;

  /**
   * Each of these five fields is a separate ListHomeCellBinding created in bind from the view
   * found under its own section id.
   */
  @NonNull
  public final ListHomeCellBinding section1;

  @NonNull
  public final ListHomeCellBinding section2;

  @NonNull
  public final ListHomeCellBinding section3;

  @NonNull
  public final ListHomeCellBinding section4;

  @NonNull
  public final ListHomeCellBinding section5;

  @NonNull
  public final TextView time0;

  @NonNull
  public final TextView title0;

  @NonNull
  public final View topHolder;

  /**
   * Parameters come in the same order as the lookups in bind, with the five ListHomeCellBinding
   * values in place of the raw section views; no checks happen here.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow0,
      @NonNull TextView detail0, @NonNull ImageView icon0, @NonNull ImageView icon01,
      @NonNull ImageView mapIV, @NonNull SmartRefreshLayout rl, @NonNull SwipeRecyclerView rv,
      @NonNull EditText searchET, @NonNull LinearLayout searchHolder,
      @NonNull ConstraintLayout section0, @NonNull ListHomeCellBinding section1,
      @NonNull ListHomeCellBinding section2, @NonNull ListHomeCellBinding section3,
      @NonNull ListHomeCellBinding section4, @NonNull ListHomeCellBinding section5,
      @NonNull TextView time0, @NonNull TextView title0, @NonNull View topHolder) {
    this.rootView = rootView;
    this.arrow0 = arrow0;
    this.detail0 = detail0;
    this.icon0 = icon0;
    this.icon01 = icon01;
    this.mapIV = mapIV;
    this.rl = rl;
    this.rv = rv;
    this.searchET = searchET;
    this.searchHolder = searchHolder;
    this.section0 = section0;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.section4 = section4;
    this.section5 = section5;
    this.time0 = time0;
    this.title0 = title0;
    this.topHolder = topHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params, then attaches explicitly; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break reports the right one: with arrow0 through rv found
    // and searchET missing, the message names searchET.
    missingId: {
      id = R.id.arrow0;
      ImageView arrow0 = (ImageView) ViewFinder.findChild(id, rootView);
      if (arrow0 == null) {
        break missingId;
      }

      id = R.id.detail0;
      TextView detail0 = (TextView) ViewFinder.findChild(id, rootView);
      if (detail0 == null) {
        break missingId;
      }

      id = R.id.icon0;
      ImageView icon0 = (ImageView) ViewFinder.findChild(id, rootView);
      if (icon0 == null) {
        break missingId;
      }

      id = R.id.icon01;
      ImageView icon01 = (ImageView) ViewFinder.findChild(id, rootView);
      if (icon01 == null) {
        break missingId;
      }

      id = R.id.mapIV;
      ImageView mapIV = (ImageView) ViewFinder.findChild(id, rootView);
      if (mapIV == null) {
        break missingId;
      }

      id = R.id.rl;
      // Casts to the library class; a view of a different class under rl throws
      // ClassCastException, not the missing-id error.
      SmartRefreshLayout rl = (SmartRefreshLayout) ViewFinder.findChild(id, rootView);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rv;
      SwipeRecyclerView rv = (SwipeRecyclerView) ViewFinder.findChild(id, rootView);
      if (rv == null) {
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

      id = R.id.section0;
      ConstraintLayout section0 = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (section0 == null) {
        break missingId;
      }

      id = R.id.section1;
      // Kept uncast because only ListHomeCellBinding.bind needs it.
      View section1 = ViewFinder.findChild(id, rootView);
      if (section1 == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, so anything
      // ListHomeCellBinding.bind throws for section1 leaves this method before section2 is looked
      // up.
      ListHomeCellBinding binding_section1 = ListHomeCellBinding.bind(section1);

      id = R.id.section2;
      View section2 = ViewFinder.findChild(id, rootView);
      if (section2 == null) {
        break missingId;
      }
      ListHomeCellBinding binding_section2 = ListHomeCellBinding.bind(section2);

      id = R.id.section3;
      View section3 = ViewFinder.findChild(id, rootView);
      if (section3 == null) {
        break missingId;
      }
      ListHomeCellBinding binding_section3 = ListHomeCellBinding.bind(section3);

      id = R.id.section4;
      View section4 = ViewFinder.findChild(id, rootView);
      if (section4 == null) {
        break missingId;
      }
      ListHomeCellBinding binding_section4 = ListHomeCellBinding.bind(section4);

      id = R.id.section5;
      View section5 = ViewFinder.findChild(id, rootView);
      if (section5 == null) {
        break missingId;
      }
      // After this line all five nested bindings exist, each over a different included view.
      ListHomeCellBinding binding_section5 = ListHomeCellBinding.bind(section5);

      id = R.id.time0;
      TextView time0 = (TextView) ViewFinder.findChild(id, rootView);
      if (time0 == null) {
        break missingId;
      }

      id = R.id.title0;
      TextView title0 = (TextView) ViewFinder.findChild(id, rootView);
      if (title0 == null) {
        break missingId;
      }

      id = R.id.topHolder;
      // topHolder is the last lookup and stays an uncast View.
      View topHolder = ViewFinder.findChild(id, rootView);
      if (topHolder == null) {
        break missingId;
      }

      // Passes the wrapped bindings, not the raw section views, and casts the root to
      // ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, arrow0, detail0, icon0, icon01,
          mapIV, rl, rv, searchET, searchHolder, section0, binding_section1, binding_section2,
          binding_section3, binding_section4, binding_section5, time0, title0, topHolder);
    }
    // Reached only through a break, with id naming the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
