package app.login

import android.app.Application
import androidx.activity.result.ActivityResult
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiServiceLocator
import app.AreaData
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.Status
import com.lannonex.gzfc.data.StatusData
import com.lannonex.gzfc.data.TokenArgument
import com.lannonex.gzfc.data.model.User
import com.tencent.mmkv.MMKV
import crypto.PasswordEncoder
import di.Injector
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger

class LoginViewModel(application: Application) : AndroidViewModel(application) {
    val countdownSeconds = 30

    val countdown: MutableLiveData<Int> = MutableLiveData()
    val resultData: LiveData<Int> = countdown

    val codeStatus = StatusData<Boolean>()
    val loginStatus = StatusData<User>()

    private val kvStore by lazy { MMKV.defaultMMKV() }

    companion object {
        fun saveLoginState(
            viewModel: LoginViewModel,
            user: User,
            token: String,
            rememberPassword: Boolean,
            rawPassword: String,
            encodePassword: String
        ) {
            AreaData.currentUser = user
            user.token = token
            val prospectiveFullSyncFlashHelper = Injector.provideSyncHelper()
            val scope = viewModel.viewModelScope
            val orgId = user.userid
            // Background work only runs when both credentials are present
            if (orgId.isNotBlank() && encodePassword.isNotBlank()) {
                scope.launch {
                    prospectiveFullSyncFlashHelper.sync(orgId, encodePassword)
                }
            }
            viewModel.kvStore.setAutoLogin(rememberPassword)
            viewModel.kvStore.encode("key_account", user.userid)
            viewModel.kvStore.encode("key_phone", user.mobphone)
            viewModel.kvStore.encode(
                "key_password",
                if (rememberPassword) encodePassword else ""
            )
            // The plain password is never kept, only its encoded form above; this also clears
            // one that was kept before.
            viewModel.kvStore.encode("key_password_ori", "")
        }
    }

    fun loginWithPhoneCode(phone: String, code: String, rememberPassword: Boolean) {
        if (!app.ViewUtilsKt.isMobile(phone)) {
            loginStatus.setStatus(Status.Error("非法手机号码"))
            return
        }
        if (code.isBlank()) {
            loginStatus.setStatus(Status.Error("非法验证码"))
            return
        }
        viewModelScope.launch {
            try {
                loginStatus.setStatus(Status.Loading)

                val userRespond = withContext(Dispatchers.IO) {
                    ApiServiceLocator.getUserApi().getUser(
                        ApiArgument(
                            "codeLogin",
                            "com.ec.ws.service.def.sys.LoginInfoService",
                            listOf(phone, code)
                        )
                    )
                }
                val currentUser = userRespond.data
                val password = currentUser?.pwd
                if (userRespond.resflag != true || password == null || password.isBlank()) {
                    loginStatus.setStatus(Status.Error("获取用户信息失败"))
                    return@launch
                }
                val tokenRespond = withContext(Dispatchers.IO) {
                    ApiServiceLocator.getUserApi().getToken(
                        TokenArgument(
                            user = currentUser.userid,
                            password = password
                        )
                    )
                }
                val token = tokenRespond.token
                if (token == null) {
                    loginStatus.setStatus(Status.Error("获取token失败"))
                    return@launch
                }
                loginStatus.setStatus(Status.Success(currentUser))
                saveLoginState(
                    viewModel = this@LoginViewModel,
                    user = currentUser,
                    token = token,
                    rememberPassword = rememberPassword,
                    rawPassword = "",
                    encodePassword = password
                )
            } catch (e: Exception) {
                loginStatus.setStatus(Status.Error(e.message ?: ""))
            } finally {
                loginStatus.setStatus(Status.Complete)
            }
        }
    }

    fun loginWithUsername(username: String, password: String, rememberPassword: Boolean) {
        if (username.isBlank()) {
            loginStatus.setStatus(Status.Error("非法用户名"))
            return
        }
        if (password.isBlank()) {
            loginStatus.setStatus(Status.Error("非法密码"))
            return
        }
        loginWithEncodedPassword(
            username = username,
            encodePassword = PasswordEncoder.encode(
                password = password,
                username = username
            ),
            password = password,
            rememberPassword = rememberPassword
        )
    }

    fun loginWithEncodedPassword(
        username: String,
        encodePassword: String,
        password: String,
        rememberPassword: Boolean
    ) {
        viewModelScope.launch {
            try {
                loginStatus.setStatus(Status.Loading)
                val deferredTokenApiResult = async {
                    ApiServiceLocator.getUserApi().getToken(
                        TokenArgument(
                            user = username,
                            password = encodePassword
                        )
                    )
                }
                val deferredUserApiResult = async {
                    ApiServiceLocator.getUserApi().getUser(
                        ApiArgument(
                            "login",
                            "com.ec.ws.service.def.sys.LoginInfoService",
                            listOf(username, encodePassword)
                        )
                    )
                }
                val loginUserApiResult = deferredUserApiResult.await()
                val tokenApiResult = deferredTokenApiResult.await()
                val loginUser = loginUserApiResult.data
                val token = tokenApiResult.token

                if (loginUser != null && token != null) {
                    loginStatus.setStatus(Status.Success(loginUser))
                    saveLoginState(
                        viewModel = this@LoginViewModel,
                        user = loginUser,
                        token = token,
                        rememberPassword = rememberPassword,
                        rawPassword = password,
                        encodePassword = encodePassword
                    )
                } else {
                    loginStatus.setStatus(Status.Error(loginUserApiResult.errorinfo ?: "未获取到用户信息"))
                }
            } catch (ioe: IOException) {
                ErrorLogger.logError(ioe.message ?: "网络异常", ioe)
                loginStatus.setStatus(Status.Error("网络异常"))
            } catch (e: Exception) {
                ErrorLogger.logError(e.message ?: "获取用户信息出错", e)
                loginStatus.setStatus(Status.Error("获取用户信息出错"))
            } finally {
                loginStatus.setStatus(Status.Complete)
            }
        }
    }
}
