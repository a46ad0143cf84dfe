/*
 * Wraps only a StatusCodeType; as a plain class, instances compare by identity.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

class GetBoundaryHoursErrorAnswer(
    val statusCodeType: StatusCodeType
)
