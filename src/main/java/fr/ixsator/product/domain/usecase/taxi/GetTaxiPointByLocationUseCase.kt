/*
 * Looks up the taxi trip point nearest to, or at, a latitude and longitude, and posts a
 * point-by-location answer with the provider's status, point and error type. On failure it posts
 * UNKNOWN_ERROR with TaxiTripPoint.DEFAULT and NO_ERROR.
 */
package fr.ixsator.product.domain.usecase.taxi

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.TaxiProvider
import fr.ixsator.product.domain.model.taxi.TaxiTripPoint
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.usecase.ConcurrentUseCase

class GetTaxiPointByLocationUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val taxiProvider: TaxiProvider,
    private val latitude: Double,
    private val longitude: Double
) : ConcurrentUseCase {

    override fun onError(e: Exception) {
        eventBus.post(
            answerFactory.createTaxiPointByLocationAnswer(
                StatusCodeType.UNKNOWN_ERROR,
                TaxiTripPoint.DEFAULT,
                AccountMobilityErrorCodeType.NO_ERROR
            )
        )
    }

    override fun execute() {
        val taxiTripPointByLocation = taxiProvider.getTaxiTripPointByLocation(latitude, longitude)

        // The returned point is forwarded as it is, address included, with no field replaced.
        eventBus.post(
            answerFactory.createTaxiPointByLocationAnswer(
                taxiTripPointByLocation.statusCodeType,
                taxiTripPointByLocation.taxiTripPoint,
                taxiTripPointByLocation.errorType
            )
        )
    }
}
