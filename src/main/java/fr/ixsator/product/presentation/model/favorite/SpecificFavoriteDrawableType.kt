/*
 * Ties each SpecificFavoriteType to a numeric id, an icon and a default label resource, and can be
 * used as an adapter item for list display. Callers go through fromSpecificType to get the entry
 * for a type.
 */
package fr.ixsator.product.presentation.model.favorite

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fr.ixsator.product.R
import fr.ixsator.product.domain.type.SpecificFavoriteType
import fr.ixsator.product.presentation.model.AdapterItem

enum class SpecificFavoriteDrawableType(
    val id : Int,
    val specificFavoriteType : SpecificFavoriteType,
    @DrawableRes val icon  : Int,
    @StringRes val defaultLabel : Int
) : AdapterItem {

    HOME(id = 0,specificFavoriteType = SpecificFavoriteType.HOME,icon = R.drawable.ic_home, defaultLabel = R.string.header_itineraries_role_home),
    WORK(id = 1,specificFavoriteType = SpecificFavoriteType.WORK,icon = R.drawable.ic_briefcase, defaultLabel = R.string.header_itineraries_role_work),
    STAR(id = 2,specificFavoriteType = SpecificFavoriteType.STAR,icon = R.drawable.ic_star, defaultLabel = R.string.header_itineraries_role_other);

    companion object {
        fun fromSpecificType(
            specificFavoriteType : SpecificFavoriteType
        ) : SpecificFavoriteDrawableType {
            // This scans the entries in declaration order for the first one whose type matches.
            // Any SpecificFavoriteType value not listed here falls back to STAR, so it shows the
            // star icon and the "other" label.
            return entries.find { specificFavoriteDrawableType ->
                specificFavoriteDrawableType.specificFavoriteType == specificFavoriteType
            } ?: STAR
        }
    }

}
