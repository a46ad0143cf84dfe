/*
 * Two label values with defaults; DEFAULT offers one shared instance built from those defaults.
 */
package fr.ixsator.product.domain.model

data class AccountMobilityCustomData(
    val periodMaterializationLabel: String = "",
    val relationMaterializationLabel: String = ""
) {
    companion object {
        val DEFAULT = AccountMobilityCustomData()
    }
}
