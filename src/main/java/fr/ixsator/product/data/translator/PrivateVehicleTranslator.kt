/*
 * Copies licence plate and brand between the domain PrivateVehicle and its database object, in
 * both directions.
 */
package fr.ixsator.product.data.translator

import fr.ixsator.product.data.database.model.PrivateVehicleDataBaseObject
import fr.ixsator.product.domain.model.PrivateVehicle

class PrivateVehicleTranslator {
    fun toDataBaseObject(privateVehicle: PrivateVehicle) = PrivateVehicleDataBaseObject().also {
        it.licensePlate = privateVehicle.licensePlate
        it.brand = privateVehicle.brand
    }

    /**
     * Arguments are positional: plate first, then brand.
     */
    fun toPrivateVehicle(privateVehicleDataBaseObject: PrivateVehicleDataBaseObject) = PrivateVehicle(
        privateVehicleDataBaseObject.licensePlate,
        privateVehicleDataBaseObject.brand
    )
}
