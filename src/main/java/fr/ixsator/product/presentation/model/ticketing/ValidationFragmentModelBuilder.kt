/*
 * Keeps the validation screen model across calls. initModel sets the counter but leaves the chosen
 * scan type, and each switch toggles it, so starting at QR_CODE two switches return to QR_CODE.
 */
package fr.ixsator.product.presentation.model.ticketing

import javax.inject.Inject

class ValidationFragmentModelBuilder @Inject constructor() {

    var currentModel: ValidationFragmentModel = ValidationFragmentModel.DEFAULT
        private set

    fun initModel(ticketCounter: Int): ValidationFragmentModel {
        currentModel = currentModel.copy(ticketCounter = ticketCounter)
        return currentModel
    }

    fun switchBetweenNfcQrCode(): ValidationFragmentModel {
        currentModel = currentModel.copy(
            validationScanType = currentModel.validationScanType.switchScanType()
        )
        return currentModel
    }
}
