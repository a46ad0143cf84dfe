/*
 * Wraps one required status code, and as a data class, two instances are equal when their codes
 * match.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class GetShareURLErrorAnswer(
    val statusCodeType: StatusCodeType
)
