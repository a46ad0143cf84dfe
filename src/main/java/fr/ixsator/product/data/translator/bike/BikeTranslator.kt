/*
 * Turns bike subscription responses into domain BikeSubscription objects, mapping each nested
 * usage and condition one for one and keeping the order of every list.
 */
package fr.ixsator.product.data.translator.bike

import fr.ixsator.product.data.http.response.bike.BikeSubscriptionResponse
import fr.ixsator.product.domain.model.bike.BikeSubscription
import fr.ixsator.product.domain.model.bike.BikeSubscriptionCondition
import fr.ixsator.product.domain.model.bike.BikeSubscriptionUsage

class BikeTranslator {

    fun toBikeSubscriptions(bikeSubscriptionResponseList: List<BikeSubscriptionResponse>): List<BikeSubscription> {
        // A missing image URL becomes an empty string, while title, subtitle, period and price are
        // passed through unchanged. An empty input list gives an empty result.
        return bikeSubscriptionResponseList.map { bikeSubscriptionResponse ->
            BikeSubscription(
                imageUrl = bikeSubscriptionResponse.imageUrl ?: "",
                title = bikeSubscriptionResponse.title,
                subtitle = bikeSubscriptionResponse.subtitle,
                period = bikeSubscriptionResponse.period,
                price = bikeSubscriptionResponse.price,
                usages = bikeSubscriptionResponse.usages.map { bikeSubscriptionUsageResponse ->
                    BikeSubscriptionUsage(
                        description = bikeSubscriptionUsageResponse.description,
                        price = bikeSubscriptionUsageResponse.price
                    )
                },
                conditions = bikeSubscriptionResponse.conditions.map { bikeSubscriptionConditionsResponse ->
                    BikeSubscriptionCondition(description = bikeSubscriptionConditionsResponse.description)
                }
            )
        }
    }

}
