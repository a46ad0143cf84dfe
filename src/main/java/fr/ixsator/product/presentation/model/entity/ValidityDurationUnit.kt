package fr.ixsator.product.presentation.model.entity

import androidx.annotation.StringRes
import fr.ixsator.product.R

/**
 * Maps server unit strings to units that carry a display label resource. fromServerValue needs an
 * exact, case-sensitive match and falls back to UNSET.
 */
enum class ValidityDurationUnit(val serverValue: String, @StringRes val labelRes: Int) {
    /**
     * UNSET shares the hour label, so an unknown unit is shown as hours.
     */
    UNSET("Unset", R.string.validity_unit_hour),
    HOUR("Hour", R.string.validity_unit_hour),
    DAY("Day", R.string.validity_unit_day),
    MONTH("Month", R.string.validity_unit_month),
    YEAR("Year", R.string.validity_unit_year);

    companion object {
        fun fromServerValue(serverValue: String): ValidityDurationUnit =
            values().firstOrNull { it.serverValue == serverValue } ?: UNSET
    }
}
