package fr.ixsator.product.presentation.view.custom

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fr.ixsator.product.R

/**
 * A mention shown under a trip section by a TripSectionMessageView: its title, message and icon, and whether
 * the view shows at all.
 */
enum class TripSectionMessageType(
    @StringRes val titleResId: Int,
    @StringRes val messageResId: Int,
    @DrawableRes val iconResId: Int,
    val visibility: Int
) {
    /** The section must be booked beforehand (transport on demand). */
    BOOKING_REQUIRED(R.string.trip_section_mention_booking_title, R.string.trip_section_mention_booking_message, R.drawable.ic_info, View.VISIBLE),
    /** The section is disrupted. */
    DISRUPTED(R.string.trip_section_mention_disrupted_title, R.string.trip_section_mention_disrupted_message, R.drawable.ic_warning, View.VISIBLE),
    /** The section has no accessibility information. */
    ACCESSIBILITY_UNKNOWN(R.string.trip_section_mention_accessibility_title, R.string.trip_section_mention_accessibility_message, R.drawable.ic_info, View.VISIBLE),
    /** Nothing to mention: the view is hidden. */
    NONE(R.string.trip_section_mention_none, R.string.trip_section_mention_none, R.drawable.ic_info, View.GONE)
}
