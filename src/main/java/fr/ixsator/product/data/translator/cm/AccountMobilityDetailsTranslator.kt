package fr.ixsator.product.data.translator.cm

import fr.ixsator.product.data.http.response.AccountMobilityDetailsResponse
import fr.ixsator.product.data.http.response.AccountMobilityServiceResponse
import fr.ixsator.product.data.http.response.DriverLicenseResponse
import fr.ixsator.product.data.http.response.PrivateVehicleResponse
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.AccountMobilityDetails
import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.model.AccountMobilityService
import fr.ixsator.product.domain.model.AccountMobilityServiceType
import fr.ixsator.product.domain.model.DriverLicense
import fr.ixsator.product.domain.model.PrivateVehicle
import fr.ixsator.product.domain.model.payment.PaymentMethod
import fr.ixsator.product.domain.type.AccountMobilityMissingInformationState
import fr.ixsator.product.domain.type.Title
import java.util.Calendar
import javax.inject.Inject

/**
 * Holds no state besides the injected DateTimeManager, so one instance can translate any number of
 * responses.
 */
internal class AccountMobilityDetailsTranslator @Inject constructor(private val dateTimeManager: DateTimeManager) {

    fun toDomain(accountMobilityDetailsResponse: AccountMobilityDetailsResponse): AccountMobilityDetails {

        // Service order is kept, and an empty response list gives details with no services;
        // missing text fields become empty strings, a missing consumption amount becomes 0.0, and
        // a null deactivationStates list is passed as an empty list so parseReasons never receives
        // null.
        val mobilityServices = accountMobilityDetailsResponse.accountMobilityServiceResponseList.map { mobilityServiceDetail: AccountMobilityServiceResponse ->
            AccountMobilityService(
                mobilityServiceDetail.id ?: "",
                type = AccountMobilityServiceType.fromServiceCode(mobilityServiceDetail.code),
                mobilityServiceDetail.name ?: "",
                mobilityServiceDetail.description ?: "",
                mobilityServiceDetail.iconUrl ?: "",
                mobilityServiceDetail.consumptionAmount?.toDouble() ?: 0.0,
                mobilityServiceDetail.statusId,
                AccountMobilityMissingInformationState.parseReasons(mobilityServiceDetail.deactivationStates ?: emptyList()),
            )
        }


        // A var because each optional section below replaces it with a copy instead of mutating
        // it; sections that are absent leave the fields this constructor call did not set
        // unchanged.
        var accountMobilityDetails = AccountMobilityDetails(mobilityServices)

        // License number and emission date are passed on as received, with none of the
        // empty-string fallbacks used for the service fields.
        accountMobilityDetailsResponse.driverLicenseResponse?.let { driverLicenseResponse: DriverLicenseResponse ->
            accountMobilityDetails = accountMobilityDetails.copy(
                driverLicense = DriverLicense(
                    driverLicenseResponse.licenseNumber,
                    dateTimeManager.parseIsoDateTime(driverLicenseResponse.emissionDate)
                )
            )
        }

        accountMobilityDetailsResponse.privateVehicleResponse?.let { privateVehicleResponse: PrivateVehicleResponse ->
            accountMobilityDetails = accountMobilityDetails.copy(
                privateVehicle = PrivateVehicle(
                    privateVehicleResponse.licensePlate,
                    privateVehicleResponse.brand
                )
            )
        }

        // Only the first payment method is used, and a null list or an empty one both skip this
        // block, leaving the details without a payment method; for example, a list of two cards
        // yields a PaymentMethod built from index 0 alone.
        accountMobilityDetailsResponse.paymentMethodsResponse?.getOrNull(0)?.let { paymentMethodResponse ->
            val holderName = paymentMethodResponse.holderName ?: ""
            val maskedPan = paymentMethodResponse.maskedPan ?: ""
            val expiryDate = paymentMethodResponse.expiryDate ?: Calendar.getInstance().time.toString()
            val paymentMethod = PaymentMethod(
                paymentMethodId = paymentMethodResponse.paymentMethodId ?: "",
                holderName = holderName,
                maskedPan = maskedPan,
                expiryDate = dateTimeManager.parseIsoDateTime(expiryDate),
                cardToken = paymentMethodResponse.cardToken ?: ""
            )
            accountMobilityDetails = accountMobilityDetails.copy(paymentMethod = paymentMethod)
        }
        // Set last and unconditionally, so the account info is present even when every optional
        // section above was absent.
        accountMobilityDetails = accountMobilityDetails.copy(accountMobilityInfo = toAccountMobilityInfo(accountMobilityDetailsResponse))

        return accountMobilityDetails
    }

    /**
     * Null text fields become empty strings, while a null birth date stays null and is never
     * parsed; the title string, customer state and account type are each resolved through their
     * own lookup functions.
     */
    internal fun toAccountMobilityInfo(response: AccountMobilityDetailsResponse) = AccountMobilityInfo(
        response.id,
        Title.fromValue(response.title).toId(),
        response.firstName ?: "",
        response.lastName ?: "",
        response.birthDate?.let { dateTimeManager.parseIsoDateTime(it) },
        response.postalAddress ?: "",
        response.postalCode ?: "",
        response.city ?: "",
        response.phoneNumber ?: "",
        response.isPartnersNewsletterSubscribed,
        AccountMobilityInfo.getUserState(response.customerState),
        AccountMobilityInfo.getAccountType(response.accountType),
        response.cguAccepted,
        response.gdprAccepted
    )
}
