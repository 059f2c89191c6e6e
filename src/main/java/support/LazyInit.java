package support;

import com.lannonex.gzfc.base.AbsActivity;
import com.lannonex.gzfc.databinding.ActivityAbsBinding;
import com.lxj.xpopup.XPopup;

import kotlin.jvm.functions.Function0;

/**
 * The lazy values of AbsActivity: kind 0 the subclass's content binding, 1 the loading popup,
 * 2 the shared title frame.
 */
public final class LazyInit implements Function0<Object> {

    public final AbsActivity activity;
    public final int kind;

    public LazyInit(AbsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getLazyBinding();
            case 1:
                return new XPopup.Builder(activity).asLoading();
            default:
                return ActivityAbsBinding.inflate(activity.getLayoutInflater());
        }
    }
}
