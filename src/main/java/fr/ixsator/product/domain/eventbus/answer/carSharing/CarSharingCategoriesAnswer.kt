/*
 * Holds status, a category list and an error type, all non-null; categories is List<*>, so reading
 * elements requires casts.
 */
package fr.ixsator.product.domain.eventbus.answer.carSharing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

data class CarSharingCategoriesAnswer(
    val statusCodeType: StatusCodeType,
    val categories: List<*>,
    val errorType: AccountMobilityErrorCodeType
)
