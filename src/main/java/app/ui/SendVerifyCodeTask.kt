/*
 * Asks MessageSendService to send a verification code to the given mobile, passing a fixed message
 * template argument.
 */
package app.ui

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.ApiResult

suspend fun sendVerifyCodeTask(mobile: String): ApiResult<Boolean> = ApiServiceLocator.getUserApi()
    .deleteUser(ApiArgument("sendVerifyCode", "com.ec.ws.service.def.message.MessageSendService", listOf(mobile, "SMS_53050270")))
