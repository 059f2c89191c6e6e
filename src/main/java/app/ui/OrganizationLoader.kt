/*
 * Loads the administrative-division tree for one area code and reports it through contactsLive:
 * Loading first, then Success or Failure, then Complete in every case. The request runs on the IO
 * dispatcher, while state writes stay in the caller's context. A non-empty result replaces
 * AreaData.adcdList.
 */
package app.ui

import api.ApiServiceLocator
import app.AreaData
import app.replaceAll
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.NetStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import util.toAreaParams
import java.net.UnknownHostException

/**
 * 加载组织信息
 */
internal class OrganizationLoader(
    private val viewModel: ContactViewModel,
    private val areaCode: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        try {
            viewModel.contactsLive.value = NetStatus.Loading
            val result = withContext(Dispatchers.IO) {
                ApiServiceLocator.getUserApi().listAdcds(
                    ApiArgument(
                        "getAdcdDataByTree",
                        "com.ec.ws.service.def.base.AdcdCodeInfoService",
                        areaCode.toAreaParams()
                    )
                )
            }
            val adcds = result.data
            // A null or empty list counts as a failure and leaves the stored area list unchanged.
            if (adcds.isNullOrEmpty()) {
                viewModel.contactsLive.value = NetStatus.Failure("获取不到行政区")
            } else {
                AreaData.adcdList.replaceAll(adcds)
                viewModel.contactsLive.value = NetStatus.Success(true)
            }
        } catch (e: UnknownHostException) {
            viewModel.contactsLive.value = NetStatus.Failure(e.message ?: "网络异常")
        } catch (e: Exception) {
            ErrorLogger.log(e, "error in getOrganization")
            viewModel.contactsLive.value = NetStatus.Failure(e.message ?: "未知错误")
        } finally {
            // This runs after Success or Failure, so observers always see Complete last, which
            // MapStatusObserver-style code uses to hide loading.
            viewModel.contactsLive.value = NetStatus.Complete
        }
    }

}
