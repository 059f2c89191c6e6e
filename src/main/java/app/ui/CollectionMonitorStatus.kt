/*
 * Asks CollectionMonitorService on the server, through PermissionApi.checkPermission, for the
 * status of one monitor as seen by the current user.
 */
package app.ui

import api.PermissionApi
import app.AreaData
import app.work.ServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.ApiResult

/**
 * The server method gets two positional arguments: the monitor id first, then the current user's
 * id.
 */
suspend fun collectionMonitorStatus(monitorId: String): ApiResult<Boolean> =
    ServiceLocator.create(PermissionApi::class.java)
        .checkPermission(ApiArgument(
            "getCollectionMonitorStatus",
            "com.ec.ws.service.def.guiyang.warneventbar.CollectionMonitorService",
            listOf(monitorId, AreaData.currentUser.userid)
        ))
