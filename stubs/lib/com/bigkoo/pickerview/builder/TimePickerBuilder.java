// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, JCenter only), which the
// registry does not serve: only the members this app uses.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

/** Builds a date picker that reports the picked date to the listener. */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener);
    }
}
