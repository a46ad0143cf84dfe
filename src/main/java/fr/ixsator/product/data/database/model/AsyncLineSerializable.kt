/*
 * Serializable transit line record with number, direction, network, disruption state, activity
 * code and color, all defaulted to allow no-argument construction.
 */
package fr.ixsator.product.data.database.model

import fr.ixsator.product.domain.type.TransportModeType
import java.io.Serializable

/**
 * Transport mode is held as TransportModeType's Int type id, defaulting to UNKNOWN; color is a
 * '#'-prefixed hex string.
 */
data class AsyncLineSerializable(val id: String = "",
                                 val number: String = "",
                                 val transportModeTypeId: Int = TransportModeType.UNKNOWN.typeId,
                                 val directionName: String = "",
                                 val name: String = "",
                                 val directionId: Int = 0,
                                 val networkName: String = "",
                                 val isDisrupted: Boolean = false,
                                 val codeActivity: String = "",
                                 val color: String = "#000000") : Serializable
