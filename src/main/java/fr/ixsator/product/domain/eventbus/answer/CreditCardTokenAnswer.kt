/*
 * Holds a status code and an error code type for a card token step.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * Both fields have defaults, so an instance built with no arguments carries UNKNOWN_ERROR status
 * with NO_ERROR as its error code type.
 */
internal data class CreditCardTokenAnswer(
    val statusCodeType: StatusCodeType = StatusCodeType.UNKNOWN_ERROR,
    val cmErrorType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)
