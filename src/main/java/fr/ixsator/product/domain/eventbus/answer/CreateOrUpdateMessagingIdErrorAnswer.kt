package fr.ixsator.product.domain.eventbus.answer

/**
 * The messaging id of this device could not be created or updated on the server.
 */
class CreateOrUpdateMessagingIdErrorAnswer
