/*
 * Resolves the user's payment method and returns it as an Either. The stored method is preferred;
 * when it equals PaymentMethod.DEFAULT, the method is taken from the customer provider's account
 * details instead.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.answer.GetAccountDetailsErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.model.payment.PaymentMethod
import fr.ixsator.product.domain.repository.PaymentMethodRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase
import javax.inject.Inject

class GetPaymentCardUseKase @Inject constructor(private val customersProvider: CustomersProvider,
                                                private val paymentMethodRepository: PaymentMethodRepository
) : UseKase<GetAccountDetailsErrorAnswer, PaymentMethod>() {


    override suspend fun doExecute(): Either<GetAccountDetailsErrorAnswer, PaymentMethod> {
        val paymentMethod = paymentMethodRepository.getPaymentMethod()
        return when {
            // While the stored value equals DEFAULT, the provider is called on every run, because
            // the fetched method is not written back to the repository here.
            paymentMethod != PaymentMethod.DEFAULT -> Either.Successful(paymentMethod)
            else -> {
                val  customerInformations = customersProvider.getAccountMobilityDetails()

                when {
                    // On success the method inside the account details is returned as is, and it
                    // may itself be DEFAULT.
                    customerInformations.statusCodeType.isSuccess() -> Either.Successful(customerInformations.accountMobilityDetails.paymentMethod)
                    else -> Either.Failure(GetAccountDetailsErrorAnswer(customerInformations.statusCodeType))
                }
            }
        }
    }

    /**
     * Exceptions map to a GetAccountDetailsErrorAnswer with UNKNOWN_ERROR.
     */
    override suspend fun handleFailure(e: Exception): Either<GetAccountDetailsErrorAnswer, PaymentMethod> = Either.Failure(GetAccountDetailsErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
}
