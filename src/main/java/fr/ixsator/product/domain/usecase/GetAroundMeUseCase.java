/*
 * Fetches the trip points around a position from the provider, replaces the repository's contents
 * with them, and posts them together with the user's location. The search can be narrowed by
 * transport modes, accessibility and included or excluded ids. It can also be tied to a date
 * computed from a time offset. A failed status is forwarded as an error answer, and the repository
 * is left untouched in that case.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetAroundMeAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetAroundMeErrorAnswer;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.repository.TripPointsRepository;
import fr.ixsator.product.domain.repository.response.GetTripPointsReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.List;

public class GetAroundMeUseCase implements ConcurrentUseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final TripPointsProvider tripPointsProvider;
    public final TripPointsRepository tripPointsRepository;
    public final List transportModes;
    public final int maxCount;
    public final double latitude;
    public final double longitude;
    public final double radius;
    public final double walkDistance;
    public final boolean onlyAccessible;
    public final List includedIds;
    public final List excludedIds;
    /**
     * An offset that dateTimeManager turns into a date; 0 means no date is sent.
     */
    public final int timestamp;
    public final DateTimeManager dateTimeManager;

    public GetAroundMeUseCase(final EventBus eventBus, final AnswerFactory answerFactory,
                              final TripPointsProvider tripPointsProvider,
                              final TripPointsRepository tripPointsRepository, final List transportModes,
                              final int maxCount, final double latitude, final double longitude, final double radius,
                              final double walkDistance, final boolean onlyAccessible, final List includedIds,
                              final List excludedIds, final int timestamp, final DateTimeManager dateTimeManager) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.tripPointsProvider = tripPointsProvider;
        this.tripPointsRepository = tripPointsRepository;
        this.transportModes = transportModes;
        this.maxCount = maxCount;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.walkDistance = walkDistance;
        this.onlyAccessible = onlyAccessible;
        this.includedIds = includedIds;
        this.excludedIds = excludedIds;
        this.timestamp = timestamp;
        this.dateTimeManager = dateTimeManager;
    }

    @Override
    public void onError(final Exception e) {
        eventBus.post(answerFactory.createAroundMeErrorAnswer(StatusCodeType.UNKNOWN_ERROR));
    }

    @Override
    public void execute() {
        String dateTime = null;
        // With timestamp 0, dateTime stays null and the provider is called without a date. Any
        // other value is turned into a date and then formatted in the short style.
        if (timestamp != 0) {
            dateTime = dateTimeManager.formatDateTimeShort(dateTimeManager.getDateForOffset(timestamp));
        }

        // The radius is cast to int, which truncates it; for example, 350.9 becomes 350. The same
        // latitude and longitude are passed twice.
        final GetTripPointsReply reply = tripPointsProvider.getAroundMeTripPoints(latitude, longitude, (int) radius,
            transportModes, onlyAccessible, includedIds, excludedIds, latitude, longitude, dateTime);

        if (reply.getStatusCode().isSuccess()) {
            final List tripPoints = reply.getTripPoints();
            // Clearing before saving leaves the repository holding only this search's points, not
            // the points from earlier searches.
            tripPointsRepository.clear();
            tripPointsRepository.saveAll(tripPoints);
            // The location is built from the search coordinates that the use case received.
            final UserLocation userLocation = new UserLocation(latitude, longitude, 45);
            final GetAroundMeAnswer answer = answerFactory.createAroundMeAnswer(tripPoints, userLocation);
            eventBus.post(answer);
        } else {
            // No points are cleared or saved here, so the repository keeps the previous search's
            // points.
            eventBus.post(answerFactory.createAroundMeErrorAnswer(reply.getStatusCode()));
        }
    }
}
