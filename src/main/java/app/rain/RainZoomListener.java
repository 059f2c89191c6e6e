/*
 * Sets the zoom of the rain chart from a SeekBar. Each seek bar position maps through hoursOptions
 * to a number of hours. That number becomes both the minimum and the maximum visible x range, so
 * the window is exactly that wide, and the label and summary are updated to match.
 */
package app.rain;

import android.widget.SeekBar;

import com.lannonex.gzfc.ui.rain.RainDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RainZoomListener implements SeekBar.OnSeekBarChangeListener {
    public final RainDetailActivity activity;

    public RainZoomListener(RainDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        RainDetailActivity detail = activity;
        // progress indexes hoursOptions directly, so the seek bar's maximum must stay below the
        // array's length.
        int hours = detail.hoursOptions[progress];
        float lowest = detail.getBinding().barChart.getLowestVisibleX();
        float highest = detail.getBinding().barChart.getHighestVisibleX();
        detail.getBinding().hours.setText(hours + "H");
        detail.getBinding().barChart.setVisibleXRangeMaximum((float) hours);
        detail.getBinding().barChart.setVisibleXRangeMinimum((float) hours);
        // keep the middle of the previously visible range in view
        detail.getBinding().barChart.moveViewToX(lowest + (highest - lowest - hours) / 2.0F);
        detail.updateSummary(null);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
