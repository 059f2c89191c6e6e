/*
 * Publishes a version check's progress to the owner's status data. Loading comes first, then
 * either Success with the returned text or an Error, and Complete comes last even after an
 * exception.
 */
package app.ui

import com.lannonex.gzfc.data.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.isTrue

class VersionCheckTask(private val owner: ContactViewModel, private val type: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.statusData.apply {
            try {
                setStatus(Status.Loading)
                // The request runs on Dispatchers.IO, not on the caller's context.
                val response = withContext(Dispatchers.IO, VersionCheckCoroutine(type))
                // Success needs both a true flag and non-blank data; any other response is
                // reported as an already-latest-version error.
                if (response.resflag.isTrue() && !response.data.isNullOrBlank()) {
                    setStatus(Status.Success(response.data))
                } else {
                    setStatus(Status.Error("当前为最新版本"))
                }
            } catch (e: Exception) {
                setStatus(Status.Error(e.message ?: ""))
            } finally {
                setStatus(Status.Complete)
            }
        }
    }
}
