/*
 * Carries an untyped nextPassingTimeList with a StatusCodeType, so callers must cast the list
 * elements themselves.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

class GetBoundaryHoursAnswer(
    val nextPassingTimeList: List<*>,
    val statusCodeType: StatusCodeType
)
