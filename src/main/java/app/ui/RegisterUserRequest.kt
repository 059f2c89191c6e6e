/*
 * Sends a registration call in which the user is serialized to JSON with Gson and passed as the
 * only argument of a register invocation on the user API.
 */
package app.ui

import api.ApiServiceLocator
import com.google.gson.Gson
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.model.User

class RegisterUserRequest(private val user: User) {

    suspend fun execute(): ApiResult<Boolean> =
        ApiServiceLocator.getUserApi()
            .updateUser(ApiArgument("register", "com.ec.ws.service.def.sys.UserInfoService", listOf(Gson().toJson(user))))

}
