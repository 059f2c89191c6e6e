package app.report;

import android.view.View;
import android.widget.RadioGroup;

import checks.NullChecks;

import com.lannonex.gzfc.ui.report.ReportActivity;

import datetime.DateMath;
import datetime.Months;
import datetime.OffsetDate;

import dialog.ConfirmCallback;

import permissions.PermissionRequester;

import time.Span;

import java.util.Date;

public final class ReportDateCallback implements ConfirmCallback {
    public final ReportActivity activity;

    public ReportDateCallback(ReportActivity reportActivity) {
        activity = reportActivity;
    }

    public final void onDateSelected(Date date) {

        final ReportActivity reportActivity = activity;
        NullChecks.checkNotNullParameter(reportActivity, "this$0");
        NullChecks.checkNotNullParameter(date, "date");
        Span defaultSpan = OffsetDate.DEFAULT_SPAN;
        Span baseSpan = DateMath.BASE_SPAN;
        double millis = date.getTime();
        int months = Months.DEFAULT;
        // Format the date in UTC+8
        double offset = Span.fromHours(8);
        // Shifts the instant by 8 hours before formatting, so 17:00 UTC already formats as the
        // next calendar day.
        String formattedDate = new OffsetDate(DateMath.plus(millis, Span.toMillis(offset), 0), offset).format("yyyy-MM-dd");
        ReportActivity.access$getBinding(reportActivity).time.setText(formattedDate);

        RadioGroup radioGroup = ReportActivity.access$getBinding(reportActivity).tabs;
        ReportViewModel reportViewModel = ReportActivity._access$getReportViewModel(reportActivity);
        // With nothing checked, the id is -1, findViewById gives null and indexOfChild gives -1.
        // setTabAndDate then clears the state but starts no load.
        int checkedId = radioGroup.getCheckedRadioButtonId();
        View checkedRadio = radioGroup.findViewById(checkedId);
        int tabIndex = radioGroup.indexOfChild(checkedRadio);

        reportViewModel.setTabAndDate(tabIndex, formattedDate);
    }

    @Override
    public final void onConfirm() {
        ReportActivity reportActivity = activity;
        NullChecks.checkNotNullParameter(reportActivity, "this$0");

        // Asks for write and read storage access in one request.
        new PermissionRequester(reportActivity.getActivityContext()).request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }
}
