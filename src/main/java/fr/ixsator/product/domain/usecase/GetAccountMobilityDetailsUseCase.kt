/*
 * Publishes account mobility details (services, driver license, vehicle, payment method and info)
 * on the event bus, taken either from the local repositories or, when fetchFromServer is set, from
 * the customers provider. The local values are captured before any server call, so they serve as a
 * fallback and keep the previously stored payment method. A server reply is resolved in order:
 * success saves and publishes, ITEM_ALREADY_EXIST resets the local account, an account mobility
 * error is posted, otherwise local data is published if any exists, else an error is posted. The
 * reset picks its disconnect call from productType.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.model.AccountMobilityDetails
import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.model.AccountMobilityService
import fr.ixsator.product.domain.model.DriverLicense
import fr.ixsator.product.domain.model.PrivateVehicle
import fr.ixsator.product.domain.model.payment.PaymentMethod
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository
import fr.ixsator.product.domain.repository.AccountMobilityServiceRepository
import fr.ixsator.product.domain.repository.DriverLicenseRepository
import fr.ixsator.product.domain.repository.FavoritesServerRepository
import fr.ixsator.product.domain.repository.PaymentMethodRepository
import fr.ixsator.product.domain.repository.PrivateVehicleRepository
import fr.ixsator.product.domain.repository.TicketingRepository
import fr.ixsator.product.domain.repository.TrainTicketRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.GenericReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.type.ProductType

class GetAccountMobilityDetailsUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val customersProvider: CustomersProvider,
    private val accountMobilityServiceRepository: AccountMobilityServiceRepository,
    private val driverLicenseRepository: DriverLicenseRepository,
    private val privateVehicleRepository: PrivateVehicleRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val accountMobilityInfoRepository: AccountMobilityInfoRepository,
    private val fetchFromServer: Boolean,
    private val favoritesServerRepository: FavoritesServerRepository,
    private val userRepository: UserRepository,
    private val ticketingRepository: TicketingRepository,
    private val trainTicketRepository: TrainTicketRepository,
    private val productType: String,
    private val userPreferences: UserPreferences
) :
    UseCase {

    /**
     * Exceptions produce an account-details error with UNKNOWN_ERROR, since no server codes are
     * available.
     */
    override fun onError(exception: Exception) {
        eventBus.post(
            answerFactory.createAccountDetailsErrorAnswer(
                StatusCodeType.UNKNOWN_ERROR,
                AccountMobilityErrorCodeType.NO_ERROR
            )
        )
    }


    /**
     * The disconnect call depends on productType: a value that ProductType.fromValue maps to CM
     * uses disconnectAccount, and any other value uses disconnectMticket.
     */
    private fun resetAccount() {
        val result: GenericReply = when (ProductType.fromValue(productType)) {
            ProductType.CM -> customersProvider.disconnectAccount()
            else -> {
                customersProvider.disconnectMticket()
            }
        }
        // On a failed disconnect nothing is cleared and nothing is posted, so listeners receive no
        // answer for this path.
        if (result.statusCodeType.isSuccess()) {
            favoritesServerRepository.clear()
            userRepository.logout()
            accountMobilityInfoRepository.clear()
            driverLicenseRepository.clear()
            paymentMethodRepository.clear()
            privateVehicleRepository.clear()
            ticketingRepository.clear()
            trainTicketRepository.clear()
            // The stored sync time is reset to zero together with the cleared data.
            userPreferences.lastSyncTime = 0L
            // Posted only after a successful disconnect, forwarding the reply's error code.
            eventBus.post(answerFactory.createMonoCessionErrorAnswer(result.cmErrorType))

        }
    }

    private fun publishDetails(details: AccountMobilityDetails) {
        eventBus.post(answerFactory.createAccountMobilityDetailsAnswer(details))
    }

    /**
     * Returns true as soon as any one value differs from its empty or default form; for example,
     * no services but a saved driver license still counts as local data.
     */
    private fun hasLocalData(
        services: List<AccountMobilityService>,
        license: DriverLicense,
        vehicule: PrivateVehicle,
        method: PaymentMethod,
        info: AccountMobilityInfo
    ): Boolean {
        return services.isNotEmpty() ||
                license != DriverLicenseRepository.COMPANION.empty ||
                vehicule != PrivateVehicleRepository.COMPANION.empty ||
                method != PaymentMethod.DEFAULT ||
                info != AccountMobilityInfoRepository.COMPANION.empty
    }

    override fun execute() {
        // These five reads are taken before any server call, so later branches see the state as it
        // was before this execution.
        val services = accountMobilityServiceRepository.allServices
        val license = driverLicenseRepository.driverLicense
        val vehicule = privateVehicleRepository.privateVehicle
        val method = paymentMethodRepository.paymentMethod
        val info = accountMobilityInfoRepository.accountMobilityInfo

        //Fetch Data From Server
        if (fetchFromServer) {
            // The remote fetch happens only in this branch; the local-only path never calls the
            // provider.
            val details = customersProvider.accountMobilityDetails
            if (details.statusCodeType.isSuccess()) {
                val data = details.accountMobilityDetails
                driverLicenseRepository.save(data.driverLicense)
                privateVehicleRepository.save(data.privateVehicle)
                paymentMethodRepository.save(data.paymentMethod)
                // method is the snapshot taken before the save above, so this removes the
                // previously stored card token after the server's payment method has been saved.
                if (method.cardToken.isNotEmpty()) {
                    paymentMethodRepository.removeMethod(method.cardToken)
                }
                // The server data is published directly rather than re-read from the repositories.
                accountMobilityInfoRepository.save(data.accountMobilityInfo)
                publishDetails(data)

                //Edge Case:This means that we have an already existing Mono/Multicession Account, so we must delete local Mono
            } else if (details.statusCodeType == StatusCodeType.ITEM_ALREADY_EXIST) {
                // Disconnects and clears local data; no details answer is posted on this path.
                resetAccount()

                //Edge Case:The server returned an account mobility error that must be displayed.
            } else if (details.errorCodeType.isError()) {
                // A server error code takes priority over local data, even when local data exists.
                eventBus.post(
                    answerFactory.createAccountDetailsErrorAnswer(
                        details.statusCodeType, details.errorCodeType
                    )
                )

                //Edge Case:Fall back to the local data when there is some.
            } else if (hasLocalData(services, license, vehicule, method, info)
            ) {
                // Publishes the snapshot taken before the fetch, unchanged by the failed server
                // call.
                publishDetails(
                    AccountMobilityDetails(
                        accountMobilityServices = services,
                        driverLicense = license,
                        privateVehicle = vehicule,
                        paymentMethod = method,
                        accountMobilityInfo = info
                    )
                )
            } else {
                // With neither server data nor local data, the server's codes are posted even
                // though errorCodeType is not an error here.
                eventBus.post(
                    answerFactory.createAccountDetailsErrorAnswer(
                        details.statusCodeType, details.errorCodeType
                    )
                )
            }
        } else {
            // Without a server fetch the snapshot is published as is, even when every value is
            // empty or default.
            publishDetails(
                AccountMobilityDetails(
                    accountMobilityServices = services,
                    driverLicense = license,
                    privateVehicle = vehicule,
                    paymentMethod = method,
                    accountMobilityInfo = info
                )
            )
        }
    }
}
