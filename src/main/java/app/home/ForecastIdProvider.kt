/*
 * Supplies fixed groups of view ids through three shared instances, each a function object whose
 * private code picks the result: an array of future ids, an array of last ids, or a map from ids
 * to numbers.
 */
package app.home

import com.wisdomflood_v0.R

//id, time
class ForecastIdProvider private constructor(private val i: Int) :
    () -> Any {
    override fun invoke(): Any {
        // The result type is Any, so callers must cast it to the array or map they expect.
        return when (i) {
            FUTURE_IDS_CODE -> futureZhishu
            LAST_IDS_CODE -> lastZhishu
            else -> {
                arrayOf(
                    R.id.last0 to 3,
                    R.id.last1 to 28,
                    R.id.last2 to 29,
                    R.id.last3 to 1,
                    R.id.future0 to 26,
                    R.id.future1 to 27,
                    R.id.future2 to 4,
                    R.id.future3 to 5,
                    R.id.future4 to 6,
                ).toMap()
            }
        }
    }

    /**
     * These getters build a fresh array on every call.
     */
    private val futureZhishu
        get() = arrayOf(
            R.id.future0, R.id.future1, R.id.future2, R.id.future3, R.id.future4,
        )

    private val lastZhishu
        get() = arrayOf(
            R.id.last0, R.id.last1, R.id.last2, R.id.last3, R.id.last4,
        )

    companion object {
        val ID_DAY_MAP = ForecastIdProvider(ID_DAY_MAP_CODE)

        val FUTURE_IDS = ForecastIdProvider(FUTURE_IDS_CODE)

        val LAST_IDS = ForecastIdProvider(LAST_IDS_CODE)

        private const val FUTURE_IDS_CODE = 0
        private const val LAST_IDS_CODE = 1
        private const val ID_DAY_MAP_CODE = 2
    }
}
