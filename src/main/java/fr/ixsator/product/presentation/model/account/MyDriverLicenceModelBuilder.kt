/*
 * Builds the driver-licence model by keeping one current instance and replacing it with copies.
 * The instance is filled either from a domain licence through the mapper or from form input. Only
 * this class can assign currentModel, so every change goes through its build methods.
 */
package fr.ixsator.product.presentation.model.account

import fr.ixsator.product.domain.model.DriverLicense
import fr.ixsator.product.presentation.model.entity.DriverLicenseEntity
import fr.ixsator.product.presentation.model.mapper.CustomersMapper

import java.util.Date

import javax.inject.Inject

class MyDriverLicenceModelBuilder @Inject constructor(
    private val customersMapper: CustomersMapper,
) {
    var currentModel: MyDriverLicenceModel = MyDriverLicenceModel.DEFAULT
        private set

    fun buildInitialModel(): MyDriverLicenceModel = currentModel

    /**
     * Both the entity and the token are replaced in a single copy.
     */
    fun buildModelWithDriverLicence(driverLicense: DriverLicense, userToken: String): MyDriverLicenceModel {
        val driverLicenseEntity: DriverLicenseEntity = customersMapper.toDriverLicenseEntity(driverLicense)
        currentModel = currentModel.copy(driverLicenseEntity = driverLicenseEntity, userToken = userToken)
        return currentModel
    }

    /**
     * This builds a new entity from the form arguments, with "" as its fifth argument. Any entity
     * fields set earlier are dropped, but userToken is kept from the current model.
     */
    fun buildModelWithForm(licenseNumber: String, emissionDate: Date, driverLicenseRectoPath: String, driverLicenseVersoPath: String): MyDriverLicenceModel {
        currentModel = currentModel.copy(
            driverLicenseEntity = DriverLicenseEntity(
                licenseNumber,
                emissionDate,
                driverLicenseRectoPath,
                driverLicenseVersoPath,
                "",
            ),
        )
        return currentModel
    }
}
