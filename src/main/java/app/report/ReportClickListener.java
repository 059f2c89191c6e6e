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

import picker.PickerPopup;

import popup.PopupBuilder;

import popupinfo.PopupOptions;

import util.CollectionUtils;

import java.util.ArrayList;

/**
 * kind 0 opens the time picker. Any other kind opens a list of report directories anchored to
 * topHolder.
 */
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
                // Ignores a second click within 300 ms; Checkable views are never debounced.
                if (now - ClickGuard.getLastClickTime(this.view) <= 300L && !(this.view instanceof Checkable)) return;
                ClickGuard.setLastClickTime(now, this.view);
                // Checks both the parent and the flag. Adding the root view again while it still
                // has a parent would make addView throw IllegalStateException.
                PickerPopup picker = ReportActivity._access$getTimePicker(this.activity);
                // Attach the picker to the decor view unless it is already shown
                if (picker.rootView.getParent() == null && !picker.isShowing) {
                    picker.isShowing = true;
                    ViewGroup rootView = picker.rootView;
                    picker.options.decorView.addView(rootView);
                    picker.contentContainer.startAnimation(picker.inAnimation);
                    picker.rootView.requestFocus();
                }
            }
            default -> {
                long now = SystemClock.elapsedRealtime();
                if (now - ClickGuard.getLastClickTime(this.view) <= 300L && !(this.view instanceof Checkable)) return;
                ClickGuard.setLastClickTime(now, this.view);
                ArrayList<ReportDir> arrayList = ReportActivity._access$getReportViewModel(this.activity).dirs;
                // No directories loaded yet, so no popup is built.
                if (arrayList.isEmpty()) return;
                final PopupBuilder popupBuilder = new PopupBuilder(this.activity.getActivityContext());
                LinearLayout linearLayout = ReportActivity.access$getBinding(this.activity).topHolder;
                ((PopupOptions) popupBuilder.info).anchorView = linearLayout;
                // Names keep the order of dirs, so position i in items is dirs entry i.
                final ArrayList<String> names = new ArrayList<>(CollectionUtils.sizeOrDefault(arrayList));
                for (final ReportDir reportDir : arrayList) {
                    names.add(reportDir.getReportname());
                }
                final String[] items = names.toArray(new String[0]);
                final ItemSelectListener handler = new ItemSelectListener(this.activity, arrayList, 2);

                final AttachListPopupView popup = new AttachListPopupView((Context) popupBuilder.context);
                popup.C = 17;
                popup.A = 0;
                popup.B = 0;
                LayoutInflater inflater = LayoutInflater.from(popup.getContext());
                int implLayoutId = popup.getImplLayoutId();
                ViewGroup container = popup.s;
                container.addView(inflater.inflate(implLayoutId, container, false));
                popup.D = items;
                popup.E = null;
                popup.C = 17;
                popup.F = handler;
                popup.a = (PopupOptions) popupBuilder.info;
                popup.p();
            }
        }
    }
}
