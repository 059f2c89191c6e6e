/*
 * Holds two callbacks for the report activity. onDateSelected formats the picked date, shows it in
 * the time label, and passes it to the view model together with the position of the checked tab.
 * onConfirm is an XPopup confirm listener that requests permission to read and write external
 * storage.
 */
package app.report;

import android.view.View;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

import com.lannonex.gzfc.ui.report.ReportActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import com.ftd.livepermissions.LivePermissions;


import java.util.Date;

public final class ReportDateCallback implements OnConfirmListener {
    public final ReportActivity activity;

    public ReportDateCallback(ReportActivity reportActivity) {
        activity = reportActivity;
    }

    public final void onDateSelected(Date date) {

        final ReportActivity reportActivity = activity;
        Intrinsics.checkNotNullParameter(reportActivity, "this$0");
        Intrinsics.checkNotNullParameter(date, "date");
        // Format the date in UTC+8
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        // The zone is fixed at GMT+8 whatever the device setting, so a Date at 20:00 UTC is
        // written as the following calendar day.
        format.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        String formattedDate = format.format(date);
        reportActivity.getBinding().time.setText(formattedDate);

        RadioGroup radioGroup = reportActivity.getBinding().tabs;
        ReportViewModel reportViewModel = reportActivity.getReportViewModel();
        int checkedId = radioGroup.getCheckedRadioButtonId();
        View checkedRadio = radioGroup.findViewById(checkedId);
        // The tab is passed as the child's position in the RadioGroup, not as its view id. If no
        // button is checked, the id is -1, findViewById returns null, and indexOfChild gives -1.
        int tabIndex = radioGroup.indexOfChild(checkedRadio);

        // If the date matches the one the view model already holds, the call is ignored, even when
        // the tab has changed.
        reportViewModel.setTabAndDate(tabIndex, formattedDate);
    }

    @Override
    public final void onConfirm() {
        ReportActivity reportActivity = activity;
        Intrinsics.checkNotNullParameter(reportActivity, "this$0");

        new LivePermissions(reportActivity.getActivity()).request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }
}
