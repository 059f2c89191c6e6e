/*
 * Wraps a one-argument function as a LiveData Observer; equality and hash follow the wrapped
 * function, so adapters around the same callback count as one observer, for example when removing
 * it.
 */
package app.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(val kind: Int, val callback: Function1<Nothing, Any?>) : Observer<Any?> , FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return this.callback
    }

    override fun equals(another: Any?): Boolean {
        return another is Observer<*> && another is FunctionAdapter && this.callback == (another as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    /**
     * Each emitted value goes straight to the callback without a type check.
     */
    override fun onChanged(wrapper: Any?) {
        (callback as (Any?) -> Any?).invoke(wrapper)
    }
}
