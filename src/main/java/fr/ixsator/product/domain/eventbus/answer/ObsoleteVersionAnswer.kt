package fr.ixsator.product.domain.eventbus.answer

/**
 * This version of the application is no longer accepted; the user has to update it.
 */
class ObsoleteVersionAnswer
