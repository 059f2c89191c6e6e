package app.warning

import android.view.ViewTreeObserver
import app.warning2.ItemExpandNode
import app.warning2.TitleNode
import com.lannonex.gzfc.data.model.WarnInfo
import com.lannonex.gzfc.ui.warning.WarningRealityHistoryActivity
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * One handler serves several callbacks: kind picks the branch, and first, second and third are
 * cast per kind, so each kind must be built with matching argument types.
 */
class WarningLoadHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Kind 1 never reaches this overload, because invoke(Any?) handles it directly.
     */
    @OptIn(InternalCoroutinesApi::class)
    fun invoke(cause: Throwable?) {
        when (kind) {
            0 -> {
                val resolver = first as coil.size.ViewSizeResolver<*>
                val observer = second as ViewTreeObserver
                val listener = third as ViewTreeObserver.OnPreDrawListener
                // A dead observer can no longer be used, so go through the view's current one
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(listener)
                } else {
                    resolver.view.viewTreeObserver.removeOnPreDrawListener(listener)
                }
            }
            // This is a reference comparison: kind 2 does nothing when first is the channel's
            // no-result marker itself. Any other element goes to the undelivered-element
            // callback, if there is one, as in the branch below.
            2 -> if (first !== NO_RECEIVE_RESULT) {
                val callback = second as ((Any?) -> Unit)?
                if (callback != null) WarningLoadHandler(3, callback, first, third).invoke(cause)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onUndelivered = first as (Any?) -> Unit
                val context = third as kotlin.coroutines.CoroutineContext
                val exception = try { onUndelivered(second); null } catch (e: Throwable) { RuntimeException("Exception in undelivered element handler for $second", e) }
                // Only a non-null result is passed on to the coroutine exception handling with the
                // context.
                if (exception != null) {
                    kotlinx.coroutines.handleCoroutineException(context, exception)
                }
            }
        }
    }

    /**
     * Kinds other than 1 expect p1 to be a Throwable or null; anything else fails the cast.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> invoke(p1 as Throwable?)
            1 -> {
                val pair = p1 as Pair<*, *>?
                val activity = first as WarningRealityHistoryActivity
                // This runs before the null checks, so the refresh indicator is finished even when
                // no data arrives.
                activity.binding.smartRefreshLayout.finishRefresh()
                // When the pair or second is null the adapter is left unchanged.
                if (pair != null && (second as String?) != null) {
                    val motype = third as String?
                    @Suppress("UNCHECKED_CAST")
                    val realtimeList = (pair.first as List<WarnInfo>?)?.filter { it.motype == motype }
                    @Suppress("UNCHECKED_CAST")
                    val historyList = (pair.second as List<WarnInfo>?)?.filter { it.motype == motype }
                    val realtimeNode = TitleNode(
                        "实时预警",
                        realtimeList?.map { ItemExpandNode(it, it.monm, it.warntm, it.warnnm) }
                    )
                    val historyNode = TitleNode(
                        "历史预警",
                        historyList?.map { ItemExpandNode(it, it.monm, it.warntm, it.warnnm) }
                    )
                    // This replaces the whole list, with the realtime node always first.
                    activity.warningInfoAdapter.setList(listOf(realtimeNode, historyNode))
                }
            }
            2 -> invoke(p1 as Throwable?)
            else -> invoke(p1 as Throwable?)
        }
    }
}

// Stands for the channel's internal no-result marker, which kotlinx.coroutines does not publish.
private val NO_RECEIVE_RESULT = Any()
