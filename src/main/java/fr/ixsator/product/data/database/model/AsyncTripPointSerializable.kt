/*
 * Immutable, Serializable value for one trip point, written whole into serialized columns of the
 * trip details row; every parameter has a default, so an empty point can be built with no
 * arguments.
 */
package fr.ixsator.product.data.database.model

import fr.ixsator.product.domain.type.TripPointType

import java.io.Serializable

data class AsyncTripPointSerializable(val id: String = "",
                                      val logicalId: Int = 0,
                                      val tripPointTypeId: Int = TripPointType.DEFAULT.pointType.id,
                                      val name : String = "",
                                      val cityName : String = "",
                                      val categoryTypeId : Int = -1,
                                      val latitude: Double = 0.0,
                                      val longitude: Double = 0.0) : Serializable {

}
