/*
 * Connects the user's mTicket account through the customers provider and wraps the outcome in an
 * Either. On success it returns the reply's status code; otherwise it returns a GenericErrorAnswer
 * with the status and cmErrorType, and exceptions become an unknown-error failure.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class ConnectMticketUseKase(private  val customersProvider: CustomersProvider)
    : UseKase<GenericErrorAnswer, StatusCodeType>() {

    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, StatusCodeType> {
        return Either.Failure(GenericErrorAnswer(statusCodeType = StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, StatusCodeType> {
        val addMticketReply = customersProvider.connectMticket()

        // Success is judged by the status code alone. A cmErrorType on a successful reply is
        // dropped, unlike the subscription check, which tests cmErrorType.isError().
        return if (addMticketReply.statusCodeType.isSuccess()) {
            Either.Successful(addMticketReply.statusCodeType)
        } else {
            Either.Failure(GenericErrorAnswer(addMticketReply.statusCodeType, cmErrorType = addMticketReply.cmErrorType))
        }
    }
}
