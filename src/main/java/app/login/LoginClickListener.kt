package app.login

import android.animation.ObjectAnimator
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import api.ApiServiceLocator
import app.getTrimmedText
import app.isTrue
import app.ViewUtilsKt.isMobile
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.Status
import com.lannonex.gzfc.ui.login.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import click.ClickGuard

/**
 * Unified click listener for all login-related UI interactions.
 *
 * This single listener handles multiple click actions (account login, code login,
 * sending a verification code, flipping between the login forms) based on an
 * [action] identifier passed at construction. It ignores clicks that come within
 * 300 ms of the last recorded click on [view], except on [Checkable] views.
 *
 * @param view The view whose last click time is tracked
 * @param activity The LoginActivity instance for UI state and ViewModel access
 * @param action The action to perform on click (one of the class constants; any
 * other value flips to the account login form)
 */
class LoginClickListener(
        private val view: TextView,
        private val activity: LoginActivity,
        private val action: Int,
) : View.OnClickListener {

    companion object {
        /** Perform account and password login */
        const val LOGIN_ACCOUNT = 0

        /** Flip to code login mode */
        const val LOGIN_WITH_CODE = 1

        /** Send verification code to phone */
        const val LOGIN_SEND_CODE = 2

        /** Perform phone+code-based login */
        const val LOGIN_WITH_PHONE_CODE = 3
    }

    override fun onClick(v: View) {
        when (action) {
            LOGIN_WITH_CODE -> {
                val currentTime = SystemClock.elapsedRealtime()
                // elapsedRealtime is not affected by wall-clock changes. Checkable views bypass
                // the 300 ms window so every toggle is handled.
                if (currentTime - ClickGuard.getLastClickTime(view) > 300 || view is Checkable) {
                    // Only accepted clicks update the stored time. Taps are dropped only while
                    // they fall within 300 ms of the last accepted one.
                    ClickGuard.setLastClickTime(currentTime, view)

                    (activity.binding.codeHolder).visibility = View.VISIBLE
                    (activity.binding.accountHolder).visibility = View.GONE
                    // Visibility is switched first so the shown holder is visible while it turns
                    // from 180° to 0° over one second.
                    val oa1 = ObjectAnimator.ofFloat(activity.binding.codeHolder, "rotationY", 180f, 0f)
                    oa1.duration = 1000
                    oa1.start()
                }
            }

            LOGIN_WITH_PHONE_CODE -> {
                val currentTime = SystemClock.elapsedRealtime()
                if (currentTime - ClickGuard.getLastClickTime(view) > 300 || view is Checkable) {
                    ClickGuard.setLastClickTime(currentTime, view)

                    activity.loginViewModel.loginWithPhoneCode(
                            getTrimmedText(activity.binding.phone), getTrimmedText(activity.binding.code),
                            activity.binding.rememberCode.isChecked
                    )
                }
            }

            LOGIN_ACCOUNT -> {
                val currentTime = SystemClock.elapsedRealtime()
                if (currentTime - ClickGuard.getLastClickTime(view) > 300 || view is Checkable) {
                    ClickGuard.setLastClickTime(currentTime, view)

                    activity.loginViewModel.loginWithUsername(
                            getTrimmedText(activity.binding.account), getTrimmedText(activity.binding.password),
                            activity.binding.remember.isChecked
                    )
                }
            }
            LOGIN_SEND_CODE -> {
                val currentTime = SystemClock.elapsedRealtime()
                if (currentTime - ClickGuard.getLastClickTime(view) > 300 || view is Checkable) {
                    ClickGuard.setLastClickTime(currentTime, view)

                    val viewModel = activity.loginViewModel
                    val phone = getTrimmedText(activity.binding.phone)
                    // An invalid number sets an error status and returns. No request is sent and
                    // no countdown starts.
                    if (!isMobile(phone)) {
                        viewModel.codeStatus.setStatus(Status.Error("输入的手机号码错误"))
                    } else {
                        viewModel.viewModelScope.launch {
                            // The countdown starts before the request and runs whatever the
                            // outcome. With 60 seconds it goes 60, 59, … and reaches 0 after 60 s.
                            viewModel.countdown.value = viewModel.countdownSeconds
                            // Count down the remaining seconds once per second
                            launch {
                                // This is a child coroutine, so it runs alongside the request and
                                // is cancelled with viewModelScope.
                                for (i in 0 until viewModel.countdownSeconds) {
                                    delay(1000)
                                    viewModel.countdown.value = viewModel.countdownSeconds - i - 1
                                }
                            }
                            try {
                                viewModel.codeStatus.setStatus(Status.Loading)
                                // The network call runs on the IO dispatcher. Status updates
                                // resume on the launching dispatcher.
                                val result = withContext(Dispatchers.IO) {
                                    ApiServiceLocator.getUserApi().getBooleanResult(
                                            ApiArgument(
                                                    "sendVerifyCode", "com.ec.ws.service.def.message.MessageSendService",
                                                    listOf(phone, "SMS_53050270")
                                            )
                                    )
                                }
                                // A reply without a true flag and true data is Success(false).
                                // Error is reserved for thrown exceptions.
                                if (isTrue(result.resflag) && result.data == true) {
                                    viewModel.codeStatus.setStatus(Status.Success(true))
                                } else {
                                    viewModel.codeStatus.setStatus(Status.Success(false))
                                }
                            } catch (e: Exception) {
                                // A null exception message becomes an empty error text.
                                viewModel.codeStatus.setStatus(Status.Error(e.message ?: ""))
                            } finally {
                                // Complete is always set last, after Success or Error, so
                                // observers can hide loading in every case.
                                viewModel.codeStatus.setStatus(Status.Complete)
                            }
                        }
                    }
                }
            }

            else -> {
                // Any action value not listed above shows the account form.
                val currentTime = SystemClock.elapsedRealtime()
                if (currentTime - ClickGuard.getLastClickTime(view) > 300 || view is Checkable) {
                    ClickGuard.setLastClickTime(currentTime, view)

                    (activity.binding.accountHolder).visibility = View.VISIBLE
                    (activity.binding.codeHolder).visibility = View.GONE
                    val oa1 = ObjectAnimator.ofFloat(activity.binding.accountHolder, "rotationY", 180f, 0f)
                    oa1.duration = 1000
                    oa1.start()
                }
            }
        }
    }
}
