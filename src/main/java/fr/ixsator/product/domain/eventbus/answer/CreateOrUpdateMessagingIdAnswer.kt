package fr.ixsator.product.domain.eventbus.answer

/**
 * The messaging id of this device was created or updated on the server.
 */
class CreateOrUpdateMessagingIdAnswer
