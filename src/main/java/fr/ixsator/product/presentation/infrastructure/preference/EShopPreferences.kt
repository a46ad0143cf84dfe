/*
 * Reads, from a private SharedPreferences file, whether the instructions on obtaining a card
 * should be shown.
 */
package fr.ixsator.product.presentation.infrastructure.preference

import android.content.Context
import javax.inject.Inject

class EShopPreferences @Inject constructor(private val context: Context) {

    private val preferences = context.getSharedPreferences(TICKETING_SHARE_PREFERENCES, Context.MODE_PRIVATE)

    @Suppress("unused")
    fun needsCardInstructions(): Boolean = preferences.getBoolean(TICKETING_NEED_TO_SEE_HOW_OBTAIN_CARD, false)

    companion object {
        private const val TICKETING_SHARE_PREFERENCES = "TICKETING_SHARE_PREFERENCES"
        private const val TICKETING_NEED_TO_SEE_HOW_OBTAIN_CARD = "TICKETING_NEED_TO_SEE_HOW_OBTAIN_CARD"
    }
}
