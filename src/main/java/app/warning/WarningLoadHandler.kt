package app.warning

import android.view.ViewTreeObserver
import app.warning2.ItemExpandNode
import app.warning2.TitleNode
import com.lannonex.gzfc.data.model.WarnInfo
import com.lannonex.gzfc.ui.warning.WarningRealityHistoryActivity
import kotlin.jvm.internal.Lambda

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
    fun invoke(cause: Throwable?) {
        when (kind) {
            0 -> {
                val resolver = first as b4.f_2
                val observer = second as ViewTreeObserver
                val listener = third as b4.k_2
                // A dead observer can no longer be used, so go through the view's current one
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(listener)
                } else {
                    resolver.a.viewTreeObserver.removeOnPreDrawListener(listener)
                }
            }
            // This is a reference comparison: kind 2 does nothing when first is the md.d_2.l
            // instance itself.
            2 -> if (first !== md.d_2.l) {
                val callback = (second as md.b_2).b
                a6.a_2.y(third)
                throw NullPointerException()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onUndelivered = first as (Any?) -> Unit
                val context = third as tc.k_2
                val exception = s8.e_2.b(onUndelivered, second, null)
                // Only a non-null result is passed on to k8.b_2.J with the context.
                if (exception != null) {
                    k8.b_2.J(context, exception)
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
                activity.binding.smartRefreshLayout.r()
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
