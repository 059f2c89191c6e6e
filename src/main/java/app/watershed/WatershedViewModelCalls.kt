package app.watershed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*
 * The watershed screens' calls on their view model, each running its loader of this package.
 */

/**
 * The filter drawer's call: the list of district adcd at warning level (0 = any), keeping the
 * search keyword; refresh starts again at the first page.
 */
fun WatershedViewModel.loadList(adcd: String?, level: Int, refresh: Boolean) {
    WatershedViewModel.`load$default`(this, adcd, level, null, refresh, 4)
}

/** Danger area of the watershed station stcd, into watersheds. */
fun WatershedViewModel.loadDangerArea(stcd: String) {
    viewModelScope.launch { LoadDangerAreaTask(this@loadDangerArea, stcd) }
}

/** Early-warning indices of the watershed mocd, into loading. */
fun WatershedViewModel.fetchListByCode(mocd: String) {
    viewModelScope.launch { FetchListByCode(this@fetchListByCode, mocd) }
}
