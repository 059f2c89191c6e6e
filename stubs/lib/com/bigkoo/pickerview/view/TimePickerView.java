// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, JCenter only), which the
// registry does not serve: only the members this app uses.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/** A day picker (today at first) with cancel and confirm; confirm reports the day and closes. */
public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener timeSelectListener;
    private final DatePicker datePicker;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context);
        this.timeSelectListener = listener;
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button confirm = new Button(context);
        confirm.setText("确定");
        buttons.addView(cancel);
        buttons.addView(confirm);
        contentContainer.addView(buttons);
        datePicker = new DatePicker(context);
        contentContainer.addView(datePicker);
        confirm.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
    }

    /** Moves the picker to the given day. */
    public void setDate(Calendar date) {
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    public void returnData() {
        if (timeSelectListener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            Date date = calendar.getTime();
            timeSelectListener.onTimeSelect(date, rootView);
        }
    }
}
