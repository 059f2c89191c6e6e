/*
 * Asks the user API for version-control data, calling getVersionsControl on the named service with
 * the type as its only argument, and returns the raw result.
 */
package app.ui

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.ApiResult
import kotlinx.coroutines.CoroutineScope

class VersionCheckCoroutine(private val type: Int) : suspend (CoroutineScope) -> ApiResult<String> {
    override suspend fun invoke(scope: CoroutineScope): ApiResult<String> =
        ApiServiceLocator.getUserApi().getUserMobile(
            ApiArgument(
                "getVersionsControl",
                "com.ec.ws.service.def.guiyang.warneventbar.VersionsControlService",
                listOf(type)
            )
        )
}
