package app.ui

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.ApiResult

internal suspend fun fetchOrgTreeCoroutine(): ApiResult<List<AdcdEntity>> {
    // Sends no arguments; the service code and implementation class select the remote call.
    val arg = ApiArgument(
        serviceCode = "getOrganizationDirTree",
        serviceImpl = "com.ec.ws.service.def.organ.OrganizationInfService",
        arguments = emptyList()
    )
    return ApiServiceLocator.getUserApi().listOrganizations(arg)
}
