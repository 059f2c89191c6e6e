package app.home

import kotlin.jvm.internal.Lambda

/**
 * Returns the pair's label; the rain summary passes it to joinToString as the transform.
 */
internal object PairTextSelector : Lambda<CharSequence>(1), (Pair<Int, String>) -> CharSequence {
    override fun invoke(p1: Pair<Int, String>): CharSequence {
        return p1.second
    }
}
