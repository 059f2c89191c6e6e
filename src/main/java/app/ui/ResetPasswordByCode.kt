package app.ui

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.ApiResult
import crypto.PasswordEncoder.encode as signCode

/**
 * The code is passed through signCode with the mobile before sending.
 */
suspend fun resetPasswordByCode(mobile: String, code: String): ApiResult<Boolean> = ApiServiceLocator.getUserApi()
    .checkPassword(ApiArgument(
        "resetPasswordByCode",
        "com.ec.ws.service.def.sys.UserInfoService",
        listOf(mobile, signCode(code, mobile))
    ))
