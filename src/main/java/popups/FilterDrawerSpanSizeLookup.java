package popups;

import androidx.recyclerview.widget.GridLayoutManager;

import adapters.FilterItem;

import com.lannonex.gzfc.ui.popup.FilterDrawerPopupView;

/**
 * Group headers take the whole row of the drawer's two-column grid; options take one column.
 */
public final class FilterDrawerSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final FilterDrawerPopupView popup;

    public FilterDrawerSpanSizeLookup(FilterDrawerPopupView popup) {
        this.popup = popup;
    }

    @Override
    public int getSpanSize(int position) {
        FilterItem item = (FilterItem) FilterDrawerPopupView.access$getFilterDrawerAdapter(popup).getItem(position);
        return item.header ? 2 : 1;
    }
}
