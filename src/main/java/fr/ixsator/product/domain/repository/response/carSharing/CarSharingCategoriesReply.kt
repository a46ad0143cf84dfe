/*
 * Carries car sharing category names with a status and an error type.
 */
package fr.ixsator.product.domain.repository.response.carSharing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * statusCodeType has no default here, so each caller must pass it explicitly.
 */
data class CarSharingCategoriesReply(
    val categories: List<String> = arrayListOf(),
    val statusCodeType: StatusCodeType,
    val errorType : AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)
