/*
 * Handles taps on two views of the report screen, with kind choosing the action: kind 0 shows the
 * activity's time picker, and any other kind opens a list popup of the view model's report
 * directories. Both branches first run the same debounce through ClickGuard, keyed on the stored
 * view rather than the view passed to onClick. A choice made in the popup goes to an
 * ItemSelectListener that is built with the same directory list the popup shows.
 */
package app.report;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.home.ItemSelectListener;

import click.ClickGuard;

import com.lannonex.gzfc.data.model.ReportDir;
import com.lannonex.gzfc.ui.report.ReportActivity;
import com.lxj.xpopup.impl.AttachListPopupView;

import com.bigkoo.pickerview.view.TimePickerView;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

public final class ReportClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final ReportActivity activity;
    public final View view;

    public ReportClickListener(TextView textView, ReportActivity reportActivity, int kind) {
        this.kind = kind;
        view = textView;
        activity = reportActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                long now = SystemClock.elapsedRealtime();
                // A tap within 300 ms of the last one recorded for this view is dropped. For
                // example, if the last tap was at 1000 and now is 1250, the gap of 250 is at most
                // 300 and nothing happens, while a tap at 1301 goes through. Checkable views are
                // never debounced.
                if (now - ClickGuard.getLastClickTime(this.view) <= 300L && !(this.view instanceof Checkable)) return;
                // The time is recorded only for taps that pass the guard, so a run of rapid taps
                // does not keep pushing the window forward.
                ClickGuard.setLastClickTime(now, this.view);
                TimePickerView picker = (TimePickerView) this.activity.getTimePicker();
                // Attach the picker to the decor view unless it is already shown
                if (!picker.isShowing()) {
                    picker.show();
                }
            }
            default -> {
                long now = SystemClock.elapsedRealtime();
                if (now - ClickGuard.getLastClickTime(this.view) <= 300L && !(this.view instanceof Checkable)) return;
                ClickGuard.setLastClickTime(now, this.view);
                ArrayList<ReportDir> arrayList = this.activity.getReportViewModel().dirs;
                // If no directories are loaded yet, there is nothing to list and no popup is
                // shown.
                if (arrayList.isEmpty()) return;
                final XPopup.Builder popupBuilder = new XPopup.Builder(this.activity.getActivity());
                LinearLayout linearLayout = this.activity.getBinding().topHolder;
                // The popup is anchored to the topHolder layout, not to the view that was tapped.
                popupBuilder.atView(linearLayout);
                // Names are added in the same order as dirs, so each position in the popup lines
                // up with the same position in the list given to the listener.
                final ArrayList<String> names = new ArrayList<>(arrayList.size());
                for (final ReportDir reportDir : arrayList) {
                    names.add(reportDir.getReportname());
                }
                final String[] items = names.toArray(new String[0]);
                final ItemSelectListener handler = new ItemSelectListener(this.activity, arrayList, 2);

                final AttachListPopupView popup = popupBuilder.asAttachList(items, null, handler, 0, 0, 17);
                popup.show();
            }
        }
    }
}
