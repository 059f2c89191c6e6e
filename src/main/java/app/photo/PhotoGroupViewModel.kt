/*
 * Keeps grouped results in mapLiveData. groupToMap wraps a new empty map in a Ref holder, passes
 * the holder, list and comparator in an ObserverAdapter to k8.b_2.s0, and returns whichever map
 * the holder points to afterwards.
 */
package app.photo

import android.app.Application
import androidx.lifecycle.MutableLiveData
import java.util.Comparator
import java.util.HashMap
import kd.d0_2
import kotlin.jvm.internal.Ref

/**
 * 照片分组传入对比器
 */
class PhotoGroupViewModel(application: Application) : BaseViewModel(application) {

    val mapLiveData: MutableLiveData<HashMap<Any, Any>> = MutableLiveData<HashMap<Any, Any>>()

      suspend fun <T> groupToMap(
        list: List<T>,
        comparator: Comparator<T>
    ): HashMap<Any, Any> {
        // The worker may replace the map, so it gets a reference to it
        val hashMapRef = Ref.ObjectRef<HashMap<Any, Any>>()
        hashMapRef.element = HashMap<Any, Any>()
        k8.b_2.s0(
            d0_2.b,
            ObserverAdapter(
            this,
            hashMapRef,
            list,
            comparator
        ))
        return hashMapRef.element
    }

}
