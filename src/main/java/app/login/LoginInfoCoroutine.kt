/*
 * Fetches the current user by calling the remote Login method of LoginInfoService through the user
 * API.
 */
package app.login

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument

/**
 * Sends username, then password, as the call's argument list.
 */
suspend fun fetchLoginInfo(username: String, password: String) =
    ApiServiceLocator.getUserApi().getCurrentUser(
            ApiArgument(
                    "Login", "com.ec.ws.service.def.sys.LoginInfoService",
                    listOf(username, password)
            )
    )
