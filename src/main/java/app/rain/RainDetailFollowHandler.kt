/*
 * Serves as a two-argument callback whose mode depends on kind. With kind 0, a true first argument
 * launches RainProcessFetcher in the detail activity's view-model scope for the station code in
 * extra. Any other kind stores the second argument into the target array.
 */
package app.rain

import androidx.lifecycle.viewModelScope
import com.lannonex.gzfc.ui.rain.RainDetailActivity
import kotlinx.coroutines.launch
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * kind 为 0 时：标志为 true 则为该站点启动请求任务；
 * 否则按序号把协程上下文元素写入数组
 */
class RainDetailFollowHandler(private val target: Any?, private val extra: Serializable, private val kind: Int) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                if (first as Boolean) {
                    val viewModel = (target as RainDetailActivity).rainViewModel
                    val mocd = extra as String
                    viewModel.viewModelScope.launch { RainProcessFetcher(viewModel, true, mocd)() }
                }
            }
            else -> {
                val element = second as CoroutineContext.Element
                // The post-increment writes at the current index, for example 0, and leaves 1 for
                // the next call, so calls fill consecutive slots.
                @Suppress("UNCHECKED_CAST")
                (target as Array<CoroutineContext>)[(extra as Ref.IntRef).element++] = element
            }
        }
    }
}
