package fr.ixsator.product.presentation.view.type

import androidx.annotation.StringRes
import fr.ixsator.product.R

/** Punctuality of a departure or an arrival, with the text shown for it. */
enum class PunctualityStatusType(@StringRes private val stringResourceId: Int) {
    ON_TIME(R.string.punctuality_on_time),
    DELAY(R.string.delayed_for),
    CANCELLED(R.string.punctuality_cancelled);

    @StringRes
    fun toStringResourceId(): Int = stringResourceId

    companion object {
        /** A positive delay (in milliseconds) is a delay; no delay or an early run is on time. */
        @JvmStatic
        fun fromDelay(delay: Long): PunctualityStatusType = if (delay > 0) DELAY else ON_TIME
    }
}
