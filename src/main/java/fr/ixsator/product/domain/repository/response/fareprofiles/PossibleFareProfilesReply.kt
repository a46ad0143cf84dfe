package fr.ixsator.product.domain.repository.response.fareprofiles

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import java.util.Collections

/**
 * Default list is the shared immutable empty list; elements may be null.
 */
data class PossibleFareProfilesReply(
    val fareProfileList: List<PossibleFareProfile?> = Collections.emptyList(),
    val statusCode: StatusCodeType = StatusCodeType.NETWORK_ISSUE
)
