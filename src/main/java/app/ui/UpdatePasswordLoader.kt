/*
 * Runs the password change and writes its progress to viewModel.mutableResult in the order
 * Loading, then Success(true) or Failure, then Complete. It can be called directly or as a suspend
 * function of a CoroutineScope.
 */
package app.ui

import app.isTrue
import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.NetStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdatePasswordLoader(private val viewModel: ResultViewModel,private val o:String,private val n:String) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            try {
                viewModel.mutableResult.value = NetStatus.Loading
                val it=withContext(Dispatchers.IO) { UpdateUserPwdCall(o,n)() } as ApiResult<*>
                // Success requires both resflag and data to pass isTrue, and a null data counts as
                // not true.
                if (it.resflag.isTrue() && (it.data as Boolean?).isTrue()) {
                    viewModel.mutableResult.value = NetStatus.Success(true)
                    return
                }
                // errorinfo is used first, then msg, then a fixed message.
                viewModel.mutableResult.value = NetStatus.Failure(it.errorinfo ?: it.msg ?: "未知错误")
            } catch (e: Exception) {
                // If the exception has no message, the failure text is the string "null".
                viewModel.mutableResult.value = NetStatus.Failure(e.message.toString())
            }
        } finally {
            viewModel.mutableResult.value = NetStatus.Complete
        }
    }
}
