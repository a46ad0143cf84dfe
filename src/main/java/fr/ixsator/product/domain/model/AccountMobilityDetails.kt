/*
 * Groups an account's mobility services, driver license, private vehicle, payment method and info;
 * every field has a default, so a no-argument instance is complete.
 */
package fr.ixsator.product.domain.model

import fr.ixsator.product.domain.model.payment.PaymentMethod

data class AccountMobilityDetails(
    val accountMobilityServices: List<AccountMobilityService> = emptyList(),
    val driverLicense: DriverLicense = DriverLicense(),
    val privateVehicle: PrivateVehicle = PrivateVehicle(),
    val paymentMethod: PaymentMethod = PaymentMethod.DEFAULT,
    val accountMobilityInfo: AccountMobilityInfo = AccountMobilityInfo()
)
