package fr.ixsator.product.presentation.view.fragment.ticketing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import javax.inject.Inject

/**
 * Listens, while registered, for the local broadcast that the temporary validation service sends
 * once it has tried to send the offline validations, and hands its result to the callback.
 */
class OfflineValidationReceiver @Inject constructor() : BroadcastReceiver() {

    companion object {
        const val ACTION_OFFLINE_VALIDATION_SYNC = "OFFLINE_VALIDATION_SYNC"
        const val EXTRA_OFFLINE_VALIDATION_SUCCESS = "OFFLINE_VALIDATION_SUCCESSFULL"
    }

    private var callback: ((Boolean) -> Unit)? = null
    private var registeredContext: Context? = null

    fun register(callback: (Boolean) -> Unit, context: Context) {
        unregister()
        this.callback = callback
        registeredContext = context
        LocalBroadcastManager.getInstance(context).registerReceiver(this, IntentFilter(ACTION_OFFLINE_VALIDATION_SYNC))
    }

    fun unregister() {
        registeredContext?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(this) }
        registeredContext = null
        callback = null
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ACTION_OFFLINE_VALIDATION_SYNC) {
            callback?.invoke(intent.getBooleanExtra(EXTRA_OFFLINE_VALIDATION_SUCCESS, false))
        }
    }
}
