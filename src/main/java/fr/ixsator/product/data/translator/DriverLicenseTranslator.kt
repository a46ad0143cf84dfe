/*
 * Copies the same five driver-license fields (number, emission date, both image paths and PIN
 * code) between the domain DriverLicense and its database object, in both directions.
 * toDataBaseObject fills a freshly created object through setters, while toDriverLicense passes
 * the values to the constructor. A round trip keeps exactly these five fields.
 */
package fr.ixsator.product.data.translator

import fr.ixsator.product.data.database.model.DriverLicenseDataBaseObject
import fr.ixsator.product.domain.model.DriverLicense

class DriverLicenseTranslator {
    fun toDataBaseObject(driverLicense: DriverLicense): DriverLicenseDataBaseObject {
        // A new database object is created on every call, so nothing from a previously stored
        // object is reused.
        val driverLicenseDataBaseObject = DriverLicenseDataBaseObject()
        driverLicenseDataBaseObject.licenseNumber = driverLicense.licenseNumber
        driverLicenseDataBaseObject.emissionDate = driverLicense.emissionDate
        driverLicenseDataBaseObject.frontImagePath = driverLicense.frontImagePath
        driverLicenseDataBaseObject.backImagePath = driverLicense.backImagePath
        driverLicenseDataBaseObject.pinCode = driverLicense.pinCode

        return driverLicenseDataBaseObject
    }

    fun toDriverLicense(driverLicenseDataBaseObject: DriverLicenseDataBaseObject): DriverLicense {
        return  DriverLicense(
        licenseNumber=driverLicenseDataBaseObject.licenseNumber,
        emissionDate=driverLicenseDataBaseObject.emissionDate,
        frontImagePath=driverLicenseDataBaseObject.frontImagePath,
        backImagePath=driverLicenseDataBaseObject.backImagePath,
        pinCode=driverLicenseDataBaseObject.pinCode
        )
    }
}
