/*
 * Bundles one trip event statistic with a status code and an error message as one reply.
 */
package fr.ixsator.product.domain.repository.response.crowdsourcing

import fr.ixsator.product.domain.model.crowdsourcing.TripEventStatistic
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

/**
 * Omitted fields leave a default TripEventStatistic flagged NETWORK_ISSUE.
 */
data class GetTripEventStatisticsReply(
    val tripEventStatistic: TripEventStatistic = TripEventStatistic(),
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val errorMessage: String = ""
)
