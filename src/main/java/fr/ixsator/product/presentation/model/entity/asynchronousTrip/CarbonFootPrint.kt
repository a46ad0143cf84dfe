/*
 * Maps a server's carbon footprint label to a level and the drawable shown for it.
 */
package fr.ixsator.product.presentation.model.entity.asynchronousTrip

import androidx.annotation.DrawableRes
import fr.ixsator.product.R

enum class CarbonFootPrint(
    val serverValue: String,
    @DrawableRes val icon: Int,
) {
    NONE("None", R.drawable.ic_treptiq_none),
    LOW("Low", R.drawable.ic_treptiq_none),
    MIDDLE("Middle", R.drawable.ic_treptiq_medium),
    HIGH("High", R.drawable.ic_treptiq_high);

    companion object {
        /**
         * Matching is exact and case-sensitive; any unknown label falls back to NONE.
         */
        fun fromServer(serverValue: String): CarbonFootPrint {
            return entries.firstOrNull { it.serverValue == serverValue } ?: NONE
        }
    }
}
