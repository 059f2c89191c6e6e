/*
 * Runs user registration as a suspend task that publishes its progress through the ViewModel's
 * uploadLive value.
 */
package app.ui

import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.User
import app.isTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegisterStatusTask(
    private val viewModel: ContactViewModel,
    private val user: User,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val fallback = "注册失败"
        try {
            viewModel.uploadLive.value = NetStatus.Loading
            // Only the request runs on the IO dispatcher; the status writes around it stay in the
            // caller's context.
            val result = withContext(Dispatchers.IO) {
                RegisterUserRequest(user).execute()
            }
            // Both the result flag and the returned data must be true; anything else reports the
            // fixed registration-failed text.
            if (result.resflag.isTrue() && result.data.isTrue()) {
                viewModel.uploadLive.value = NetStatus.Success(true)
            } else {
                viewModel.uploadLive.value = NetStatus.Failure(fallback)
            }
        } catch (e: Exception) {
            viewModel.uploadLive.value = NetStatus.Failure(e.message ?: fallback)
        } finally {
            viewModel.uploadLive.value = NetStatus.Complete
        }
    }

}
