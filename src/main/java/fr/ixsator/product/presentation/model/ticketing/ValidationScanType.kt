package fr.ixsator.product.presentation.model.ticketing

enum class ValidationScanType(val switchIcon: Int, val instructionMessageRes: Int) {
    QR_CODE(2131232172, 2131887737) {
        override fun switchScanType() = NFC
    },
    NFC(2131232171, 2131887729) {
        override fun switchScanType() = QR_CODE
    };

    /**
     * Each value returns the other, making switching a two-state toggle.
     */
    abstract fun switchScanType(): ValidationScanType
}
