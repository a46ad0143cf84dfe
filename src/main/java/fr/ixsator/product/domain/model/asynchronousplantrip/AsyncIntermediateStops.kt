/*
 * Holds an intermediate stop's name, city, position and cancellation flag; the all-default
 * instance serves as an empty marker.
 */
package fr.ixsator.product.domain.model.asynchronousplantrip

data class AsyncIntermediateStops(
    val id: String = "",
    val name: String = "",
    val cityName: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val isCancelled: Boolean = false,
) {

    fun isDefault(): Boolean {
        // Compares all six fields by value.
        return this == DEFAULT
    }

    companion object {
        val DEFAULT = AsyncIntermediateStops()
    }
}
