/*
 * Serializable access point record whose properties all have defaults, allowing construction with
 * no arguments; the type id falls back to the unknown access point type.
 */
package fr.ixsator.product.data.database.model

import fr.ixsator.product.domain.type.AccessPointType
import java.io.Serializable

data class AsyncAccessPointSerializable(val id: String = "",
                                        val latitude: Double = 0.0,
                                        val longitude: Double = 0.0,
                                        val name: String = "",
                                        val accessPointTypeId: String = AccessPointType.UNKNOWN.typeId) : Serializable
