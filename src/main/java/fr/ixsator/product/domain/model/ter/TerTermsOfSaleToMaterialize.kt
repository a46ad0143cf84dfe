/*
 * Immutable holder of twelve string fields, all defaulting to empty. Being a data class, it
 * compares by value and supports copy, so a caller can start from DEFAULT and override only some
 * fields.
 */
package fr.ixsator.product.domain.model.ter

data class TerTermsOfSaleToMaterialize(
    val smartphoneTicketTermsOfSale1Sp: String = "",
    val smartphoneTicketTermsOfSale1Ss: String = "",
    val smartphoneTicketTermsOfSale1Ss1: String = "",
    val smartphoneTicketTermsOfSale2Sp: String = "",
    val smartphoneTicketTermsOfSale2Ss: String = "",
    val smartphoneTicketTermsOfSale2Ss1: String = "",
    val smartphoneTicketTermsOfSale3Sp: String = "",
    val smartphoneTicketTermsOfSale4Sp: String = "",
    val smartphoneTicketTermsOfSale: String = "",
    val service1Label: String = "",
    val service2Label: String = "",
    val smartphoneTicketAdditionalMention: String = ""
) {
    companion object {
        /**
         * Built once with every field empty, and equal by value to any new no-argument instance.
         */
        val DEFAULT = TerTermsOfSaleToMaterialize()
    }
}
