/*
 * Holds one account mobility service; every field has a default, and only partners can be
 * reassigned after construction.
 */
package fr.ixsator.product.domain.model

import fr.ixsator.product.domain.type.AccountMobilityMissingInformationState

data class AccountMobilityService(
    val id: String = "",
    val type: AccountMobilityServiceType = AccountMobilityServiceType.UNKNOWN,
    val name: String = "",
    val description: String = "",
    val iconUrl: String = "",
    val consumptionAmount : Double = DEFAULT_DOUBLE,
    val statusId: String? = "",
    val deActivationState: List<AccountMobilityMissingInformationState> = listOf(),
    var partners: List<AccountMobilityPartner> = listOf()
) {
    /**
     * Recomputed on each read: true when any partner has products, false when partners is empty.
     */
    val hasProduct: Boolean get() = partners.any{ it.products.isNotEmpty()}

    companion object {
        const val DEFAULT_DOUBLE = 0.0
    }
}
