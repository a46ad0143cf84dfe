/*
 * Holds the current private vehicle form state and replaces it with an updated copy whenever
 * vehicle data or form input arrives. Each build call stores its result, so a later
 * getCurrentModel returns the newest values. Answers therefore depend on call order.
 */
package fr.ixsator.product.presentation.model.signin

import fr.ixsator.product.domain.model.PrivateVehicle
import fr.ixsator.product.presentation.model.mapper.CustomersMapper
import javax.inject.Inject

class PrivateVehicleFormModelBuilder @Inject constructor(
    private val customersMapper: CustomersMapper
) {
    companion object Factory {
        private val DEFAULT_MODEL = PrivateVehicleFormModel()
    }
    /**
     * Starts as the shared empty default, which copying never alters.
     */
    private var privateVehicleFormModel: PrivateVehicleFormModel = DEFAULT_MODEL

    /**
     * Returns the stored model, so it is not empty after a build.
     */
    fun buildInitialModel() = privateVehicleFormModel

    fun getCurrentModel() = privateVehicleFormModel

    fun buildWithPrivateVehicle(privateVehicle: PrivateVehicle): PrivateVehicleFormModel {
        privateVehicleFormModel =
            privateVehicleFormModel.copy(
                licensePlate = privateVehicle.licensePlate,
                brand = privateVehicle.brand
            )
        return privateVehicleFormModel
    }

    fun buildModelWithForm(licensePlate: String, brand: String): PrivateVehicleFormModel {
        privateVehicleFormModel =
            privateVehicleFormModel.copy(
                licensePlate = licensePlate,
                brand = brand
            )
        return privateVehicleFormModel
    }
}
