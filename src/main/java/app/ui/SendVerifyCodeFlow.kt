/*
 * Runs the send verification code step: it starts a countdown, sends the SMS request on
 * Dispatchers.IO, and reports progress through stationsLiveData.
 */
package app.ui

import app.isTrue
import com.lannonex.gzfc.data.NetStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.sendVerifyCodeFlow(viewModel: LocationViewModel, mobile: String) {
    // Resets pageLiveData to pageSize before the countdown starts.
    viewModel.pageLiveData.setValue(viewModel.pageSize)
    // The countdown runs as a child of the receiver scope, alongside the request rather than after
    // it.
    launch { CountdownTicker(viewModel).start() }
    try {
        viewModel.stationsLiveData.setValue(NetStatus.Loading)
        val result = withContext(Dispatchers.IO) { sendVerifyCodeTask(mobile) }
        // Success needs both a true resflag and a data value of true; anything else posts the
        // server's errorinfo or a fallback.
        if (isTrue(result.resflag) && result.data == true) {
            viewModel.stationsLiveData.setValue(NetStatus.Message("验证码发送成功"))
        } else {
            viewModel.stationsLiveData.setValue(NetStatus.Failure(result.errorinfo ?: "验证码发送失败"))
        }
    } catch (e: Exception) {
        viewModel.stationsLiveData.setValue(NetStatus.Failure(e.message ?: "验证码发送失败"))
    } finally {
        // Complete always follows Message or Failure.
        viewModel.stationsLiveData.setValue(NetStatus.Complete)
    }
}

/**
 * Sends the verification code of the reset screen (ForgetPwdClickListener) with its countdown.
 */
class SendVerifyCode(private val viewModel: LocationViewModel, private val mobile: String) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets a caller hand this object to code that runs suspend blocks in a scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.sendVerifyCodeFlow(viewModel, mobile)
}
