/*
 * Books a taxi for a quote and posts one taxi booking answer on the event bus, built either from
 * the provider's reply or, on error, from UNKNOWN_ERROR with an empty TaxiBooking. The email comes
 * from userRepository, while the first name, last name and phone come from account mobility info,
 * which is resolved before the booking call.
 */
package fr.ixsator.product.domain.usecase.taxi

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.infrastructure.provider.TaxiProvider
import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.model.taxi.TaxiBooking
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.usecase.ConcurrentUseCase

/**
 * Books the quoted taxi and posts the reply through eventBus.post. Name and phone come from
 * the cached account info, or from the remote account info when the cache holds the empty value.
 */
class BookATaxiUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val taxiProvider: TaxiProvider,
    private val customersProvider: CustomersProvider,
    private val accountMobilityInfoRepository: AccountMobilityInfoRepository,
    private val userRepository: UserRepository,
    private val quoteId: String,
    private val passengerCount: Int,
    private val luggageCount: Int
) : ConcurrentUseCase {

    /**
     * The exception itself is not put in the answer; listeners only see UNKNOWN_ERROR with
     * NO_ERROR as the mobility error code.
     */
    override fun onError(e: Exception) {
        eventBus.post(
            answerFactory.createTaxiBookingAnswer(
                StatusCodeType.UNKNOWN_ERROR,
                TaxiBooking(),
                AccountMobilityErrorCodeType.NO_ERROR
            )
        )
    }

    override fun execute() {
        var accountMobilityInfo: AccountMobilityInfo = accountMobilityInfoRepository.accountMobilityInfo
        if (accountMobilityInfo == AccountMobilityInfoRepository.COMPANION.empty) {
            // The fetched info is used only for this booking. It is not written back to the
            // repository here, so while the cache still holds the empty value, each booking
            // fetches it again.
            accountMobilityInfo = customersProvider.getAccountMobilityInfo().accountMobilityInfo
        }

        // passengerCount is sent reduced by one, so a request for 3 passengers sends 2.
        val reply = taxiProvider.bookATaxi(
            quoteId,
            passengerCount - 1,
            luggageCount,
            userRepository.getUser().email,
            accountMobilityInfo.firstName,
            accountMobilityInfo.lastName,
            accountMobilityInfo.phoneNumber
        )

        // The reply's status, booking and error code are forwarded unchanged, so a non-success
        // status reaches listeners in the same kind of answer.
        eventBus.post(
            answerFactory.createTaxiBookingAnswer(
                reply.statusCodeType,
                reply.taxiBooking,
                reply.cmErrorCodeType
            )
        )
    }
}
