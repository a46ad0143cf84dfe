/*
 * Data class holding a single StatusCodeType in the property named status.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class GetFavoritesWithRealTimeErrorAnswer(
    val status: StatusCodeType
)
