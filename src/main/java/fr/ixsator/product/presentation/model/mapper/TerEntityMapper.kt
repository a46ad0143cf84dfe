/*
 * Converts the TER ticketing models between the domain and the screens. Locations, products and
 * periods are copied field by field in both directions. Quotes and offers are built from these
 * smaller conversions: an offer's first quote becomes its quote entity, whose product goes through
 * toTerProductEntity, and toTerOffer rebuilds that quote through toTerProduct and adds the
 * passenger. A period also gets a display label, built from a string resource and
 * DateTimeManager's short date format. The mapper keeps nothing between calls, so its methods can
 * be called in any order.
 */
package fr.ixsator.product.presentation.model.mapper

import android.content.Context
import fr.ixsator.product.R
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.ter.TerLocation
import fr.ixsator.product.domain.model.ter.TerOffer
import fr.ixsator.product.domain.model.ter.TerPassenger
import fr.ixsator.product.domain.model.ter.TerPeriod
import fr.ixsator.product.domain.model.ter.TerProduct
import fr.ixsator.product.domain.model.ter.TerQuote
import fr.ixsator.product.presentation.model.entity.ter.TerLocationEntity
import fr.ixsator.product.presentation.model.entity.ter.TerOfferEntity
import fr.ixsator.product.presentation.model.entity.ter.TerPeriodEntity
import fr.ixsator.product.presentation.model.entity.ter.TerProductEntity
import fr.ixsator.product.presentation.model.entity.ter.TerQuoteEntity
import java.util.Date
import javax.inject.Inject

/**
 * Maps the TER domain models (locations, products, quotes, offers, periods) to presentation
 * entities and back.
 */
class TerEntityMapper @Inject constructor(
    private val context: Context,
    private val dateTimeManager: DateTimeManager
) {

    /**
     * Copies the four fields as they are; toTerLocation below is its exact reverse, so a location
     * comes back unchanged from a round trip.
     */
    fun toTerLocationEntity(location: TerLocation) = TerLocationEntity(
        code = location.code,
        label = location.label,
        type = location.type,
        tripPointLogicalId = location.tripPointLogicalId
    )

    fun toTerLocation(entity: TerLocationEntity) = TerLocation(
        code = entity.code,
        label = entity.label,
        type = entity.type,
        tripPointLogicalId = entity.tripPointLogicalId
    )

    /**
     * Copies every product field one to one. toTerProduct is the exact reverse, and toTerOffer
     * relies on it to rebuild the product inside the quote it sends.
     */
    fun toTerProductEntity(product: TerProduct) = TerProductEntity(
        reference = product.reference,
        familyType = product.familyType,
        label = product.label,
        termsOfSale = product.termsOfSale,
        classes = product.classes,
        commercialCards = product.commercialCards,
        forwardCalendars = product.forwardCalendars,
        backwardCalendars = product.backwardCalendars,
        durationText = product.durationText,
        isRefundable = product.isRefundable,
        isServicesMandatory = product.isServicesMandatory,
        maxNumberOfServices = product.maxNumberOfServices,
        geographyType = product.geographyType
    )

    fun toTerProduct(entity: TerProductEntity) = TerProduct(
        reference = entity.reference,
        familyType = entity.familyType,
        label = entity.label,
        termsOfSale = entity.termsOfSale,
        classes = entity.classes,
        commercialCards = entity.commercialCards,
        forwardCalendars = entity.forwardCalendars,
        backwardCalendars = entity.backwardCalendars,
        durationText = entity.durationText,
        isRefundable = entity.isRefundable,
        isServicesMandatory = entity.isServicesMandatory,
        maxNumberOfServices = entity.maxNumberOfServices,
        geographyType = entity.geographyType
    )

    /**
     * Distance and carbon emission are shown together on one line.
     */
    fun toTerQuoteEntity(quote: TerQuote) = TerQuoteEntity(
        quotesId = quote.quoteId,
        terProductEntity = toTerProductEntity(quote.terProduct),
        terClass = quote.terClass,
        forwardDate = quote.forwardDate,
        duration = quote.duration,
        backwardAllowed = quote.backwardAllowed,
        restrictions = quote.restriction,
        viaCommercialRelation = quote.viaCommercialRelation,
        distanceAndEmission = listOf(quote.distance, quote.carbonEmission).filter { it.isNotEmpty() }.joinToString(" - "),
        networkName = quote.networkName
    )

    /**
     * Only the first quote of the offer is kept. An offer without quotes gets
     * TerQuoteEntity(quotesId = "") with the entity's defaults for every other field, so quote is
     * never null. The price moves to amountInCent without any conversion.
     */
    fun toTerOfferEntity(offer: TerOffer) = TerOfferEntity(
        proposalId = offer.proposalId,
        amountInCent = offer.price,
        startDate = offer.startDate,
        endDate = offer.endDate,
        duration = offer.duration,
        isNonStop = offer.isDirect,
        quote = offer.quotes.firstOrNull()?.let { toTerQuoteEntity(it) } ?: TerQuoteEntity(quotesId = "")
    )

    /**
     * Builds the offer to order, with the passenger's identity put in its quote.
     */
    fun toTerOffer(lastName: String, firstName: String, birthDate: Date, email: String, entity: TerOfferEntity): TerOffer {
        // The passenger is attached to the quote, not to the offer, and the offer carries exactly
        // one quote, rebuilt from the entity's quote.
        val passenger = TerPassenger(firstName = firstName, lastName = lastName, birthDate = birthDate, email = email)
        val quote = entity.quote
        // distanceAndEmission is a joined display string and is not split back, so the rebuilt
        // quote's distance and carbon emission are left to TerQuote's own defaults.
        return TerOffer(
            proposalId = entity.proposalId,
            price = entity.amountInCent,
            startDate = entity.startDate,
            endDate = entity.endDate,
            duration = entity.duration,
            isDirect = entity.isNonStop,
            quotes = listOf(
                TerQuote(
                    quoteId = quote.quotesId,
                    terProduct = toTerProduct(quote.terProductEntity),
                    terClass = quote.terClass,
                    forwardDate = quote.forwardDate,
                    duration = quote.duration,
                    backwardAllowed = quote.backwardAllowed,
                    passenger = passenger,
                    restriction = quote.restrictions,
                    viaCommercialRelation = quote.viaCommercialRelation,
                    networkName = quote.networkName
                )
            )
        )
    }

    /**
     * The label is filled only when both dates are set; in that case the resource string receives
     * the short from date first and the short to date second. A period that lacks either date gets
     * an empty label.
     */
    fun toTerPeriodEntity(period: TerPeriod) = TerPeriodEntity(
        from = period.from,
        to = period.to,
        label = if (period.from != null && period.to != null) {
            context.getString(R.string.ter_period_label, dateTimeManager.formatShortDate(period.from), dateTimeManager.formatShortDate(period.to))
        } else ""
    )

    /**
     * The label is for display only and is dropped on the way back.
     */
    fun toTerPeriod(entity: TerPeriodEntity) = TerPeriod(from = entity.from, to = entity.to)
}
