/*
 * Defines contributor levels from BEGINNER (1) to EXPERT (4), each with an icon, and maps a stored
 * id back to its level.
 */
package fr.ixsator.product.presentation.model.crowdsourcing

import androidx.annotation.DrawableRes
import fr.ixsator.product.R

enum class CrowdsourcingLevel (val id: Int, @DrawableRes val resIcon: Int) {

    EXPERT(4, R.drawable.ic_icon_levels_expert),
    ADVANCED(3, R.drawable.ic_icon_levels_advanced),
    INTERMEDIATE(2, R.drawable.ic_icon_levels_intermediate),
    BEGINNER(1, R.drawable.ic_icon_levels_beginner);

    companion object {

        /**
         * Never returns null: an id with no entry, such as 0 or 5, falls back to BEGINNER.
         */
        fun fromId(id: Int): CrowdsourcingLevel {
            CrowdsourcingLevel.values().forEach { level ->
                if (level.id == id) {
                    return level
                }
            }
            return BEGINNER
        }
    }
}
