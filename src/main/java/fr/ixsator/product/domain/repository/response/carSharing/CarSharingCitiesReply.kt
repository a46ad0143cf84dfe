/*
 * Carries car sharing city names with a status and an error type.
 */
package fr.ixsator.product.domain.repository.response.carSharing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * As with categories, statusCodeType must be given explicitly, while cities defaults to empty.
 */
data class CarSharingCitiesReply(val cities: List<String> = arrayListOf(), val statusCodeType: StatusCodeType, val errorType : AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR)
