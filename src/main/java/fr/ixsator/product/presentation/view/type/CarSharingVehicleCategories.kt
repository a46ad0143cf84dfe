package fr.ixsator.product.presentation.view.type

import fr.ixsator.product.R
import android.content.Context
import fr.ixsator.product.presentation.model.AdapterItem

/**
 * This class represents all of the car sharing vehicle categories.
 *
 * @property label The key of the category on the server
 * @property globalCategory The global category that the vehicle category belongs to (i.e CLASSICAL, SPECIFIC, UTILITY)
 * @property shortNameResId The resource id of the short name of the category (i.e S, M, L, XL, etc.)
 * @property labelResId The resource id of the label of the category
 *
 * @constructor Create car sharing vehicle categories
 */
sealed class CarSharingVehicleCategories(
    val label: String,
    val globalCategory: CarSharingGlobalCategories,
    val shortNameResId: Int,
    val labelResId: Int
) : AdapterItem {
    // The default values below are string resource ids
    data class ClassicalS(
        val places: Int = R.string.carsharing_vehicle_category_s_places,
        val doors: Int = R.string.carsharing_vehicle_category_s_doors
    ) : CarSharingVehicleCategories("S", CarSharingGlobalCategories.CLASSICAL, R.string.carsharing_vehicle_category_s_short_name, R.string.carsharing_vehicle_category_s_label)

    data class ClassicalM(
        val places: Int = R.string.carsharing_vehicle_category_m_places,
        val doors: Int = R.string.carsharing_vehicle_category_m_doors
    ) : CarSharingVehicleCategories("M", CarSharingGlobalCategories.CLASSICAL, R.string.carsharing_vehicle_category_m_short_name, R.string.carsharing_vehicle_category_m_label)

    data class ClassicalL(
        val places: Int = R.string.carsharing_vehicle_category_l_places,
        val doors: Int = R.string.carsharing_vehicle_category_l_doors
    ) : CarSharingVehicleCategories("L", CarSharingGlobalCategories.CLASSICAL, R.string.carsharing_vehicle_category_l_short_name, R.string.carsharing_vehicle_category_l_label)

    data class ClassicalXL(
        val places: Int = R.string.carsharing_vehicle_category_xl_places,
        val doors: Int = R.string.carsharing_vehicle_category_xl_doors
    ) : CarSharingVehicleCategories("XL", CarSharingGlobalCategories.CLASSICAL, R.string.carsharing_vehicle_category_xl_short_name, R.string.carsharing_vehicle_category_xl_label)

    data class Pmr(
        val infos: Int = R.string.carsharing_vehicle_category_pmr_infos
    ) : CarSharingVehicleCategories("PMR (L)", CarSharingGlobalCategories.SPECIFIC, R.string.carsharing_vehicle_category_pmr_short_name, R.string.carsharing_vehicle_category_pmr_label)

    data class Utility(
        val places: Int = R.string.carsharing_vehicle_category_utility_places,
        val doors: Int = R.string.carsharing_vehicle_category_utility_doors,
        val size: Int = R.string.carsharing_vehicle_category_utility_size
    ) : CarSharingVehicleCategories("Utilitaire (M)", CarSharingGlobalCategories.UTILITY, R.string.carsharing_vehicle_category_utility_short_name, R.string.carsharing_vehicle_category_utility_label)

    /**
     * Returns string resource ids in display order: one for Pmr, two for the classical sizes and
     * three for Utility. The when has no else branch, so a new subclass must be added here or this
     * will not compile.
     */
    fun getDimensions(): List<Int> {
        return when (this) {
            is Pmr -> listOf(infos)
            is ClassicalXL -> listOf(places, doors)
            is ClassicalL -> listOf(places, doors)
            is ClassicalM -> listOf(places, doors)
            is ClassicalS -> listOf(places, doors)
            is Utility -> listOf(places, doors, size)
        }
    }

    companion object {
        /**
         * Returns the [CarSharingVehicleCategories] whose label matches the given server key.
         *
         * @param serverKey the label defined on the [CarSharingVehicleCategories.label] property
         * @return the [CarSharingVehicleCategories] corresponding to the label or S type if there is no match
         */
        fun findByServerKey(serverKey: String): CarSharingVehicleCategories {
            // Each branch builds a fresh instance only to read its label. Keys must match exactly
            // and case-sensitively, for example "PMR (L)". Empty or unknown keys fall back to
            // ClassicalS rather than failing.
            return when (serverKey) {
                ClassicalS().label -> ClassicalS()
                ClassicalM().label -> ClassicalM()
                ClassicalL().label -> ClassicalL()
                ClassicalXL().label -> ClassicalXL()
                Pmr().label -> Pmr()
                Utility().label -> Utility()
                else -> ClassicalS()
            }
        }

        /**
         * Finds the category by the short name. The short name is the [shortNameResId] property of a
         * [CarSharingVehicleCategories]
         * @param shortName The short name of the vehicle category
         * @return the matching category or S type if there is no match
         */
        fun findByShortName(context: Context, shortName: String): CarSharingVehicleCategories {
            // Matches against strings resolved in the context's current locale. The first match in
            // getAllCategories order wins, so ClassicalS is preferred if two short names resolve
            // to the same text. Without a match, the result is ClassicalS.
            return getAllCategories().find { context.resources.getString(it.shortNameResId) == shortName } ?: ClassicalS()
        }

        /**
         * Gets all categories
         *
         * @return The list of vehicle categories
         */
        fun getAllCategories(): List<CarSharingVehicleCategories> = listOf(
            ClassicalS(),
            ClassicalM(),
            ClassicalL(),
            ClassicalXL(),
            Utility(),
            Pmr(),
        )
    }
}
