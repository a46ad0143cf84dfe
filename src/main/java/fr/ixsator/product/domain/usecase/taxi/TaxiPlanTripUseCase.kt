/*
 * Fetches the details of one taxi trip from the taxi provider and posts them on the event bus as a
 * plan-trip answer. execute passes the trip id, paging window and optional account to the
 * provider, then copies the reply's list, status, quote status and error code into the answer.
 * onError posts an answer with no details and UNKNOWN_ERROR, so a run that ends in onError also
 * posts one answer.
 */
package fr.ixsator.product.domain.usecase.taxi

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.TaxiProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.type.QuoteStatusType
import fr.ixsator.product.domain.usecase.UseCase

class TaxiPlanTripUseCase(private val eventBus: EventBus,
        private val answerFactory: AnswerFactory,
        private val taxiProvider: TaxiProvider,
        private val accountId: String?,
        private val offset: Int,
        private val limit: Int,
        private val taxiTripId: String) : UseCase
{
	override fun onError(e: Exception)
	{
		// The error answer has an empty list, NONE as quote status and NO_ERROR as account error
		// code, so only the status code marks the failure.
		val planTripAnswer = answerFactory.createTaxiPlanTripAnswer(listOf(),
		        StatusCodeType.UNKNOWN_ERROR, QuoteStatusType.NONE, AccountMobilityErrorCodeType.NO_ERROR)
		eventBus.post(planTripAnswer)
	}

	override fun execute()
	{
		val taxiTripDetails = taxiProvider.getTaxiTripDetails(taxiTripId, offset, limit, accountId)
		val planTripAnswer = answerFactory.createTaxiPlanTripAnswer(taxiTripDetails.taxiTripDetailsList, taxiTripDetails.statusCodeType, taxiTripDetails.taxiQuoteStatusType, taxiTripDetails.cmErrorCodeType)
		eventBus.post(planTripAnswer)
	}
}
