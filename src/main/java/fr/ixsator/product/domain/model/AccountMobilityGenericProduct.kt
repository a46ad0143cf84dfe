/*
 * Models a mobility product as a data class where every property has a default, so callers pass
 * only the fields they know; passengers defaults to 1 and both validity dates may be null.
 */
package fr.ixsator.product.domain.model

import java.util.Date

data class AccountMobilityGenericProduct(
    val networkName: String = "",
    val balance: Int = 0,
    val validityStartDate: Date? = null,
    val validityEndDate: Date? = null,
    val passengers: Int = 1,
    val validityDuration: Int = 0,
    val origin: String = "",
    val destination: String = "",
    val customText: String = "",
    val customData: AccountMobilityCustomData = AccountMobilityCustomData.DEFAULT,
    val networkIconUrl: String = "",
    val partnerReference: String = "",
    val label: String = "",
    val category: String = "",
    val networkCode: String = "",
) {
    companion object {
        /**
         * One shared instance holding every default value.
         */
        val DEFAULT = AccountMobilityGenericProduct()
    }
}
