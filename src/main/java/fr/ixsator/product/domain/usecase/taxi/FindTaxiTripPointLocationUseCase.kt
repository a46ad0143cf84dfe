/*
 * Looks up the location of a taxi trip point by its id and posts a taxi point answer. On failure
 * it posts UNKNOWN_ERROR with TaxiTripPoint.DEFAULT and NO_ERROR.
 */
package fr.ixsator.product.domain.usecase.taxi

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.TaxiProvider
import fr.ixsator.product.domain.model.taxi.TaxiTripPoint
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.usecase.ConcurrentUseCase

class FindTaxiTripPointLocationUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val taxiProvider: TaxiProvider,
    private val taxiTripPointId: String,
    private val addressToConserve: String
) : ConcurrentUseCase {

    override fun onError(e: Exception) {
        eventBus.post(
            answerFactory.createTaxiPointAnswer(
                StatusCodeType.UNKNOWN_ERROR,
                TaxiTripPoint.DEFAULT,
                AccountMobilityErrorCodeType.NO_ERROR
            )
        )
    }

    override fun execute() {
        val taxiTripPointLocation = taxiProvider.getTaxiTripPointLocation(taxiTripPointId)

        // The provider's trip point is copied with its address replaced by addressToConserve. The
        // caller's address text is therefore kept, while every other field comes from the reply.
        eventBus.post(
            answerFactory.createTaxiPointAnswer(
                taxiTripPointLocation.statusCodeType,
                taxiTripPointLocation.taxiTripPoint.copy(address = addressToConserve),
                taxiTripPointLocation.errorType

            )
        )
    }
}
