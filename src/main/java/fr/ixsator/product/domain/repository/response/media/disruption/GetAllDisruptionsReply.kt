/*
 * Holds the outcome of a disruption fetch: active and future sets kept apart, with a status and an
 * error message.
 */
package fr.ixsator.product.domain.repository.response.media.disruption

import fr.ixsator.product.domain.model.media.disruption.AllDisruptions
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

/**
 * Both sets default to null.
 */
data class GetAllDisruptionsReply(
    val activeAllDisruptions: AllDisruptions? = null,
    val futureAllDisruptions: AllDisruptions? = null,
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val errorMessage: String = ""
)
