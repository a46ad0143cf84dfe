/*
 * Converts card records between the database model and the EShopCard domain model, in both
 * directions, keeping no state between calls. The database keeps a card and its offers as separate
 * objects. Reading joins them: toEShopCard takes both and nests the offers through toOffersOnCard.
 * Writing splits them again: toCardDataBaseObject copies only the card fields, so offers must be
 * converted with toOfferOnCardDataBaseObjects and stored on their own.
 */
package fr.ixsator.product.data.translator.ticketing

import fr.ixsator.product.data.database.model.ticketing.CardDataBaseObject
import fr.ixsator.product.data.database.model.ticketing.OfferOnCardDataBaseObject
import fr.ixsator.product.domain.model.eshop.EShopCard
import fr.ixsator.product.domain.model.eshop.OfferOnCard
import javax.inject.Inject

class CardTranslator @Inject constructor() {

    /**
     * The offers arrive as a separate list, not from the card record, and are attached as
     * offersOnCard in the order given; an empty list yields a card with no offers.
     */
    fun toEShopCard(cardDataBaseObject: CardDataBaseObject, offersOnCardDataBaseObject: List<OfferOnCardDataBaseObject>): EShopCard {
        return EShopCard(
            cardId = cardDataBaseObject.cardId,
            cardSerialNumber = cardDataBaseObject.cardSerialNumber,
            expirationDate = cardDataBaseObject.expirationDate,
            holderBirthDate = cardDataBaseObject.holderBirthDate,
            isBlacklisted = cardDataBaseObject.isBlacklisted,
            isInvalid = cardDataBaseObject.isInvalid,
            userId = cardDataBaseObject.userId,
            firstName = cardDataBaseObject.firstName,
            lastName = cardDataBaseObject.lastName,
            cardBalanceInCents = cardDataBaseObject.cardBalanceInCents,
            offersOnCard = toOffersOnCard(offersOnCardDataBaseObject),
            holderProfileDefinitionLabel = cardDataBaseObject.holderProfileDefinitionLabel,
            holderProfileDefinitionExpirationDate = cardDataBaseObject.holderProfileDefinitionExpirationDate,
            defaultCEB = cardDataBaseObject.defaultCEB,
        )
    }

    /**
     * Fills a freshly built no-argument instance property by property; offersOnCard is not carried
     * over here, so those offers are lost unless they are also passed through
     * toOfferOnCardDataBaseObjects.
     */
    fun toCardDataBaseObject(card: EShopCard): CardDataBaseObject {
        val cardDataBaseObject = CardDataBaseObject()
        cardDataBaseObject.cardId = card.cardId
        cardDataBaseObject.cardSerialNumber = card.cardSerialNumber
        cardDataBaseObject.expirationDate = card.expirationDate
        cardDataBaseObject.holderBirthDate = card.holderBirthDate
        cardDataBaseObject.isBlacklisted = card.isBlacklisted
        cardDataBaseObject.isInvalid = card.isInvalid
        cardDataBaseObject.userId = card.userId
        cardDataBaseObject.firstName = card.firstName
        cardDataBaseObject.lastName = card.lastName
        cardDataBaseObject.cardBalanceInCents = card.cardBalanceInCents
        cardDataBaseObject.holderProfileDefinitionLabel = card.holderProfileDefinitionLabel
        // The database field takes a non-null value, so a null here is replaced by an empty
        // string; reading the card back through toEShopCard then gives a non-null value where the
        // domain card had null.
        cardDataBaseObject.holderProfileDefinitionExpirationDate = card.holderProfileDefinitionExpirationDate ?: ""
        // Same null replacement as the line above, so the defaultCEB round trip does not keep a
        // null either.
        cardDataBaseObject.defaultCEB = card.defaultCEB ?: ""
        return cardDataBaseObject
    }

    /**
     * Gives one database object per offer, in input order; an empty list gives an empty list.
     */
    fun toOfferOnCardDataBaseObjects(offersOnCard: List<OfferOnCard>): List<OfferOnCardDataBaseObject> {
        return offersOnCard.map { offer ->
            val offerDataBaseObject = OfferOnCardDataBaseObject()
            offerDataBaseObject.title = offer.title
            offerDataBaseObject.state = offer.state
            offerDataBaseObject.startValidityDate = offer.startValidityDate
            offerDataBaseObject.endValidityDate = offer.endValidityDate
            // The domain property useValidityEndDate is stored in the field named useValidityDate,
            // and toOffersOnCard reads it back from that same field.
            offerDataBaseObject.useValidityDate = offer.useValidityEndDate
            offerDataBaseObject.isRechargeProduct = offer.isRechargeProduct
            offerDataBaseObject.sold = offer.sold
            offerDataBaseObject
        }
    }

    /**
     * The arguments are passed by position, so they must follow the OfferOnCard constructor's
     * parameter order; if two neighbouring parameters share a type, reordering them would still
     * compile and silently swap the values.
     */
    fun toOffersOnCard(list: List<OfferOnCardDataBaseObject>): List<OfferOnCard> {
        return list.map { cardSubscription ->
                OfferOnCard(
                    cardSubscription.title,
                    cardSubscription.state,
                    cardSubscription.startValidityDate,
                    cardSubscription.endValidityDate,
                    cardSubscription.useValidityDate,
                    cardSubscription.isRechargeProduct,
                    cardSubscription.sold
                )
            }
    }
}
