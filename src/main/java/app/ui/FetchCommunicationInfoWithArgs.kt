/*
 * Calls the same contact list query as fetchCommunicationInfo, with the org id in a different
 * slot.
 */
package app.ui

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.model.Contact

/**
 * Here the org id is the third of four positional arguments, with the rest sent empty.
 */
suspend fun fetchCommunicationInfoWithArgs(orgId: String): ApiResult<List<Contact>> = ApiServiceLocator.getUserApi()
    .listContacts(ApiArgument(
        "getCommunicationInf",
        "com.ec.ws.service.def.organ.OrganizationInfService",
        listOf("", "", orgId, "")
    ))
