// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout:1.1.x), which the registry
// does not serve: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** The view shown below the content while more is loading. */
public interface RefreshFooter {
    View getView();

    /** Returns whether the footer shows the no-more-data state. */
    boolean setNoMoreData(boolean noMoreData);
}
