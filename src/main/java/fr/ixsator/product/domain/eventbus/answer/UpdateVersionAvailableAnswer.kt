package fr.ixsator.product.domain.eventbus.answer

/**
 * A newer version of the application is available.
 */
class UpdateVersionAvailableAnswer
