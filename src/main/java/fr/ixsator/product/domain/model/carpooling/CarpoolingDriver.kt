/*
 * Carpooling driver profile; every field has a default, and habits use a fixed enum.
 */
package fr.ixsator.product.domain.model.carpooling

data class CarpoolingDriver(
    val id: Int = 0,
    val alias: String = "",
    val imageUrl: String? = "",
    val seats: Int = 3,
    val search: Boolean = true,
    val habits: List<CarpoolingDriverHabits> = listOf()
) {
    companion object {
        /**
         * All-default instance: id 0, three seats, search true, no habits.
         */
        val DEFAULT = CarpoolingDriver()
    }

    enum class CarpoolingDriverHabits {
        CHAT,
        MUSIC,
        SMOKE,
        SMOKE_IN_CAR
    }
}
