package app.ui

import com.lannonex.gzfc.data.NetStatus
import app.isTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun resetPwdCoroutine(viewModel: LocationViewModel, userName: String, newPassword: String, mobile: String, code: String) {
    viewModel.stationsLiveData.value = NetStatus.Loading
    try {
        val result = withContext(Dispatchers.IO) { resetPasswordByCode(userName, newPassword, mobile, code) }
        // Success needs both the response flag and data equal to true; a null data counts as
        // failure.
        if (result.resflag.isTrue() && result.data == true) {
            viewModel.stationsLiveData.value = NetStatus.Success(true)
        } else {
            // Prefers errorinfo, then msg, before the fixed fallback text.
            val error = result.errorinfo ?: result.msg ?: "未知错误"
            viewModel.stationsLiveData.value = NetStatus.Failure(error)
        }
    } catch (e: Exception) {
        viewModel.stationsLiveData.value = NetStatus.Failure(e.message ?: "重置密码失败")
    } finally {
        // Runs on every path, so Complete is always the last value posted.
        viewModel.stationsLiveData.value = NetStatus.Complete
    }
}

/**
 * Resets the password of userName on the reset screen (ForgetPwdClickListener), proven by the
 * code sent to mobile.
 */
class ResetPassword(
    private val viewModel: LocationViewModel,
    private val userName: String,
    private val newPassword: String,
    private val mobile: String,
    private val code: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resetPwdCoroutine(viewModel, userName, newPassword, mobile, code)
}
