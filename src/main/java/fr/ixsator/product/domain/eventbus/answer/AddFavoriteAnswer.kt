/*
 * Immutable record pairing an integer favorite id with its favorite type and entry id.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.type.FavoriteType

internal data class AddFavoriteAnswer(
    val favoriteId: Int,
    val type: FavoriteType,
    val entryId: String
)
