/*
 * Converts a domain priced trip into presentation entities. mapToPricedTripEntity resolves the
 * fare profile and the names of subscribed networks, then maps the main tariff and each
 * alternative tariff through mapToTariffMethodSetEntity. That method maps every section with
 * mapToPriceSectionEntityList and derives a set-level price state from the section states.
 * Web-partner data from the networks repository feeds both the trip-level and the section-level
 * network lookups.
 */
package fr.ixsator.product.presentation.model.mapper

import fr.ixsator.product.domain.infrastructure.preferences.UserFareProfilePreferences
import fr.ixsator.product.domain.model.fareprofile.PricedSectionMethod
import fr.ixsator.product.domain.model.fareprofile.PricedTrip
import fr.ixsator.product.domain.model.fareprofile.TariffMethodSet
import fr.ixsator.product.domain.repository.NetworksRepository
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.presentation.infrastructure.resources.FareProfileTranslationProvider
import fr.ixsator.product.presentation.model.entity.PricedSectionEntity
import fr.ixsator.product.presentation.model.entity.PricedTripEntity
import fr.ixsator.product.presentation.model.entity.TariffMethodSetEntity
import fr.ixsator.product.presentation.model.type.PriceStateType
import fr.ixsator.product.presentation.view.type.TripFareType

import javax.inject.Inject

class FareProfileEntityMapper @Inject constructor(
    val fareProfileTranslationProvider: FareProfileTranslationProvider,
    val networksRepository: NetworksRepository,
    val preferences: UserFareProfilePreferences,
) {

    /**
     * The partner collection is read from the repository once, when the mapper is built, and every
     * later lookup iterates that same collection again.
     */
    private val localWebPartners = networksRepository.allWebPartners.asSequence()

    private fun mapToPriceSectionEntityList(pricedSectionMethodList: List<PricedSectionMethod>): List<PricedSectionEntity> {
        // Sections that record where they were bought; these feed the last constructor argument
        // below.
        val boughtSectionList = pricedSectionMethodList.filter { it.boughtAtSection.isNotEmpty() }
        // Network names are taken from partners serving any of this section's operators,
        // deduplicated by id so that a partner matched through several operators appears once.
        return pricedSectionMethodList.map { pricedSectionMethod ->

            val networks = localWebPartners
                .filter { partner -> partner.operatorsIds.any { it in pricedSectionMethod.operatorIds } }
                .distinctBy { it.id }
                .map { it.fullName }

            // Branches are checked in order, so a missing tariff wins over any price. Example:
            // price 0.0, no subscription, boughtAtSection "VJ1" and another section whose
            // vehicleJourneyId is "VJ1" gives INCLUDED. If no section has that id, the result is
            // FREE. Any nonzero price gives PRICE.
            val priceStatus = when {
                pricedSectionMethod.noTariffAvailable -> PriceStateType.UNKNOWN_LABEL
                pricedSectionMethod.price == 0.0 && pricedSectionMethod.isIncludedBySubscription -> PriceStateType.INCLUDED
                pricedSectionMethod.price == 0.0 && !pricedSectionMethod.isIncludedBySubscription -> {
                    if (pricedSectionMethod.boughtAtSection != "") {
                        // paid by another product.
                        if (pricedSectionMethodList.map { it.vehicleJourneyId }.contains(pricedSectionMethod.boughtAtSection))
                            PriceStateType.INCLUDED // paid earlier in the trip.
                        else PriceStateType.FREE // paid with an other tariff
                    }
                    else PriceStateType.FREE
                }
                else -> PriceStateType.PRICE
            }

            // The last argument is true when some TER section in the same list names this
            // section's vehicle journey as its boughtAtSection.
            PricedSectionEntity(
                pricedSectionMethod.codeName,
                pricedSectionMethod.price,
                priceStatus,
                pricedSectionMethod.isIncludedBySubscription,
                pricedSectionMethod.noTariffAvailable,
                networks.toList(),
                pricedSectionMethod.transportModeType,
                pricedSectionMethod.vehicleJourneyId,
                boughtSectionList.any { it.boughtAtSection == pricedSectionMethod.vehicleJourneyId && it.transportModeType == TransportModeType.TER }
            )
        }
    }

    private fun mapToTariffMethodSetEntity(tariffMethodSet: TariffMethodSet): TariffMethodSetEntity {

        // The fare type supplies the label and code for the set.
        val type = TripFareType.fromTypeId(tariffMethodSet.methodTypeId)
        val priceSections = mapToPriceSectionEntityList(tariffMethodSet.pricedSectionMethodList)
        return TariffMethodSetEntity(
            type.label,
            type.code,
            tariffMethodSet.noTariffAvailable,
            tariffMethodSet.cumulatedPrice,
            when {
                tariffMethodSet.noTariffAvailable -> PriceStateType.UNKNOWN_LABEL
                // A zero total counts as INCLUDED only when at least one section is INCLUDED. A
                // zero total whose sections are all FREE, or that has no sections, falls through
                // to FREE.
                tariffMethodSet.cumulatedPrice == 0.0 && priceSections.any { it.priceState == PriceStateType.INCLUDED } -> PriceStateType.INCLUDED
                tariffMethodSet.cumulatedPrice == 0.0 -> PriceStateType.FREE
                else -> PriceStateType.PRICE
            },
            priceSections
        )

    }

    fun mapToPricedTripEntity(pricedTrip: PricedTrip): PricedTripEntity {

        // Fallback order: the trip's own profile unless blank, then the stored preference, then
        // DEFAULT_FARE_PROFILE.
        val profile = pricedTrip.profile.ifBlank {
            preferences.fareProfileId ?: DEFAULT_FARE_PROFILE
        }

        // Subscription networks are partners whose id appears in subscriptionIds; unlike the
        // section lookup, there is no deduplication here.
        val networks = localWebPartners
            .filter { webPartner -> webPartner.id in pricedTrip.subscriptionIds }
            .map { it.fullName }

        return PricedTripEntity(
            pricedTrip.tripId,
            mapToTariffMethodSetEntity(pricedTrip.tripTariff),
            pricedTrip.otherTariff.map { mapToTariffMethodSetEntity(it) },
            fareProfileTranslationProvider.translate(profile),
            networks.toList(),
            pricedTrip.useSeveralNetwork
        )
    }

    companion object {
        const val DEFAULT_FARE_PROFILE = "AllPublic"
    }
}
