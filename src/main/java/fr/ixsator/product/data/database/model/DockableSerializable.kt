/*
 * Immutable, Serializable snapshot of one dock's free spots and free vehicles, with source and
 * validity data; the timestamps stay raw strings, and no parameter has a default, so every value
 * must be given.
 */
package fr.ixsator.product.data.database.model

import java.io.Serializable

data class DockableSerializable(val placeId: Int,
                                val freeSpot: Int,
                                val freeVehicle: Int,
                                val dockableStatusTypeId : String,
                                val dataSourceCode : String,
                                val recordedAtTimeString: String,
                                val validityStart: String,
                                val validityEnd: String) : Serializable {
}
