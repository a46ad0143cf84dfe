/*
 * Scan modes of the validation screen, each with its switch icon and instruction text resources.
 * Every constant overrides switchScanType to return the other, so toggling alternates.
 */
package fr.ixsator.product.presentation.model.ticketing

import fr.ixsator.product.R

enum class ValidationScanType(val switchIcon: Int, val instructionMessageRes: Int) {
    QR_CODE(R.drawable.qr_code, R.string.validation_scan_qr_code_instruction) {
        override fun switchScanType() = NFC
    },
    NFC(R.drawable.nfc, R.string.validation_scan_nfc_instruction) {
        override fun switchScanType() = QR_CODE
    };

    abstract fun switchScanType(): ValidationScanType
}
