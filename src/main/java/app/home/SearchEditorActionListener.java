/*
 * Handles the keyboard search action for eight search boxes, chosen by kind, and starts the
 * matching query from the field's trimmed text. Kinds 0 and 1 run the report view model's search
 * in that view model's scope. Kind 2 fetches contacts by name. Kinds 4 to 7 refresh the rain,
 * river, reservoir or watershed list with the text. Kinds 0 to 3 reject blank text with a toast,
 * while kinds 4 to 7 pass even blank text through. Every branch returns true, so the action counts
 * as handled whatever the action id.
 */
package app.home;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import app.rain.RainViewModel;
import app.river.RiverViewModel;
import app.ui.ContactViewModel;
import app.ui.FetchContactsCoroutineKt;
import app.ViewUtilsKt;
import app.util.ToastsKt;
import app.watershed.WatershedViewModel;

import com.lannonex.gzfc.ui.ContactActivity;
import com.lannonex.gzfc.ui.MapActivity;
import com.lannonex.gzfc.ui.rain.RainListActivity;
import com.lannonex.gzfc.ui.river.RiverListActivity;
import com.lannonex.gzfc.ui.rsvr.RsvrListActivity;
import com.lannonex.gzfc.ui.watershed.WatershedListActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * The kinds are: 0 and 1 report search from two different fragments, 2 contacts, 3 map, 4
     * rain, 5 river, 6 reservoir, and any other value watershed.
     */
    public final int kind;
    public final Object target;

    public SearchEditorActionListener(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    // Action id 3 is EditorInfo.IME_ACTION_SEARCH
    @Override
    public final boolean onEditorAction(TextView textView, int i10, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0: {
                FuncFragment fragment = (FuncFragment) this.target;
                if (3 == i10) {
                    // Throws if textView is null.
                    Intrinsics.checkNotNull(textView);
                    // The text is trimmed once and captured by the lambda, so the launched search
                    // uses exactly the text that passed the blank check.
                    String text = ViewUtilsKt.getTrimmedText(textView);
                    if (StringsKt.isBlank(text)) {
                        ToastsKt.showToast(fragment, "\u8bf7\u8f93\u5165\u8981\u641c\u7d22\u7684\u5185\u5bb9");
                    } else {
                        x.h_2.L(textView);
                        ReportViewModel viewModel = fragment.getViewModel();
                        // The coroutine runs in the view model's scope, so it is cancelled when
                        // that view model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.search(text, continuation));
                    }
                }
                return true;
            }
            case 1: {
                HomeFragment fragment = (HomeFragment) this.target;
                if (3 == i10) {
                    Intrinsics.checkNotNull(textView);
                    String text = ViewUtilsKt.getTrimmedText(textView);
                    if (StringsKt.isBlank(text)) {
                        ToastsKt.showToast(fragment, "\u8bf7\u8f93\u5165\u8981\u641c\u7d22\u7684\u5185\u5bb9");
                    } else {
                        x.h_2.L(textView);
                        ReportViewModel viewModel = fragment.getHomeViewModel();
                        // Mirrors kind 0, but the view model comes from the home fragment instead
                        // of the function fragment.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.search(text, continuation));
                    }
                }
                return true;
            }
            case 2: {
                ContactActivity activity = (ContactActivity) this.target;
                if (3 == i10) {
                    Intrinsics.checkNotNull(textView);
                    // The field is trimmed again below for the query. Both reads happen on the
                    // main thread before the launch, so they see the same text.
                    if (StringsKt.isBlank(ViewUtilsKt.getTrimmedText(textView))) {
                        ToastsKt.showToast(activity, "\u8bf7\u8f93\u5165\u8981\u67e5\u8be2\u7684\u4eba\u540d");
                    } else {
                        x.h_2.L(textView);
                        ContactViewModel viewModel = activity.getViewModel();
                        String name = ViewUtilsKt.getTrimmedText(textView);
                        // The contact lookup runs in the view model's scope with the trimmed name
                        // as its only input.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchContactsCoroutineKt.fetchContactsCoroutine(viewModel, name, continuation));
                    }
                }
                return true;
            }
            case 3: {
                MapActivity activity = (MapActivity) this.target;
                if (3 == i10) {
                    Intrinsics.checkNotNull(textView);
                    if (StringsKt.isBlank(ViewUtilsKt.getTrimmedText(textView))) {
                        ToastsKt.showToast(activity,
                                "\u8bf7\u8f93\u5165\u8981\u641c\u7d22\u7684\u7ad9\u70b9\u540d\u79f0");
                    } else {
                        x.h_2.L(textView);
                    }
                }
                return true;
            }
            case 4: {
                RainListActivity activity = (RainListActivity) this.target;
                if (3 == i10) {
                    Intrinsics.checkNotNull(textView);
                    // This branch has no blank check, so an empty string is sent on as the query.
                    x.h_2.L(textView);
                    RainViewModel.refreshData(activity.getRainViewModel(), null, null, ViewUtilsKt.getTrimmedText(textView), true, 3);
                }
                return true;
            }
            case 5: {
                RiverListActivity activity = (RiverListActivity) this.target;
                if (3 == i10) {
                    Intrinsics.checkNotNull(textView);
                    x.h_2.L(textView);
                    // search$default takes a default-argument mask. 5 is binary 101, so the first
                    // and third arguments use their defaults, and the trimmed text and true are
                    // applied.
                    RiverViewModel.search$default(activity.getRiverViewModel(), null, ViewUtilsKt.getTrimmedText(textView), null, true, 5);
                }
                return true;
            }
            case 6: {
                RsvrListActivity activity = (RsvrListActivity) this.target;
                if (3 == i10) {
                    Intrinsics.checkNotNull(textView);
                    x.h_2.L(textView);
                    // Mask 29 is binary 11101. The text (second) and the true flag (sixth) are
                    // used as given, and the first, third, fourth and fifth arguments fall back to
                    // their defaults.
                    app.reservoir.RiverViewModel.search$default(activity.getRsvrViewModel(), null, ViewUtilsKt.getTrimmedText(textView), null, null, null, true, 29);
                }
                return true;
            }
            default: {
                WatershedListActivity activity = (WatershedListActivity) this.target;
                if (3 == i10) {
                    Intrinsics.checkNotNull(textView);
                    x.h_2.L(textView);
                    // As with the rain list, blank text is not filtered out before the watershed
                    // search.
                    WatershedViewModel.search$default(activity.getWatershedViewModel(), null, null, ViewUtilsKt.getTrimmedText(textView), true, 3);
                }
                return true;
            }
        }
    }
}
