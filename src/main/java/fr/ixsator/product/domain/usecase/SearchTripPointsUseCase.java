/*
 * Searches trip points that match a text query and filters, ranked around the user's position, and
 * posts the results tagged with the query and requestId. execute first turns the last saved
 * location into a coordinate through the position manager. It then either calls the provider or,
 * when there is no query and defaults are not requested, posts an empty result without making any
 * request. NO_SOLUTION counts as a normal answer, CANCELLED posts nothing, and every other failing
 * status posts an error answer.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetTripPointsAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetTripPointsErrorAnswer;
import fr.ixsator.product.domain.infrastructure.location.PositionManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.repository.response.GetTripPointsReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class SearchTripPointsUseCase implements ConcurrentUseCase {
    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final String query;
    /**
     * Echoed into every result answer, so a listener can tell which search an answer belongs to;
     * error answers do not carry it.
     */
    public final UUID requestId;
    public final TripPointsProvider tripPointsProvider;
    public final CommonLocationPreference locationPreference;
    public final PositionManager positionManager;
    public final List transportModes;
    public final List lineIds;
    public final List stopIds;
    /**
     * Allows a search with a null query; when false, a null query short-circuits to an empty
     * answer.
     */
    public final boolean useDefaults;
    public final int maxResults;
    public final List excludedIds;
    public final boolean withDisruptions;
    public final boolean sortByTime;

    public SearchTripPointsUseCase(EventBus eventBus, AnswerFactory answerFactory, String query, UUID requestId, TripPointsProvider tripPointsProvider, CommonLocationPreference locationPreference, PositionManager positionManager, List transportModes, List lineIds, List stopIds, boolean useDefaults, int maxResults, List excludedIds, boolean withDisruptions, boolean sortByTime) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.query = query;
        this.requestId = requestId;
        this.tripPointsProvider = tripPointsProvider;
        this.locationPreference = locationPreference;
        this.positionManager = positionManager;
        this.transportModes = transportModes;
        this.lineIds = lineIds;
        this.stopIds = stopIds;
        this.useDefaults = useDefaults;
        this.maxResults = maxResults;
        this.excludedIds = excludedIds;
        this.withDisruptions = withDisruptions;
        this.sortByTime = sortByTime;
    }

    @Override
    public void onError(Exception exception) {
        GetTripPointsErrorAnswer answer = answerFactory.createTripPointsErrorAnswer(StatusCodeType.UNKNOWN_ERROR);
        eventBus.post(answer);
    }

    @Override
    public void execute() {
        final UserLocation userLocation = locationPreference.getLastLocation();
        final boolean isLocationValid = positionManager.isLocationValid(userLocation);
        final Coordinate coordinate = positionManager.getCoordinate(userLocation, isLocationValid);
        double latitude = coordinate.getLatitude();
        double longitude = coordinate.getLongitude();
        // Example: with a null query and useDefaults true, a request is still sent, with the null
        // query and all filters.
        if (useDefaults || query!=null) {
            GetTripPointsReply tripPointsReply = tripPointsProvider.searchTripPoints(query, transportModes, lineIds, stopIds, latitude, longitude, maxResults, excludedIds, withDisruptions, sortByTime);
            StatusCodeType statusCode = tripPointsReply.getStatusCode();
            // NO_SOLUTION yields a success answer built from whatever trip points the reply holds.
            if (statusCode.isSuccess() || statusCode == StatusCodeType.NO_SOLUTION) {
                GetTripPointsAnswer answer = answerFactory.createTripPointsAnswer(tripPointsReply.getTripPoints(), query, requestId);
                eventBus.post(answer);
            } else if (statusCode != StatusCodeType.CANCELLED) {
                GetTripPointsErrorAnswer answer = answerFactory.createTripPointsErrorAnswer(statusCode);
                eventBus.post(answer);
            }
        } else {
            // The query passed here is always null, since this branch runs only when query is null
            // and useDefaults is false.
            GetTripPointsAnswer answer = answerFactory.createTripPointsAnswer(Collections.emptyList(), query, requestId);
            eventBus.post(answer);
        }
    }
}
