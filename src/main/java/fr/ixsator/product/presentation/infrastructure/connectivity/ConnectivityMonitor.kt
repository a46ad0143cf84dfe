/*
 * Reports network connectivity as a boolean through a callback, with createMonitor picking the
 * mechanism by platform level: a default-network callback from API 24, and a connectivity-change
 * broadcast receiver below that. Callers call startListening once to store the callback and
 * register. They then call stopListening to unregister and reset the callback to a no-op. Both
 * subclasses share the callback field held by the base class.
 */
package fr.ixsator.product.presentation.infrastructure.connectivity

import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import android.os.Build

sealed class ConnectivityMonitor(protected val manager: ConnectivityManager) {

    /**
     * Holds the listener set by startListening; it is a no-op before start and after stop.
     */
    protected var callbackFunction: (Boolean) -> Unit = {}

    abstract fun startListening(callback: (Boolean) -> Unit)

    abstract fun stopListening()

    private class LegacyConnectivityMonitor(
        private val context: Context,
        manager: ConnectivityManager
    ): ConnectivityMonitor(manager) {

        private val activeNetworkInfo: NetworkInfo?
            get() = manager.activeNetworkInfo

        private val isConnected: Boolean
            get() = activeNetworkInfo?.isConnected ?: false

        private val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")

        private val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Recomputes the state from the active network on each broadcast instead of
                // reading the intent, so every event reports the current connected flag.
                callbackFunction(isConnected)
            }
        }

        override fun startListening(callback: (Boolean) -> Unit) {
            this.callbackFunction = callback
            // Pushes the current state immediately, so the caller has a value before the first
            // broadcast.
            this.callbackFunction(isConnected)
            context.registerReceiver(receiver, intentFilter)
        }

        // Call only after startListening: unregistering a receiver that was never registered
        // throws IllegalArgumentException.
        override fun stopListening() {
            context.unregisterReceiver(receiver)
            this.callbackFunction = {}
        }

    }

    @TargetApi(24)
    private class NougatConnectivityMonitor(manager: ConnectivityManager)
        : ConnectivityMonitor(manager) {

        private val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                callbackFunction(true)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                callbackFunction(false)
            }
        }

        override fun startListening(callback: (Boolean) -> Unit) {
            this.callbackFunction = callback
            // Starts from false; if a default network exists, registering makes the system call
            // onAvailable, which then reports true.
            this.callbackFunction(false)
            manager.registerDefaultNetworkCallback(networkCallback)
        }

        override fun stopListening() {
            this.manager.unregisterNetworkCallback(networkCallback)
            this.callbackFunction = {}
        }

    }

    companion object {
        fun getConnectivityManager(context: Context): ConnectivityManager {
            return context.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager
        }

        fun createMonitor(context: Context): ConnectivityMonitor {
            val manager = getConnectivityManager(context)
            // API 24 is the first level offering registerDefaultNetworkCallback; older devices use
            // the broadcast path.
            return if (Build.VERSION.SDK_INT >= 24) {
                NougatConnectivityMonitor(manager)
            } else LegacyConnectivityMonitor(context, manager)
        }
    }
}
