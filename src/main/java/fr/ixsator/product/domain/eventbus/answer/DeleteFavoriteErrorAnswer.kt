package fr.ixsator.product.domain.eventbus.answer

/**
 * A favorite could not be deleted.
 */
class DeleteFavoriteErrorAnswer
