package fr.ixsator.product.domain.eventbus.answer

/**
 * The user's favorites changed; whoever shows them reads them again.
 */
class FavoriteUpdateAnswer
