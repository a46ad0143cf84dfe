/*
 * Serializable intermediate stop with name, city, coordinates and cancellation flag; with all
 * defaults taken it is an empty, uncancelled stop at latitude and longitude 0.0.
 */
package fr.ixsator.product.data.database.model

import java.io.Serializable

data class AsyncIntermediateStopsSerializable (val id: String = "",
                                        val name: String = "",
                                        val cityName: String = "",
                                        val latitude : Double = 0.0,
                                        val longitude : Double = 0.0,
                                        val isCancelled: Boolean = false) : Serializable
