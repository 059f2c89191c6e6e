// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, JCenter only), which the
// registry does not serve: only the members this app uses.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Called with the date picked when the picker's confirm button is tapped. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
