/*
 * Loads the contacts that match keyword on the IO dispatcher and reports progress through listLive
 * as Loading, then Success or Failure, then Complete.
 */
package app.ui

import com.lannonex.gzfc.data.NetStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchContactsCoroutine(viewModel: ContactViewModel, keyword: String) {
    try {
        viewModel.listLive.value = NetStatus.Loading
        val result = withContext(
            Dispatchers.IO,
            { fetchCommunicationInfoWithArgs(keyword) }
        )
        // Null data is published as an empty list.
        viewModel.listLive.value = NetStatus.Success(result.data ?: emptyList())
    } catch (e: Exception) {
        viewModel.listLive.value = NetStatus.Failure(e.message ?: "获取通讯录失败")
    } finally {
        viewModel.listLive.value = NetStatus.Complete
    }
}
