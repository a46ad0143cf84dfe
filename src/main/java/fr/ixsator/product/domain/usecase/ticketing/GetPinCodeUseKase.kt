/*
 * Fetches a PIN code for the first stored account mobility service whose type equals the injected
 * service type. doExecute looks that service up in the repository, asks the customers provider for
 * the PIN using the service id, and wraps the reply in an Either. handleFailure turns any
 * exception into an UNKNOWN_ERROR failure.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.model.AccountMobilityService
import fr.ixsator.product.domain.model.AccountMobilityServiceType
import fr.ixsator.product.domain.repository.AccountMobilityServiceRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

import javax.inject.Inject

class GetPinCodeUseKase @Inject constructor(
    val customersProvider: CustomersProvider,
    val accountMobilityServiceRepository: AccountMobilityServiceRepository,
    val accountMobilityServiceType: AccountMobilityServiceType
) : UseKase<GenericErrorAnswer, String>() {
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, String> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, String> {
        // Only the first matching service is used, so any later service of the same type is never
        // queried.
        val service = accountMobilityServiceRepository.getAllServices().firstOrNull() { accountMobilityService ->
            accountMobilityService.type == accountMobilityServiceType
        }
        if (service != null) {
            val pinCodeReply = customersProvider.getPinCode(service.id)
            return if (pinCodeReply.statusCodeType.isSuccess()) {
                Either.Successful(pinCodeReply.pinCode)
            } else {
                // The provider's status and error type are passed through unchanged, so callers
                // see the real cause of the refusal.
                Either.Failure(
                    GenericErrorAnswer(
                        statusCodeType = pinCodeReply.statusCodeType,
                        cmErrorType = pinCodeReply.cmErrorType
                    )
                )
            }
        }
        // Reached only when no stored service has the wanted type, for instance when the
        // repository holds no services at all.
        return Either.Failure(GenericErrorAnswer(statusCodeType = StatusCodeType.UNKNOWN_ERROR))
    }
}
