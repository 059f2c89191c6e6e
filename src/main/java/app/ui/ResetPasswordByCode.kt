package app.ui

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.ApiResult
import crypto.PasswordEncoder

/**
 * The code is passed through PasswordEncoder.encode with the mobile before sending.
 */
suspend fun resetPasswordByCode(mobile: String, code: String): ApiResult<Boolean> = ApiServiceLocator.getUserApi()
    .checkPassword(ApiArgument(
        "resetPasswordByCode",
        "com.ec.ws.service.def.sys.UserInfoService",
        listOf(mobile, PasswordEncoder.encode(code, mobile))
    ))
