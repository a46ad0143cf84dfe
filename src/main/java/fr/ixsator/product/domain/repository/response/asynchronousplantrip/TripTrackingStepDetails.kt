/*
 * Gives the transport mode of a tracked step; its journey id and waiting time may be null.
 */
package fr.ixsator.product.domain.repository.response.asynchronousplantrip

import fr.ixsator.product.domain.type.TransportModeType

data class TripTrackingStepDetails(val mode: TransportModeType,
                                   val journeyId: String?,
                                   val waitingTime: Int?)
