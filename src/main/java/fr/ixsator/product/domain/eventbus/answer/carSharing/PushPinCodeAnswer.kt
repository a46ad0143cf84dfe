/*
 * Read-only status and error-code pair.
 */
package fr.ixsator.product.domain.eventbus.answer.carSharing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * Not a data class: equality is by identity, and there is no copy.
 */
class PushPinCodeAnswer(
    val statusCodeType: StatusCodeType,
    val cmErrorCodeType: AccountMobilityErrorCodeType
)
