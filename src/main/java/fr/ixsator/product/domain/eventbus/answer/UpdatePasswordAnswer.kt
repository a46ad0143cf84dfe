package fr.ixsator.product.domain.eventbus.answer

/**
 * The user's password has to be updated.
 */
class UpdatePasswordAnswer
