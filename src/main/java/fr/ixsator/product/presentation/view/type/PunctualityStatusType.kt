package fr.ixsator.product.presentation.view.type

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fr.ixsator.product.R

/**
 * Punctuality of a departure or an arrival, with the text shown for it, the visibility of the
 * delayed hour and the icon put before the extra text (none when on time).
 */
enum class PunctualityStatusType(
    @StringRes private val stringResourceId: Int,
    val visibility: Int,
    @DrawableRes val iconRes: Int?
) {
    ON_TIME(R.string.punctuality_on_time, View.GONE, null),
    DELAY(R.string.delayed_for, View.VISIBLE, R.drawable.ic_warning),
    CANCELLED(R.string.punctuality_cancelled, View.GONE, R.drawable.ic_warning);

    @StringRes
    fun toStringResourceId(): Int = stringResourceId

    companion object {
        /** A positive delay (in milliseconds) is a delay; no delay or an early run is on time. */
        @JvmStatic
        fun fromDelay(delay: Long): PunctualityStatusType = if (delay > 0) DELAY else ON_TIME
    }
}
