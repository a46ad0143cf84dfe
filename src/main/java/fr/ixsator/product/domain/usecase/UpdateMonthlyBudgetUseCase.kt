/*
 * Sends the monthly budget to customersProvider and posts the response's status and error type as
 * an update-budget answer. For an exception passed to onError, an UNKNOWN_ERROR answer with
 * NO_ERROR is posted instead.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType.UNKNOWN_ERROR
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType.NO_ERROR

internal class UpdateMonthlyBudgetUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val customersProvider: CustomersProvider,
    private val monthlyBudget: Int
): UseCase {

    override fun onError(e: Exception) {
        eventBus.post(answerFactory.createUpdateMonthlyBudgetAnswer(
            UNKNOWN_ERROR,
            NO_ERROR
        ))
    }

    /**
     * There is no status check here: failure codes from the provider are forwarded as they are.
     */
    override fun execute() {
        val response = customersProvider.updateMonthlyBudget(
            monthlyBudget
        )
        eventBus.post(answerFactory.createUpdateMonthlyBudgetAnswer(
            response.statusCodeType,
            response.cmErrorType
        ))
    }

}
