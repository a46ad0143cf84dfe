/*
 * Loads consumption details for one account mobility service and posts them, falling back to
 * locally saved details when the network fails. Successful replies are saved to the repository
 * before posting, so a later network failure can serve them. On NETWORK_ISSUE the saved details
 * replace the reply's, and the status becomes SUCCESS unless they equal
 * ConsumptionDetails.DEFAULT. Other failure statuses are posted unchanged with the reply's own
 * details and error type.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.model.ConsumptionDetails
import fr.ixsator.product.domain.repository.ConsumptionRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import java.util.logging.Level
import java.util.logging.Logger

internal class GetConsumptionDetailsUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val customersProvider: CustomersProvider,
    private val consumptionRepository: ConsumptionRepository,
    private val accountMobilityServiceId: String
) : UseCase {

    companion object {
        val logTag: String = GetConsumptionDetailsUseCase::class.java.simpleName

    }

    /**
     * Logs the exception, then posts freshly built details with UNKNOWN_ERROR and NO_ERROR.
     */
    override fun onError(e: Exception) {
        val messageTag = logTag
        val message = "Request issue"
        Logger.getLogger(messageTag).log(Level.WARNING, message, e)
        eventBus.post(
            answerFactory.createConsumptionDetailsAnswer(
                ConsumptionDetails(),
                StatusCodeType.UNKNOWN_ERROR,
                AccountMobilityErrorCodeType.NO_ERROR
            )
        )
    }

    override fun execute() {
            // A var, because the network-failure branch replaces the reply with a copy holding the
            // saved details.
            var reply = customersProvider.getConsumptionDetails(accountMobilityServiceId)
            if (reply.statusCodeType.isSuccess()) {
                consumptionRepository.saveDetails(reply.consumptionDetails)
            } else if(reply.statusCodeType == StatusCodeType.NETWORK_ISSUE) {
                val details = consumptionRepository.getDetails()
                reply = reply.copy(consumptionDetails = details,
                    statusCodeType =  if(details != ConsumptionDetails.DEFAULT) {
                        StatusCodeType.SUCCESS
                    } else reply.statusCodeType)
            }
            eventBus.post(
                answerFactory.createConsumptionDetailsAnswer(
                    reply.consumptionDetails,
                    reply.statusCodeType,
                    reply.cmErrorType
                )
            )
    }
}
