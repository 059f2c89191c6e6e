/*
 * Builds the service-call argument for the organisation directory tree with an empty argument list
 * and sends it through the user API's listOrganizations.
 */
package app.ui

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.model.Organization

internal suspend fun fetchOrgTreeCoroutine(): ApiResult<List<Organization>> {
    val arg = ApiArgument(
        method = "getOrganizationDirTree",
        service = "com.ec.ws.service.def.organ.OrganizationInfService",
        args = emptyList()
    )
    return ApiServiceLocator.getUserApi().listOrganizations(arg)
}
