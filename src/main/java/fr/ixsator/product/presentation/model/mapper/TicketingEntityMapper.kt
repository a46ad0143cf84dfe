/*
 * Turns ticketing domain objects (offers, purchases and validations) into presentation entities.
 * Each public method is a pure field-by-field copy, and no state is shared between calls. Offer
 * mapping hands the nested product to CustomersMapper and converts offer type, duration unit and
 * start-validity concept through the factory functions of their UI types. Validation mapping adds
 * readable start and end labels built by the private date formatter on top of DateTimeManager.
 * Purchase mapping fills in the current time when the purchase date is missing.
 */
package fr.ixsator.product.presentation.model.mapper

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.ticketing.TicketOffer
import fr.ixsator.product.domain.model.ticketing.TicketPurchase
import fr.ixsator.product.domain.model.ticketing.TicketValidation
import fr.ixsator.product.presentation.model.entity.NetworkEntity
import fr.ixsator.product.presentation.model.entity.OfferTypeUi
import fr.ixsator.product.presentation.model.entity.StartValidityConceptUi
import fr.ixsator.product.presentation.model.entity.TicketOfferEntity
import fr.ixsator.product.presentation.model.entity.TicketPurchaseEntity
import fr.ixsator.product.presentation.model.entity.TicketValidationEntity
import fr.ixsator.product.presentation.model.entity.ValidityDurationUnit
import java.util.Date
import javax.inject.Inject

/**
 * Both dependencies are injected: DateTimeManager is used only for validation labels, and
 * CustomersMapper only for the offer's product.
 */
class TicketingEntityMapper @Inject constructor(
    private val dateTimeManager: DateTimeManager,
    private val customersMapper: CustomersMapper,
) {
    /**
     * Builds the text shown next to a validity date from the locale-aware date-time string.
     */
    private fun convertToTextualDate(date: Date?): String {
        // A null date short-circuits to an empty string rather than null, so the label fields are
        // never null.
        return date?.let {
            // Every space in the formatted text becomes " à ", so a string shaped like "<date>
            // <time>" reads "<date> à <time>". If the locale format contains more spaces, each of
            // them is replaced too.
            dateTimeManager.getDateTimeAsStringWithLocale(it).replace(" ", " à ")
        }.orEmpty()
    }

    // region TO ENTITY //
    fun toTicketOfferEntity(ticketOffer: TicketOffer) = TicketOfferEntity(
        id = ticketOffer.id,
        product = customersMapper.toAccountMobilityProductEntity(ticketOffer.product),
        offerName = ticketOffer.offerName,
        description = ticketOffer.description,
        offerPriority = ticketOffer.offerPriority,
        offerStartAcceptationDate = ticketOffer.offerStartAcceptationDate,
        offerEndAcceptationDate = ticketOffer.offerEndAcceptationDate,
        priceTaxIncluded = ticketOffer.priceTaxIncluded,
        priceTaxeFree = ticketOffer.priceTaxeFree,
        offerNetworks = ticketOffer.offerNetworks.map {
            // Networks are copied one to one, so an empty network list stays empty. The domain
            // networkLogo is stored in networkIcon.
            NetworkEntity(
                networkId = it.networkId,
                networkName = it.networkName,
                networkIcon = it.networkLogo,
                networkCode = it.networkCode,
            )
        },
        offerType = OfferTypeUi.fromDomain(ticketOffer.offerType),
        categorySaleType = ticketOffer.categorySaleType,
        maxDuration = ticketOffer.maxDuration,
        maxInterChanges = ticketOffer.maxInterChanges,
        validityDuration = ticketOffer.validityDuration,
        validityDurationUnit = ValidityDurationUnit.fromServerValue(ticketOffer.validityDurationUnit),
        startValidityConcept = StartValidityConceptUi.fromDomain(ticketOffer.startValidityConcept),
    )

    /**
     * When purchaseDateTime is null, the entity gets the current time at mapping, so its date is
     * never null.
     */
    fun toTicketPurchaseEntity(ticketPurchase: TicketPurchase) = TicketPurchaseEntity(
        purchaseId = ticketPurchase.purchaseId,
        offerId = ticketPurchase.offerId,
        ledgerRef = ticketPurchase.ledgerRef,
        priceTaxIncluded = ticketPurchase.purchasePriceTaxInclude,
        ticketBought = ticketPurchase.purchaseBoughtTicketCount,
        ticketAvailable = ticketPurchase.purchaseBoughtTicketAvailable,
        purchaseDateTime = ticketPurchase.purchaseDateTime ?: Date(),
        purchaseStatus = ticketPurchase.purchaseStatus,
    )

    /**
     * Keeps both the raw start and end dates and their text labels. The interchange date gets no
     * label, and remainingSeconds is stored under remainingTimes.
     */
    fun toValidationTicketEntity(ticketValidation: TicketValidation) = TicketValidationEntity(
        id = ticketValidation.id,
        validationStartDate = ticketValidation.validityStart,
        validityStartLabel = convertToTextualDate(ticketValidation.validityStart),
        validationEndDate = ticketValidation.validityEnd,
        validityEndLabel = convertToTextualDate(ticketValidation.validityEnd),
        validationInterchangeDate = ticketValidation.validityInterChangeStart,
        remainingTimes = ticketValidation.remainingSeconds,
        totalSeconds = ticketValidation.totalSeconds,
        ticketCount = ticketValidation.ticketCount,
        signature = ticketValidation.signature,
        interchangeCount = ticketValidation.interChangeCount,
        offerId = ticketValidation.offerId,
        offerType = ticketValidation.offerType,
        networkId = ticketValidation.networkId,
        purchaseId = ticketValidation.purchaseId,
    )
    // endregion TO ENTITY //
}
