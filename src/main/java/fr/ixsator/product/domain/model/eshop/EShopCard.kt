/*
 * Mutable card snapshot: holder identity and profile, status flags, balance in cents and offers on
 * card, where the profile expiration date and default CEB may be null.
 */
package fr.ixsator.product.domain.model.eshop

data class EShopCard(
    var cardId: Int,
    var cardSerialNumber: String,
    var expirationDate: String,
    var holderBirthDate: String,
    var isBlacklisted: Boolean,
    var isInvalid: Boolean,
    var userId: Int,
    var firstName: String,
    var lastName: String,
    var cardBalanceInCents: Int,
    var offersOnCard: List<OfferOnCard>,
    var holderProfileDefinitionLabel: String,
    var holderProfileDefinitionExpirationDate: String?,
    var defaultCEB: String?
){
    companion object {
        /**
         * Shared -1 sentinel; no constructor parameter defaults to it.
         */
        const val DEFAULT_VALUE = -1
    }
}
