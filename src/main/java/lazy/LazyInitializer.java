package lazy;

import com.lannonex.gzfc.ui.AbsListActivity;
import com.lannonex.gzfc.ui.popup.FilterDrawerPopupView;

import kotlin.jvm.functions.Function0;

/**
 * The lazy values of the list screens. Kind 5 is the filter drawer of an AbsListActivity (owner),
 * built on the activity's context.
 */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public LazyInitializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            default:
                return new FilterDrawerPopupView(((AbsListActivity) owner).getActivity());
        }
    }
}
