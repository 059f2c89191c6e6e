package app.home;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import app.rain.RainViewModel;
import app.river.RiverViewModel;
import app.rsvr.RsvrViewModel;
import app.ui.ContactViewModel;
import app.ui.FetchContactsCoroutine;
import app.ViewUtilsKt;
import app.watershed.WatershedViewModel;

import com.lannonex.gzfc.ui.ContactActivity;
import com.lannonex.gzfc.ui.MapActivity;
import com.lannonex.gzfc.ui.rain.RainListActivity;
import com.lannonex.gzfc.ui.river.RiverListActivity;
import com.lannonex.gzfc.ui.rsvr.RsvrListActivity;
import com.lannonex.gzfc.ui.watershed.WatershedListActivity;

/**
 * kind picks the screen, and target must be that screen's type for the kind or the cast throws
 * ClassCastException. Every kind from 7 up goes to the watershed list.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public SearchEditorActionListener(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    // Action id 3 is EditorInfo.IME_ACTION_SEARCH
    @Override
    public final boolean onEditorAction(TextView textView, int i10, KeyEvent keyEvent) {
        // Every branch returns true, so the event is consumed for any action id, not only search.
        switch (this.kind) {
            case 0: {
                FuncFragment fragment = (FuncFragment) this.target;
                if (3 == i10) {
                    j8.a_2.m(textView);
                    String text = ViewUtilsKt.getTextString(textView);
                    // Blank input only shows the prompt message. No search is started.
                    if (jd.m_2.T(text)) {
                        com.bumptech.glide.d_2.G(fragment, "\u8bf7\u8f93\u5165\u8981\u641c\u7d22\u7684\u5185\u5bb9");
                    } else {
                        x.h_2.L(textView);
                        FloodViewModel viewModel = (FloodViewModel) fragment.viewModel$delegate.getValue();
                        k8.b_2.R(ViewModelKt.getViewModelScope(viewModel), null, new SearchCoroutine(viewModel, text, null), 3);
                    }
                }
                return true;
            }
            case 1: {
                HomeFragment fragment = (HomeFragment) this.target;
                if (3 == i10) {
                    j8.a_2.m(textView);
                    String text = ViewUtilsKt.getTextString(textView);
                    if (jd.m_2.T(text)) {
                        com.bumptech.glide.d_2.G(fragment, "\u8bf7\u8f93\u5165\u8981\u641c\u7d22\u7684\u5185\u5bb9");
                    } else {
                        x.h_2.L(textView);
                        FloodViewModel viewModel = fragment.getViewModel();
                        k8.b_2.R(ViewModelKt.getViewModelScope(viewModel), null, new SearchCoroutine(viewModel, text, null), 3);
                    }
                }
                return true;
            }
            case 2: {
                ContactActivity activity = (ContactActivity) this.target;
                if (3 == i10) {
                    j8.a_2.m(textView);
                    if (jd.m_2.T(ViewUtilsKt.getTextString(textView))) {
                        com.bumptech.glide.d_2.F(activity, "\u8bf7\u8f93\u5165\u8981\u67e5\u8be2\u7684\u4eba\u540d");
                    } else {
                        x.h_2.L(textView);
                        ContactViewModel viewModel = activity.getViewModel();
                        String name = ViewUtilsKt.getTextString(textView);
                        k8.b_2.R(ViewModelKt.getViewModelScope(viewModel), null, new FetchContactsCoroutine(viewModel, name, null), 3);
                    }
                }
                return true;
            }
            case 3: {
                MapActivity activity = (MapActivity) this.target;
                if (3 == i10) {
                    j8.a_2.m(textView);
                    if (jd.m_2.T(ViewUtilsKt.getTextString(textView))) {
                        com.bumptech.glide.d_2.F(activity,
                                "\u8bf7\u8f93\u5165\u8981\u641c\u7d22\u7684\u7ad9\u70b9\u540d\u79f0");
                    } else {
                        x.h_2.L(textView);
                    }
                }
                return true;
            }
            case 4: {
                RainListActivity activity = (RainListActivity) this.target;
                // The list screens skip the blank check and search with whatever text is there,
                // even when it is empty.
                if (3 == i10) {
                    j8.a_2.m(textView);
                    x.h_2.L(textView);
                    // The last argument has one bit for each parameter left at its default. 3 =
                    // 0b11 leaves the first two parameters at their defaults, and those are the
                    // ones passed as null.
                    RainViewModel.search$default((RainViewModel) activity.viewModel$delegate.getValue(), null, null, ViewUtilsKt.getTextString(textView), true, 3);
                }
                return true;
            }
            case 5: {
                RiverListActivity activity = (RiverListActivity) this.target;
                if (3 == i10) {
                    j8.a_2.m(textView);
                    x.h_2.L(textView);
                    // 5 = 0b101 leaves parameters 0 and 2 at their defaults. Only the text in
                    // position 1 and the flag are used.
                    RiverViewModel.search$default((RiverViewModel) activity.viewModel$delegate.getValue(), null, ViewUtilsKt.getTextString(textView), null, true, 5);
                }
                return true;
            }
            case 6: {
                RsvrListActivity activity = (RsvrListActivity) this.target;
                if (3 == i10) {
                    j8.a_2.m(textView);
                    x.h_2.L(textView);
                    // 29 = 0b11101 leaves parameters 0, 2, 3 and 4 at their defaults. Only the
                    // text and the flag are used.
                    RsvrViewModel.search$default((RsvrViewModel) activity.viewModel$delegate.getValue(), null, ViewUtilsKt.getTextString(textView), null, null, null, true, 29);
                }
                return true;
            }
            default: {
                WatershedListActivity activity = (WatershedListActivity) this.target;
                if (3 == i10) {
                    j8.a_2.m(textView);
                    x.h_2.L(textView);
                    WatershedViewModel.search$default((WatershedViewModel) activity.viewModel$delegate.getValue(), null, null, ViewUtilsKt.getTextString(textView), true, 3);
                }
                return true;
            }
        }
    }
}
