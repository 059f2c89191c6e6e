package popups;

import com.lxj.xpopup.interfaces.OnSelectListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands the position of the row picked in a list popup to callback.
 */
public final class AdcdItemClickListener implements OnSelectListener {
    public final int kind;
    public final Function1 callback;

    public AdcdItemClickListener(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onSelect(int position, String text) {
        callback.invoke(position);
    }
}
