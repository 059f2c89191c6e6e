/*
 * Loads an organisation's contacts into pageLive as a sequence of NetStatus values, with only the
 * network call moved to Dispatchers.IO.
 */
package app.ui

import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.Contact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadCommunicationRecords(viewModel: ContactViewModel, orgId: String) {
    try {
        viewModel.pageLive.setValue(NetStatus.Loading)
        val r = withContext(Dispatchers.IO) {
            fetchCommunicationInfo(orgId)
        }
        // A null result still counts as success, with an empty list.
        viewModel.pageLive.setValue(
            NetStatus.Success(r.data ?: listOf())
        )
    } catch (e: Exception) {
        viewModel.pageLive.setValue(NetStatus.Failure(e.message ?: "获取通讯录失败"))
    } finally {
        // Complete is always posted last, after either Success or Failure.
        viewModel.pageLive.setValue(NetStatus.Complete)
    }
}
