/*
 * A two-argument callback whose behaviour is chosen by id; every branch casts the second argument
 * to Tag, then returns the first argument, null after passing the first to StringBuilders.consume,
 * or the first cast to Target. The companion keeps one shared instance per branch.
 */
package support

import callback.BinaryCallback
import kotlin.jvm.internal.Lambda
import tag.Tag
import text.StringBuilders

class ArgSelector(val id: Int) : Lambda<Any?>(2), BinaryCallback {
    override fun invoke(target: Any?, args: Any?): Any? {
        return when (id) {
            0 -> {
                // A null or non-Tag second argument throws ClassCastException here.
                args as Tag
                target
            }

            1 -> {
                StringBuilders.consume(target)
                args as Tag
                null
            }

            else -> {
                // Every id other than 0 and 1 lands here, so castFirst uses 2, but any other id
                // behaves the same.
                val selected = target as Target
                args as Tag
                selected
            }
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        val returnFirst = ArgSelector(0)

        @kotlin.jvm.JvmField
        val returnNull = ArgSelector(1)

        @kotlin.jvm.JvmField
        val castFirst = ArgSelector(2)
    }
}
