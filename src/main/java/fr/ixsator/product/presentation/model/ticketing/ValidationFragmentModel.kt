/*
 * Validation screen state: the ticket counter, 1 by default, and the scan type, QR_CODE by
 * default.
 */
package fr.ixsator.product.presentation.model.ticketing

import fr.ixsator.product.presentation.model.ViewModel

data class ValidationFragmentModel(
    val ticketCounter: Int = 1,
    val validationScanType: ValidationScanType = ValidationScanType.QR_CODE
) : ViewModel {

    companion object {
        val DEFAULT = ValidationFragmentModel()
    }
}
