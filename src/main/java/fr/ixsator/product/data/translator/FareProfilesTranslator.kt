/*
 * Converts fare-profile HTTP responses into the domain PricedTrip model. toPricedTrip builds the
 * main TariffMethodSet from the trip's own fare type, price and sections. It turns otherFares into
 * extra TariffMethodSets through toExtraFares, and both paths convert sections with
 * toPricedSections.
 */
package fr.ixsator.product.data.translator

import fr.ixsator.product.data.http.response.faresprofiles.ExtraFareResponse
import fr.ixsator.product.data.http.response.faresprofiles.PricedSectionResponse
import fr.ixsator.product.data.http.response.faresprofiles.PricedTripResponse
import fr.ixsator.product.domain.model.fareprofile.PricedSectionMethod
import fr.ixsator.product.domain.model.fareprofile.PricedTrip
import fr.ixsator.product.domain.model.fareprofile.TariffMethodSet
import fr.ixsator.product.domain.type.TransportModeType

import javax.inject.Inject

class FareProfilesTranslator
    @Inject
    constructor() {
        companion object

        // Null section fields get fallbacks: code and boughtAtSection become "", price 0.0, both
        // flags false, operatorIds empty and vehicleJourneyId "0".
        fun toPricedSections(sections: List<PricedSectionResponse>): List<PricedSectionMethod> = sections.map { section ->
            PricedSectionMethod(
                section.code ?: "",
                section.price ?: 0.0,
                section.boughtAtSection ?: "",
                section.isIncludedBySubscription ?: false,
                section.noTariffAvailable ?: false,
                section.operatorIds ?: emptyList(),
                transportModeType = TransportModeType.fromAlias(section.transportMode),
                vehicleJourneyId = section.vehicleJourneyId ?: "0",
            )
        }

        // A null fareType defaults to "1". The trip price is passed twice, once into the main
        // TariffMethodSet and once to PricedTrip itself.
        fun toPricedTrip(pricedTripResponse: PricedTripResponse) = PricedTrip(
            pricedTripResponse.tripId,
            TariffMethodSet(
                pricedTripResponse.fareType ?: "1",
                pricedTripResponse.noTariffFound,
                pricedTripResponse.price,
                toPricedSections(pricedTripResponse.pricedSections),
            ),
            toExtraFares(pricedTripResponse.otherFares),
            pricedTripResponse.price,
            pricedTripResponse.profile ?: "",
            pricedTripResponse.subscriptions ?: emptyList(),
            pricedTripResponse.useSeveralNetwork
        )

        // Unlike the main set, fareType, noTariffFound and price are passed through without
        // fallbacks.
        fun toExtraFares(otherFares: List<ExtraFareResponse>) = otherFares.map {
            TariffMethodSet(it.fareType, it.noTariffFound, it.price, toPricedSections(it.pricedSections))
        }

    }
