/*
 * Lists candidate fare profiles, whose entries may be null, defaulting to the shared immutable
 * Collections.emptyList() and NETWORK_ISSUE status.
 */
package fr.ixsator.product.domain.repository.response.fareprofiles

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import java.util.Collections
import fr.ixsator.product.domain.model.fareprofile.FareProfile

data class PossibleFareProfilesReply(
    val fareProfileList: List<FareProfile?> = Collections.emptyList(),
    val statusCode: StatusCodeType = StatusCodeType.NETWORK_ISSUE
)
