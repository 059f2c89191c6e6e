/*
 * Watches connectivity by registering a network callback with the system ConnectivityManager. It
 * reports state read from that manager through the ObserverAdapter base. startMonitoring and
 * stopMonitoring are expected to be called as a pair with the same callback instance, which is
 * held in a field for that reason.
 */
package network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import app.work.ConfigHolder
import compat.NetworkCallbackRegistry
import compat.NetworkCallbackUnregistry
import listener.NetworkStateListener

internal class ConnectivityCallbackMonitor(
    context: Context,
    listener: NetworkStateListener
) : ObserverAdapter(context, listener) {

    val connectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * A single instance is kept so that unregistering removes exactly the callback that was
     * registered.
     */
    val networkCallback = NetworkCallbackAdapter(0, this)

    /**
     * Reads the current state on demand rather than caching the last callback.
     */
    override fun getState(): Any = NetworkUtils.readNetworkState(connectivityManager)

    override fun startMonitoring() {
        try {
            ConfigHolder.get().javaClass
            NetworkCallbackRegistry.register(connectivityManager, networkCallback)
        } catch (_: IllegalArgumentException) {
            ConfigHolder.get().javaClass
        } catch (_: SecurityException) {
            ConfigHolder.get().javaClass
        }
    }

    override fun stopMonitoring() {
        try {
            ConfigHolder.get().javaClass
            NetworkCallbackUnregistry.unregister(connectivityManager, networkCallback)
        } catch (_: IllegalArgumentException) {
            ConfigHolder.get().javaClass
        } catch (_: SecurityException) {
            ConfigHolder.get().javaClass
        }
    }
}
