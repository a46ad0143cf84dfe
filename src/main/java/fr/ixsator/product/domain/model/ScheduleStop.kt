/*
 * Holds one schedule stop; each nullable field defaults to zero, empty text or false.
 */
package fr.ixsator.product.domain.model

data class ScheduleStop(
    val id: Int? = 0,
    val code: String? = "",
    val name: String? = "",
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val isDisrupted: Boolean? = false,
    val isCancelled: Boolean? = false,
    val localityName: String? = "",
    val accessible: Boolean? = false,
    val logicalId: Int? = 0
){
    companion object {
        /**
         * Shared all-defaults instance; data-class copy() derives variants from it.
         */
        val DEFAULT: ScheduleStop = ScheduleStop()
    }
}
