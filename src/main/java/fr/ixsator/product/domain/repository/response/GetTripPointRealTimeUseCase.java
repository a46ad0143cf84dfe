/*
 * Use case that asks the trip-points provider for trip points at a logical stop and reports the
 * outcome on the event bus. execute makes one provider call with the stored coordinates, filters
 * and optional last location. It then posts either a real-time answer holding the trip points or
 * an error answer holding the reply's status code. onError posts an error answer with
 * UNKNOWN_ERROR. Every posted answer carries the requestId given at construction.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetTripPointRealTimeAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetTripPointRealTimeErrorAnswer;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.usecase.UseCase;

import java.util.List;

public class GetTripPointRealTimeUseCase implements UseCase {

    /**
     * Stores all inputs as given; the location preference is only read later, in execute, and only
     * when useLocation is true.
     */
    public GetTripPointRealTimeUseCase(EventBus eventBus, AnswerFactory answerFactory, TripPointsProvider tripPointsProvider, double latitude, double longitude, int requestId, List lineFilters, List stopFilters, List modeFilters, CommonLocationPreference locationPreference, boolean useLocation) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.latitude = latitude;
        this.longitude = longitude;
        this.tripPointsProvider = tripPointsProvider;
        this.requestId = requestId;
        this.lineFilters = lineFilters;
        this.stopFilters = stopFilters;
        this.modeFilters = modeFilters;
        this.locationPreference = locationPreference;
        this.useLocation = useLocation;
    }

    /**
     * When useLocation is false, the provider receives null in place of the last known location
     * and the preference is never read.
     */
    @Override
    public void execute() {

        // REQUEST UPDATE TRIPPOINTS //
        GetTripPointsReply tripPointReply = tripPointsProvider.getTripPointsFromLogicalStop(latitude, longitude, lineFilters, stopFilters, modeFilters, useLocation ? locationPreference.getLastLocation() : null);
        // The list is read before the status check but is only sent on success.
        List tripPoints = tripPointReply.getTripPoints();

        // Success is decided only by the reply's status code. For example, a success status with
        // an empty list still posts a normal answer with no trip points.
        if (tripPointReply.getStatusCode().isSuccess()) {
            // SEND DATA USING EVENTBUS //
            GetTripPointRealTimeAnswer answer = answerFactory.createTripPointRealTimeAnswer(tripPoints, requestId);
            eventBus.post(answer);
        } else {
            // SEND ERROR USING EVENTBUS //
            StatusCodeType errorCode = tripPointReply.getStatusCode();
            // Forwards the reply's own status code, so the error answer carries the provider's
            // reason rather than a generic one.
            GetTripPointRealTimeErrorAnswer answer = answerFactory.createTripPointRealTimeErrorAnswer(errorCode, requestId);
            eventBus.post(answer);
        }
    }

    /**
     * Any exception maps to UNKNOWN_ERROR; the exception itself is not inspected, and the same
     * requestId still goes out with the answer.
     */
    @Override
    public void onError(Exception e) {
        // SEND ERROR USING EVENTBUS //
        StatusCodeType statusCode = StatusCodeType.UNKNOWN_ERROR;
        GetTripPointRealTimeErrorAnswer answer = answerFactory.createTripPointRealTimeErrorAnswer(statusCode, requestId);
        eventBus.post(answer);
    }

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final double latitude;
    public final double longitude;
    public final TripPointsProvider tripPointsProvider;
    public final int requestId;
    public final List lineFilters;
    public final List stopFilters;
    public final List modeFilters;
    public final CommonLocationPreference locationPreference;
    public final boolean useLocation;
}
