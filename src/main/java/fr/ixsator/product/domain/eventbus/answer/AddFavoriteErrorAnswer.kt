/*
 * Same shape as the add-favorite record, but it carries a status code instead of an integer
 * favorite id.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.FavoriteType

internal data class AddFavoriteErrorAnswer(
    val statusCodeType: StatusCodeType,
    val type: FavoriteType,
    val entryId: String
)
