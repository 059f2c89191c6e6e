/*
 * Watches connectivity through broadcasts instead of a network callback. The ReceiverMonitor base
 * registers the filter built here. Each matching broadcast makes the receiver re-read the state
 * from ConnectivityManager and pass it to notifyState.
 */
package network.connectivity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import app.work.ConfigHolder
import listener.NetworkStateListener

internal class ConnectivityReceiver(
    context: Context,
    listener: NetworkStateListener
) : ReceiverMonitor(context, listener) {

    val connectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun getState(): Any = NetworkUtils.readNetworkState(connectivityManager)

    override fun createIntentFilter(): IntentFilter =
        IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

    override fun onReceive(intent: Intent) {
        // Ignores any other action that reaches the receiver.
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            ConfigHolder.get().javaClass
            // The state is read fresh from the manager, not taken from the intent's extras.
            notifyState(NetworkUtils.readNetworkState(connectivityManager))
        }
    }
}
