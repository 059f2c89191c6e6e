/*
 * Handles a child click on a filter drawer row by changing which options are selected and
 * redrawing only the rows whose state changed. The listener reads the adapter's own item list, so
 * position must index that same list. Each item's selected flag is changed in place, and
 * notifyItemChanged then redraws that row. Single-choice rows find their group's current pick by
 * scanning the whole list in order.
 */
package com.lannonex.gzfc.ui.popup;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import adapters.FilterItem;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Option clicks of the filter drawer: a single-choice group keeps at most one selected option,
 * a multi-select option toggles on its own, headers ignore clicks.
 */
public final class FilterItemClickListener implements OnItemChildClickListener {
    public final FilterDrawerAdapter filterDrawerAdapter;

    public FilterItemClickListener(FilterDrawerAdapter filterDrawerAdapter) {
        this.filterDrawerAdapter = filterDrawerAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        FilterItem filterItem = (FilterItem) filterDrawerAdapter.getItem(position);
        if (!filterItem.header) {
            if (!filterItem.multiSelect) {
                // single choice: find the selected item of the same group
                Iterator<FilterItem> iterator = filterDrawerAdapter.getData().iterator();
                // Index of the first selected row in the clicked row's group, counted over the
                // whole list; it ends at -1 when the group has none.
                int selectedIndex = 0;
                String group;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    group = filterItem.group;
                    if (!hasNext) {
                        selectedIndex = -1;
                        break;
                    }
                    FilterItem other = iterator.next();
                    // areEqual treats two null groups as the same group.
                    if (Intrinsics.areEqual(other.group, group) && other.selected) {
                        break;
                    }
                    selectedIndex++;
                }
                // The second scan returns that same first selected row as an object, so both scans
                // point at one row.
                Iterator<FilterItem> searchIterator = filterDrawerAdapter.getData().iterator();
                Object found;
                FilterItem candidate;
                do {
                    if (!searchIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = searchIterator.next();
                    candidate = (FilterItem) found;
                } while (!Intrinsics.areEqual(candidate.group, group) || !candidate.selected);
                FilterItem selectedItem = (FilterItem) found;
                if (selectedItem != null) {
                    selectedItem.selected = false;
                    filterDrawerAdapter.notifyItemChanged(selectedIndex);
                }
                // Example: clicking row 5 while row 3 holds the group's pick clears row 3 and
                // selects row 5. Clicking row 3 itself only clears it, leaving the group with no
                // pick.
                if (position != selectedIndex) {
                    filterItem.selected ^= true;
                    filterDrawerAdapter.notifyItemChanged(position);
                }
                return;
            }
            // Multi-select rows flip on their own without touching the rest of their group.
            filterItem.selected ^= true;
            filterDrawerAdapter.notifyItemChanged(position);
        }
    }
}
