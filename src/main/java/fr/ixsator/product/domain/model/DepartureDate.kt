/*
 * Optional departure date with its trip date type; DEFAULT has no date and the default type.
 */
package fr.ixsator.product.domain.model

import fr.ixsator.product.domain.TripDateType
import java.util.Date

data class DepartureDate(
    val date: Date? = null,
    val tripDateType: TripDateType = TripDateType.defaultType(),
) {

    companion object {

        val DEFAULT = DepartureDate()
    }
}
