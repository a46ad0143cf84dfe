/*
 * Holds one partner's display texts, terms, status flags, payment type, basket settings and
 * product list, with a default for every field so an instance can be built with no arguments.
 */
package fr.ixsator.product.domain.model

/**
 * Only products and maxBasketItemAccepted are var; every other field changes only through copy.
 */
data class AccountMobilityPartner(
    val id: String = "",
    val code: String = "",
    val name: String = "",
    val description: String = "",
    val iconUrl: String = "",
    val imageUrl: String = "",
    val statusId: Int = DEFAULT_STATUS_ID,
    val isActive: Boolean = false,
    val allowGuestMode: Boolean = false,
    val aboutPartner: String = "",
    val termsOfSalesLabel: String = "",
    val termsOfSalesText: String = "",
    val variousTermsLabel: String = "",
    val variousTermsText: String = "",
    val termsOfServiceLabel: String = "",
    val termsOfServiceText: String = "",
    val serviceId: String = "",
    var products: List<AccountMobilityGenericProduct> = listOf(),
    val partnerPaymentType: PartnerPaymentType =PartnerPaymentType.UNKNOWN,
    val useShoppingBasket: Boolean = true,
    val isMainPartner: Boolean = true,
    var maxBasketItemAccepted: Int = 10
) {
    companion object {
        const val DEFAULT_STATUS_ID: Int = 0
        /**
         * DEFAULT is one shared instance, so assigning its products or maxBasketItemAccepted
         * changes it for every caller that reads DEFAULT.
         */
        val DEFAULT = AccountMobilityPartner()
    }
}
