/*
 * Data class for error results in which only the status code is required.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.repository.response.type.ValidationStatusType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * The defaults are an empty message, NO_ERROR as error code type and DENIED_UNKNOWN_ERROR as
 * validation status, so GenericErrorAnswer(code) fills in the rest.
 */
data class GenericErrorAnswer(
    val statusCodeType: StatusCodeType,
    val errorMsg: String = "",
    val cmErrorType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR,
    val validationStatusType: ValidationStatusType = ValidationStatusType.DENIED_UNKNOWN_ERROR
)
