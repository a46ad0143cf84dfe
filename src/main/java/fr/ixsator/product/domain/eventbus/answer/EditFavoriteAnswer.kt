/*
 * Same shape as the add-favorite record: an integer id, a favorite type and an entry id.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.type.FavoriteType

internal data class EditFavoriteAnswer(
    val favoriteId: Int,
    val type: FavoriteType,
    val entryId: String
)
