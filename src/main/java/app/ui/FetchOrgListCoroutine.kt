/*
 * Fetches the organisation tree on the IO dispatcher and moves statusLive through Loading, then
 * Success or Failure, then Complete. FetchOrgListCoroutine wraps this as a suspend function whose
 * CoroutineScope argument is ignored. A non-empty result also replaces the contents of
 * AreaData.filteredAdcds.
 */
package app.ui

import com.lannonex.gzfc.data.NetStatus
import logging.ErrorLogger
import app.AreaData
import app.ViewUtilsKt.replaceAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.UnknownHostException

private suspend fun fetchOrgListCoroutine(viewModel: ContactViewModel) {
    try {
        viewModel.statusLive.value = NetStatus.Loading


        val result = withContext(Dispatchers.IO) {
            fetchOrgTreeCoroutine()
        }
        val list = result.data

        if (!list.isNullOrEmpty()) {
            // The shared list is filled before Success is posted, so observers that read
            // filteredAdcds on Success, as RegisterStatusObserver2 does, see the new entries.
            replaceAll(AreaData.filteredAdcds, list)
            viewModel.statusLive.value = NetStatus.Success(list)
        } else
            viewModel.statusLive.value = NetStatus.Failure("未获取到组织机构")


    } catch (e: UnknownHostException) {

        // Unknown-host errors are reported without being logged, unlike other exceptions.
        viewModel.statusLive.value = NetStatus.Failure(e.message ?: "网络异常")


    } catch (e: Exception) {
        ErrorLogger.log(e, "error in getOrganization")

        viewModel.statusLive.value = NetStatus.Failure(e.message ?: "未知错误")


    }finally {
        viewModel.statusLive.value = NetStatus.Complete

    }
}

/**
 * Loads the organisation tree for the view model (ContactViewModel.loadData).
 */
class FetchOrgListCoroutine(private val viewModel: ContactViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchOrgListCoroutine(viewModel)
}
