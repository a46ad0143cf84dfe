/*
 * Stores the current car-sharing booking id in a private SharedPreferences file that is opened
 * once for each instance.
 */
package fr.ixsator.product.presentation.infrastructure.preference

import android.content.Context
import javax.inject.Inject

class CarSharingPreferences @Inject constructor(private val context: Context) {

    private val preferences = context.getSharedPreferences(CAR_SHARING_SHARE_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * apply() writes asynchronously and replaces any earlier id stored under the same key.
     */
    fun saveBookingId(bookingId: Int) {
        preferences.edit().putInt(CURRENT_BOOKING_ID_KEY, bookingId).apply()
    }

    companion object {
        private const val CAR_SHARING_SHARE_PREFERENCES = "CAR_SHARING_SHARE_PREFERENCES"
        private const val CURRENT_BOOKING_ID_KEY = "CURRENT_BOOKING_ID_KEY"
    }
}
