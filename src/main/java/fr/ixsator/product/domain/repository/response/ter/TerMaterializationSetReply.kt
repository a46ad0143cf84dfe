/*
 * Carries a possibly null TerMaterializationSet with a status code and an
 * AccountMobilityErrorCodeType as one repository reply.
 */
package fr.ixsator.product.domain.repository.response.ter

import fr.ixsator.product.domain.model.ter.TerMaterializationSet
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * Built with no arguments, it holds null, NETWORK_ISSUE and NO_ERROR.
 */
data class TerMaterializationSetReply(
    val terMaterializationSet:TerMaterializationSet? = null,
    val statusCodeType:StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val cmErrorCodeType:AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)
