/*
 * Fetches the consumption summary from the customers provider and posts it as one answer on the
 * event bus. A successful summary gets a service type added to each usage entry and is saved to
 * the consumption repository; a network failure falls back to that saved copy instead. Any other
 * non-success status is posted as received, and onError posts an empty summary with UNKNOWN_ERROR.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.model.AccountMobilityServiceType
import fr.ixsator.product.domain.model.ConsumptionSummary
import fr.ixsator.product.domain.repository.AccountMobilityServiceRepository
import fr.ixsator.product.domain.repository.ConsumptionRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

class GetMyConsumptionSummaryUseCase(private val eventBus: EventBus,
                                     private val answerFactory: AnswerFactory,
                                     private val customersProvider: CustomersProvider,
                                     private val accountMobilityServiceRepository: AccountMobilityServiceRepository,
                                     private val consumptionRepository: ConsumptionRepository ) : UseCase {

    override fun execute() {
        // A var because each branch below replaces the reply with an updated copy before it is
        // posted.
        var consumptionSummaryReply = customersProvider.getMyConsumptionSummary()

        if (consumptionSummaryReply.statusCodeType.isSuccess) {

            val consumptionSummary = consumptionSummaryReply.consumptionSummary

            // Each usage entry takes the type of the account mobility service with the same id; an
            // id the repository cannot find yields UNKNOWN, so the list keeps its size.
            val servicesWithType = consumptionSummary.usageSummaries.map { service ->
                val findById = accountMobilityServiceRepository.findById(service.id)
                val type = findById?.type ?: AccountMobilityServiceType.UNKNOWN
                service.copy(type = type)
            }

            consumptionSummaryReply = consumptionSummaryReply.copy(consumptionSummary = consumptionSummary.copy(usageSummaries = servicesWithType))
            // The enriched summary is what gets saved, so a later network fallback returns entries
            // with their types already set.
            consumptionRepository.saveSummary(consumptionSummaryReply.consumptionSummary)
        } else if (consumptionSummaryReply.statusCodeType == StatusCodeType.NETWORK_ISSUE) {

            val savedSummary = consumptionRepository.getSummary()
            // If the saved summary differs from DEFAULT, the status becomes SUCCESS so the cached
            // data counts as valid; otherwise NETWORK_ISSUE stays. The error code type is kept
            // from the failed reply.
            consumptionSummaryReply = consumptionSummaryReply.copy(consumptionSummary = savedSummary,
                statusCodeType = if (savedSummary != ConsumptionSummary.DEFAULT) StatusCodeType.SUCCESS else consumptionSummaryReply.statusCodeType)

        }

        eventBus.post(
            answerFactory.createMyConsumptionSummaryAnswer(
                consumptionSummaryReply.consumptionSummary,
                consumptionSummaryReply.statusCodeType,
                consumptionSummaryReply.cmErrorCodeType)
        )
    }

    override fun onError(exception : Exception) {
        eventBus.post(
            answerFactory.createMyConsumptionSummaryAnswer(
                ConsumptionSummary(),
                StatusCodeType.UNKNOWN_ERROR,
                AccountMobilityErrorCodeType.NO_ERROR)
        )
    }
}
