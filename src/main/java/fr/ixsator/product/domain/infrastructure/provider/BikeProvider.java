/*
 * Declares two parameterless reads returning the bike identification reply and the bike
 * subscription reply.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.bike.GetBikeIdentificationReply;
import fr.ixsator.product.domain.repository.response.bike.GetBikeSubscriptionReply;

public interface BikeProvider {
    GetBikeIdentificationReply getBikeIdentification();

    GetBikeSubscriptionReply getBikeSubscription();
}
