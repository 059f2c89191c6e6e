/*
 * Requests an organisation's contact list from OrganizationInfService through the user API.
 */
package app.ui

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.model.Contact

/**
 * The org id goes first of four positional arguments; the other three are sent empty.
 */
suspend fun fetchCommunicationInfo(orgId: String): ApiResult<List<Contact>> = ApiServiceLocator.getUserApi()
    .listContacts(ApiArgument(
        "getCommunicationInf",
        "com.ec.ws.service.def.organ.OrganizationInfService",
        listOf(orgId, "", "", "")
    ))
