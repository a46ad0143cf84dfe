/*
 * Turns the e-shop domain models into entities for the screens: the card with its offers, the
 * offers with their items, the basket, the CEB entries and the invoices. Card offers then go
 * through a second step, mapCardOffers, which splits them into loadable and other offer rows and
 * formats their dates for display. formatShortDate is the shared helper for that step: it turns a
 * server short date into the displayed form and falls back to the raw text.
 */
package fr.ixsator.product.presentation.model.mapper

import android.content.Context
import fr.ixsator.product.R
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.Invoice
import fr.ixsator.product.domain.model.eshop.BasketEShop
import fr.ixsator.product.domain.model.eshop.CEB
import fr.ixsator.product.domain.model.eshop.EShopCard
import fr.ixsator.product.domain.model.eshop.EShopOffer
import fr.ixsator.product.domain.model.eshop.OfferItem
import fr.ixsator.product.domain.model.eshop.OfferOnCard
import fr.ixsator.product.presentation.model.entity.InvoiceDetailsEShopEntity
import fr.ixsator.product.presentation.model.entity.InvoiceEntity
import fr.ixsator.product.presentation.model.entity.ticketing.BasketEntity
import fr.ixsator.product.presentation.model.entity.ticketing.CEBEntity
import fr.ixsator.product.presentation.model.entity.ticketing.CardOfferItemEntity
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity
import fr.ixsator.product.presentation.model.entity.ticketing.LoadableOfferItemEntity
import fr.ixsator.product.presentation.model.entity.ticketing.OfferEntity
import fr.ixsator.product.presentation.model.entity.ticketing.OfferItemEntity
import fr.ixsator.product.presentation.model.entity.ticketing.OfferOnCardEntity
import fr.ixsator.product.presentation.model.entity.ticketing.OtherOfferItemEntity
import fr.ixsator.product.presentation.model.type.OfferLifeStatusType
import javax.inject.Inject

/**
 * Maps the e-shop domain models (card, offers, basket, invoices) to presentation entities.
 */
class EShopMapper @Inject constructor(
    private val context: Context,
    private val dateTimeManager: DateTimeManager
) {

    /**
     * Each offer on the card goes through toOfferOnCardEntity in its order; the default CEB is
     * copied as it is.
     */
    fun toCardEntity(card: EShopCard) = EShopCardEntity(
        cardId = card.cardId,
        cardSerialNumber = card.cardSerialNumber,
        expirationDate = card.expirationDate,
        holderBirthDate = card.holderBirthDate,
        isBlacklisted = card.isBlacklisted,
        isInvalid = card.isInvalid,
        userId = card.userId,
        firstName = card.firstName,
        lastName = card.lastName,
        cardBalanceInCents = card.cardBalanceInCents,
        offersOnCard = card.offersOnCard.map { toOfferOnCardEntity(it) },
        holderProfileDefinitionLabel = card.holderProfileDefinitionLabel,
        holderProfileDefinitionExpirationDate = card.holderProfileDefinitionExpirationDate,
        defaultCeb = card.defaultCEB
    )

    /**
     * isRechargeProduct becomes isLoadable and sold becomes loadValue. In mapCardOffers these two
     * decide whether the offer shows its value or its dates, and useValidityEndDate becomes
     * useValidityDate.
     */
    fun toOfferOnCardEntity(offerOnCard: OfferOnCard) = OfferOnCardEntity(
        title = offerOnCard.title,
        state = offerOnCard.state,
        startValidityDate = offerOnCard.startValidityDate,
        endValidityDate = offerOnCard.endValidityDate,
        useValidityDate = offerOnCard.useValidityEndDate,
        isLoadable = offerOnCard.isRechargeProduct,
        loadValue = offerOnCard.sold
    )

    /**
     * Loadable offers show their remaining value; the others show their life status and the
     * validity period, formatted from the short dates the server sends.
     */
    fun mapCardOffers(offersOnCard: List<OfferOnCardEntity>?): List<CardOfferItemEntity>? {
        // A null list gives null rather than an empty list; otherwise the offers keep their order,
        // one row each.
        return offersOnCard?.map { offer ->
            if (offer.isLoadable) {
                // A null title becomes empty; only the title and the remaining value are shown for
                // a loadable offer.
                LoadableOfferItemEntity(title = offer.title.orEmpty(), loadValue = offer.loadValue)
            } else {
                // A null state counts as ACTIVATED_WAITING_FOR_USE. The start and end dates are
                // each formatted before being put into the validity text, and a date that cannot
                // be parsed appears in it as received.
                OtherOfferItemEntity(
                    title = offer.title.orEmpty(),
                    useValidityDate = formatShortDate(offer.useValidityDate),
                    offerActivationDates = context.getString(
                        R.string.eshop_offer_validity_dates,
                        formatShortDate(offer.startValidityDate),
                        formatShortDate(offer.endValidityDate)
                    ),
                    offerLifeStatusType = OfferLifeStatusType.fromId(offer.state ?: OfferLifeStatusType.ACTIVATED_WAITING_FOR_USE.id)
                )
            }
        }
    }

    /**
     * Prices stay in cents and the VAT rate is copied as it is; nothing is converted here.
     */
    fun toOfferItemEntity(offerItem: OfferItem) = OfferItemEntity(
        id = offerItem.id,
        itemDescription = offerItem.itemDescription,
        priceInCents = offerItem.priceInCents,
        vatRate = offerItem.vatRate
    )

    fun toOfferEntity(offer: EShopOffer) = OfferEntity(
        title = offer.title,
        isRechargeProduct = offer.isRechargeProduct,
        offerItems = offer.offerItems.map { toOfferItemEntity(it) }
    )

    /**
     * Basket items use the same item mapping as offer items, so both show the same fields.
     */
    fun toBasketEntity(basket: BasketEShop) = BasketEntity(
        id = basket.id,
        priceInCents = basket.priceInCents,
        transactionId = basket.transactionId,
        offerItemEntityList = basket.offerItemList.map { toOfferItemEntity(it) }
    )

    fun toCEBEntity(ceb: CEB) = CEBEntity(id = ceb.id, labelList = ceb.labelList, isParent = ceb.isParent)

    /**
     * Each invoice detail keeps only its partner name and amount, in their order.
     */
    fun toInvoiceEntities(invoices: List<Invoice>): List<InvoiceEntity> = invoices.map { invoice ->
        InvoiceEntity(
            id = invoice.id,
            reference = invoice.reference,
            period = invoice.period,
            billedAt = invoice.billedAt,
            totalAmount = invoice.totalAmount,
            invoiceDetailsEntityList = invoice.details.map { InvoiceDetailsEShopEntity(it.partnerName, it.amount) }
        )
    }

    private fun formatShortDate(date: String): String {
        // An empty date is returned at once, without being parsed.
        if (date.isEmpty()) return date
        // A text that parseShortDate accepts is formatted again by formatShortDate; one it rejects
        // comes back unchanged, so the screen shows the server text.
        return dateTimeManager.parseShortDate(date)?.let { dateTimeManager.formatShortDate(it) } ?: date
    }
}
