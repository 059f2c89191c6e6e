/*
 * Supplies the activity's default ViewModel creation extras as a zero-argument function typed to
 * return Any, so callers must cast the result.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras(
    private val activity: ComponentActivity,
    private val mode: Int,
) : () -> Any {

    override fun invoke(): Any = creationExtras()

    /**
     * Every mode value, listed or not, yields the same extras.
     */
    private fun creationExtras(): CreationExtras =
        when (mode) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27 ->
                activity.defaultViewModelCreationExtras

            else -> activity.defaultViewModelCreationExtras
        }

}
