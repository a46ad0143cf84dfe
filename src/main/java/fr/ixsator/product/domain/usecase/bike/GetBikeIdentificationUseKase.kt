/*
 * Fetches the bike identification from the provider and returns it as a pair, with the
 * identification code first and the pin code second. A failed status gives a GenericErrorAnswer
 * holding the reply's status and error code, and an exception gives UNKNOWN_ERROR. The constructor
 * is marked for injection.
 */
package fr.ixsator.product.domain.usecase.bike

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.BikeProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

import javax.inject.Inject

class GetBikeIdentificationUseKase @Inject constructor(
    private val bikeProvider: BikeProvider
) : UseKase<GenericErrorAnswer, Pair<String, String>>() {

    /**
     * The exception is dropped; only UNKNOWN_ERROR reaches the caller.
     */
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, Pair<String, String>> {
        return Either.Failure(GenericErrorAnswer(statusCodeType = StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, Pair<String, String>> {
        val reply = bikeProvider.getBikeIdentification()

        return if (reply.statusCodeType.isSuccess()) {
            Either.Successful(Pair(reply.identificationCode, reply.pinCode))
        } else {
            Either.Failure(
                GenericErrorAnswer(
                    statusCodeType = reply.statusCodeType,
                    cmErrorType = reply.errorCodeType
                )
            )
        }
    }

}
