package popups;

import android.view.View;

import adapters.FilterItem;

import com.lannonex.gzfc.ui.popup.FilterDrawerPopupView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 is the drawer's cancel button, which only closes it. Kind 1 is submit: it hands the
 * listener a map from each group title to the 0-based indexes of the options chosen in that group
 * (an empty list when none is), then closes the drawer.
 */
public final class FilterDrawerButtonListener implements View.OnClickListener {
    public final View view;
    public final FilterDrawerPopupView popup;
    public final int kind;

    public FilterDrawerButtonListener(View view, FilterDrawerPopupView popup, int kind) {
        this.view = view;
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                popup.dismiss();
                return;
            default:
                Map<String, List<Integer>> selection = new LinkedHashMap<>();
                int index = 0;
                for (Object obj : FilterDrawerPopupView.access$getFilterDrawerAdapter(popup).getData()) {
                    FilterItem item = (FilterItem) obj;
                    if (item.header) {
                        selection.put(item.title, new ArrayList<>());
                        index = 0;
                        continue;
                    }
                    if (item.selected) {
                        selection.get(item.group).add(index);
                    }
                    index++;
                }
                Function1 listener = popup.getListenr();
                if (listener != null) {
                    listener.invoke(selection);
                }
                popup.dismiss();
                return;
        }
    }
}
