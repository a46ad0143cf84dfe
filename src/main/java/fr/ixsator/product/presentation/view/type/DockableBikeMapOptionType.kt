package fr.ixsator.product.presentation.view.type

import androidx.annotation.DrawableRes
import fr.ixsator.product.R

/**
 * Which count a bike station marker shows: nothing, the free bikes or the free spots. drawableRes
 * is the plain marker drawn when no count is shown.
 */
enum class DockableBikeMapOptionType(@DrawableRes val drawableRes: Int) {
    NONE(R.drawable.ic_m_bike_station),
    FREE_BIKE(R.drawable.ic_m_bike_station),
    FREE_SPOTS(R.drawable.ic_m_bike_station)
}
