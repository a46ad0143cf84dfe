/*
 * Data class wrapping a StatusCodeType that defaults to NETWORK_ISSUE when constructed without
 * arguments.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class GetDriverLicenseErrorAnswer(
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE
)
