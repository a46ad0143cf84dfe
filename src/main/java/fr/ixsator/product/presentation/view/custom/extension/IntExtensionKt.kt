/*
 * Int helpers for the smaller of two values, a distance label, and pixel/dp conversion by the
 * system display density.
 */
package fr.ixsator.product.presentation.view.custom.extension

import android.content.res.Resources

fun Int.min(value: Int): Int {
    return if (this > value) value else this
}

fun distanceFormatted(distance: Int): String {
    // 1..999 shows metres, 1500 becomes "1.5 km", and zero or negative values give an empty
    // string.
    return if (distance in 1..999) {
        "$distance m"
    } else if (distance >= 1000) {
        String.format("%1$.1f km", (distance / 1_000F))
    } else ""
}

fun Int.pxToDp(): Int {
    return (this / Resources.getSystem().displayMetrics.density).toInt()
}

fun Int.dpToPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}
