/*
 * Binds the weather-fragment layout to typed references for sixteen views under a ConstraintLayout
 * root: seven LinearLayouts, six TextViews, two ImageViews and a LineChart from the MPAndroidChart
 * library. The two inflate overloads inflate the layout and pass its root to bind. bind checks
 * every id in field order, then calls the private constructor or throws an exception naming the
 * first id it could not find. Fields are final, so a holder keeps the same views for its whole
 * life.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.wisdomflood_v0.R;

import util.ViewUtils;

import androidx.viewbinding.ViewBinding;

public final class FragmentWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the LinearLayout itself is exposed; none of its children has a field here, so reaching
   * its contents means working through this container. The same holds for detail, image,
   * phenomena, weekday, winddir and windpower.
   */
  @NonNull
  public final LinearLayout date;

  @NonNull
  public final LinearLayout detail;

  @NonNull
  public final LinearLayout image;

  /**
   * The chart view from MPAndroidChart; the cast in bind requires the view with this id to be a
   * LineChart.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView phe;

  @NonNull
  public final LinearLayout phenomena;

  @NonNull
  public final TextView region;

  @NonNull
  public final ImageView regionIcon;

  @NonNull
  public final TextView tem;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView today;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final LinearLayout weekday;

  @NonNull
  public final LinearLayout winddir;

  @NonNull
  public final LinearLayout windpower;

  private FragmentWeatherBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout date,
      @NonNull LinearLayout detail, @NonNull LinearLayout image, @NonNull LineChart lineChart,
      @NonNull TextView next, @NonNull TextView phe, @NonNull LinearLayout phenomena,
      @NonNull TextView region, @NonNull ImageView regionIcon, @NonNull TextView tem,
      @NonNull TextView time, @NonNull TextView today, @NonNull ImageView topBg,
      @NonNull LinearLayout weekday, @NonNull LinearLayout winddir,
      @NonNull LinearLayout windpower) {
    this.rootView = rootView;
    this.date = date;
    this.detail = detail;
    this.image = image;
    this.lineChart = lineChart;
    this.next = next;
    this.phe = phe;
    this.phenomena = phenomena;
    this.region = region;
    this.regionIcon = regionIcon;
    this.tem = tem;
    this.time = time;
    this.today = today;
    this.topBg = topBg;
    this.weekday = weekday;
    this.winddir = winddir;
    this.windpower = windpower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; the parent, when given, still supplies
    // LayoutParams. Attaching happens below and needs a non-null parent if the flag is true.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control leaves this block with id set to the failing id and falls
    // through to the throw; success returns from inside.
    missingId: {
      id = R.id.date;
      LinearLayout date = (LinearLayout) ViewUtils.findChildViewById(id, rootView);
      if (date == null) {
        break missingId;
      }

      id = R.id.detail;
      LinearLayout detail = (LinearLayout) ViewUtils.findChildViewById(id, rootView);
      if (detail == null) {
        break missingId;
      }

      id = R.id.image;
      LinearLayout image = (LinearLayout) ViewUtils.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.lineChart;
      // A view with this id that is not a LineChart throws ClassCastException here, which the null
      // check below does not catch.
      LineChart lineChart = (LineChart) ViewUtils.findChildViewById(id, rootView);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (next == null) {
        break missingId;
      }

      id = R.id.phe;
      TextView phe = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (phe == null) {
        break missingId;
      }

      id = R.id.phenomena;
      LinearLayout phenomena = (LinearLayout) ViewUtils.findChildViewById(id, rootView);
      if (phenomena == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (region == null) {
        break missingId;
      }

      id = R.id.regionIcon;
      ImageView regionIcon = (ImageView) ViewUtils.findChildViewById(id, rootView);
      if (regionIcon == null) {
        break missingId;
      }

      id = R.id.tem;
      TextView tem = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (tem == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (time == null) {
        break missingId;
      }

      id = R.id.today;
      TextView today = (TextView) ViewUtils.findChildViewById(id, rootView);
      if (today == null) {
        break missingId;
      }

      id = R.id.topBg;
      ImageView topBg = (ImageView) ViewUtils.findChildViewById(id, rootView);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.weekday;
      LinearLayout weekday = (LinearLayout) ViewUtils.findChildViewById(id, rootView);
      if (weekday == null) {
        break missingId;
      }

      id = R.id.winddir;
      LinearLayout winddir = (LinearLayout) ViewUtils.findChildViewById(id, rootView);
      if (winddir == null) {
        break missingId;
      }

      id = R.id.windpower;
      LinearLayout windpower = (LinearLayout) ViewUtils.findChildViewById(id, rootView);
      if (windpower == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new FragmentWeatherBinding((ConstraintLayout) rootView, date, detail, image, lineChart,
          next, phe, phenomena, region, regionIcon, tem, time, today, topBg, weekday, winddir,
          windpower);
    }
    // Example: if date, detail and image are found but lineChart is absent, id holds
    // R.id.lineChart and the message ends with its "package:id/lineChart" name. Views after it in
    // lookup order are not examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
