package fr.ixsator.product.domain.model.ter

/**
 * Materialization data of a TER ticket.
 */
data class TerMaterializationSet(
    /**
     * Partner reference of the ticket.
     */
    val partnerReference: String = "",
    /**
     * Identifier of the ticket.
     */
    val ticketId: String = "",
    /**
     * URL of the printable ticket.
     */
    val printedTicketUrl: String = "",
    /** URL of the QR code image. */
    val qrCodeImageUrl: String = "",
    /** QR code of the ticket. */
    val qrCode: String = "",
    /**
     * Terms of sale to materialize.
     */
    val termsOfSaleToMaterialize: TerTermsOfSaleToMaterialize = TerTermsOfSaleToMaterialize.DEFAULT,
    /**
     * Labels of the ticket.
     * @see TerLabelsToMaterialize
     */
    val labelsToMaterialize: TerLabelsToMaterialize = TerLabelsToMaterialize.DEFAULT,
    /**
     * Validity segments of the ticket.
     */
    val segmentsToMaterialize: List<TerSegmentsToMaterialize> = emptyList()
) {
    companion object {
        /** Subdirectory name used for QR image files. */
        const val QR_DIR_NAME = "ter_qr"

        /**
         * Single shared instance built from the constructor defaults, including the nested
         * terms-of-sale and labels defaults; because data-class equality is structural, any set
         * built with no arguments equals it.
         */
        val DEFAULT = TerMaterializationSet()
    }
}
