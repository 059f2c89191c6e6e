/*
 * Sends the current user id, the old password o and the new password n, in that order, to the
 * updateUserPwd service method.
 */
package app.ui

import api.ApiServiceLocator
import app.AreaData
import com.lannonex.gzfc.data.ApiArgument

/**
 * 修改用户密码
 */
class UpdateUserPwdCall(val o:String,val n:String) {
    suspend operator fun invoke() =ApiServiceLocator.getUserApi().checkUserExists(ApiArgument("updateUserPwd","com.ec.ws.service.def.sys.UserInfoService", mutableListOf(AreaData.currentUser.userid,o,n)))
}
