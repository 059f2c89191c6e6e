package app.ui

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.ApiResult
import crypto.PasswordEncoder

/**
 * The new password is passed through PasswordEncoder.encode with the user name before sending;
 * the mobile and the code it received follow it.
 */
suspend fun resetPasswordByCode(userName: String, newPassword: String, mobile: String, code: String): ApiResult<Boolean> = ApiServiceLocator.getUserApi()
    .checkPassword(ApiArgument(
        "resetPasswordByCode",
        "com.ec.ws.service.def.sys.UserInfoService",
        listOf(userName, PasswordEncoder.encode(newPassword, userName), mobile, code)
    ))
