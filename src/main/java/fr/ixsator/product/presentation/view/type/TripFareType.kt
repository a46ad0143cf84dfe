package fr.ixsator.product.presentation.view.type

import androidx.annotation.StringRes
import fr.ixsator.product.R

/**
 * The fare methods of a trip's price: the method's name (label) and the ratio label of its prices
 * (code, also read as value). The type id is the server's method type; [fromTypeId] falls back to
 * [FARETYPE_1].
 */
enum class TripFareType(val typeId: String, @StringRes val label: Int, @StringRes val code: Int) {
    FARETYPE_1("1", R.string.fare_type_1_label, R.string.fare_type_1_ratio),
    FARETYPE_2("2", R.string.fare_type_2_label, R.string.fare_type_2_ratio),
    FARETYPE_3("3", R.string.fare_type_3_label, R.string.fare_type_3_ratio),
    FARETYPE_4("4", R.string.fare_type_4_label, R.string.fare_type_4_ratio),
    FARETYPE_5("5", R.string.fare_type_5_label, R.string.fare_type_5_ratio);

    @get:StringRes
    val value: Int
        get() = code

    companion object {
        @JvmStatic
        fun fromTypeId(typeId: String?): TripFareType =
            values().firstOrNull { it.typeId == typeId || it.name == typeId } ?: FARETYPE_1
    }
}
