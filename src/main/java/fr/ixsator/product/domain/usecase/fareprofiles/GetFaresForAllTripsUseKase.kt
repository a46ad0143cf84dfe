/*
 * Requests fares for every trip of one journey-planner result from the fare profiles provider. On
 * a successful status it returns the priced trips together with that status. Otherwise it returns
 * a GenericErrorAnswer holding the status code alone.
 */
package fr.ixsator.product.domain.usecase.fareprofiles

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.GetFaresForAllTripsAnswer
import fr.ixsator.product.domain.infrastructure.provider.FareProfilesProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class GetFaresForAllTripsUseKase(
    private val fareProfilesProvider: FareProfilesProvider,
    private val journeyPlannerKey: String
) : UseKase<GenericErrorAnswer, GetFaresForAllTripsAnswer>() {

    override suspend fun handleFailure(exception: Exception): Either<GenericErrorAnswer, GetFaresForAllTripsAnswer> {
        return Either.Failure(
            GenericErrorAnswer(
                StatusCodeType.UNKNOWN_ERROR
            )
        )
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, GetFaresForAllTripsAnswer> {

        // Only the part before the first colon is sent. "ABC:12" becomes "ABC", a key with no
        // colon is sent whole, and a key starting with a colon sends an empty string.
        with(fareProfilesProvider.getFareForAllTrips(journeyPlannerKey.substringBefore(":"))) {

            // The success branch keeps the status code in the answer as well, so callers can still
            // read it next to the trips.
            return if (statusCodeType.isSuccess()) {
                Either.Successful(
                    GetFaresForAllTripsAnswer(
                        pricedTripList = pricedTrip,
                        statusCodeType = statusCodeType
                    )
                )
            } else {
                Either.Failure(
                    GenericErrorAnswer(statusCodeType)
                )
            }
        }
    }
}
