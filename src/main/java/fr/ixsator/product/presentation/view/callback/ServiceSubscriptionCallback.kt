package fr.ixsator.product.presentation.view.callback

import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType

/**
 * Told by a SubscriptionServiceFragment child when the subscription flow is left, or when the
 * subscription to a service is done.
 */
interface ServiceSubscriptionCallback {
    fun onSubscriptionClosed()
    fun onSubscriptionCompleted(serviceType: AccountMobilityServiceType)
}
