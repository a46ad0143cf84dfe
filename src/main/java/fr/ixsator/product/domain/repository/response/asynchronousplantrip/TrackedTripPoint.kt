/*
 * Holds one tracked departure or arrival point of a trip, with its point type, time and time
 * source.
 */
package fr.ixsator.product.domain.repository.response.asynchronousplantrip

import fr.ixsator.product.domain.type.PointType
import fr.ixsator.product.domain.type.SourceTimeType
import java.util.Date

data class TrackedTripPoint(val id:Int, val pointType: PointType, val dateTime: Date, val timeSourceType: SourceTimeType)
