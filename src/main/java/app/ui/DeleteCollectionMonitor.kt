/*
 * Requests deletion of one collection monitor for the current user through
 * PermissionApi.checkAuthority.
 */
package app.ui

import api.PermissionApi
import app.AreaData
import app.work.ServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.ApiResult

/**
 * The arguments are the monitor id, then the current user's id, so this server method is called
 * the same way as the status query.
 */
suspend fun deleteCollectionMonitor(monitorId: String): ApiResult<Boolean> =
    ServiceLocator.create(PermissionApi::class.java)
        .checkAuthority(ApiArgument(
            "getCollectionMonitorDelete",
            "com.ec.ws.service.def.guiyang.warneventbar.CollectionMonitorService",
            listOf(monitorId, AreaData.currentUser.userid)
        ))
