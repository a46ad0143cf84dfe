/*
 * Requests the next stop hours for a list of stops and posts a next-stop-hours answer or an error
 * answer. The request uses fixed values for the count, mode and direction arguments, and can
 * include the last saved user location and an hour window given by fromHour and toHour. The
 * success answer is tagged with the first stop id only.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetNextStopHoursAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetNextStopHoursErrorAnswer;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.repository.response.GetNextStopHoursReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.List;

public class GetNextStopHoursUseCase implements ConcurrentUseCase {
    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final LineProvider lineProvider;
    public final List stopIds;
    public final CommonLocationPreference locationPreference;
    /**
     * When false, the provider receives null instead of a location.
     */
    public final boolean useCurrentLocation;
    /**
     * Integer, so the hour bounds may be null; they are passed through unchanged with toHour.
     */
    public final Integer fromHour;
    public final Integer toHour;

    public GetNextStopHoursUseCase(EventBus eventBus, AnswerFactory answerFactory, LineProvider lineProvider, List stopIds, CommonLocationPreference locationPreference, boolean useCurrentLocation, Integer fromHour, Integer toHour) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.lineProvider = lineProvider;
        this.stopIds = stopIds;
        this.locationPreference = locationPreference;
        this.useCurrentLocation = useCurrentLocation;
        this.fromHour = fromHour;
        this.toHour = toHour;
    }

    @Override
    public void onError(Exception exception) {
        GetNextStopHoursErrorAnswer errorAnswer = answerFactory.createNextStopHoursErrorAnswer(StatusCodeType.UNKNOWN_ERROR);
        eventBus.post(errorAnswer);
    }

    @Override
    public void execute() {
        // 3, "realtime" and "Departure" are the same on every call; only the stops, the location
        // and the hours vary.
        GetNextStopHoursReply reply = lineProvider.getNextStopHours(stopIds, 3, "realtime", "Departure",
                useCurrentLocation ? locationPreference.getLastLocation() : null, fromHour, toHour);
        if (reply.getStatusCode().isSuccess()) {
            List hours = reply.getHours();
            // stopIds must hold at least one element and its first element must be an Integer, or
            // get and the cast throw; that element identifies the answer even when several stops
            // were requested.
            GetNextStopHoursAnswer getNextStopHoursAnswer = answerFactory.createNextStopHoursAnswer(hours, (Integer) stopIds.get(0));
            eventBus.post(getNextStopHoursAnswer);
        } else {
            GetNextStopHoursErrorAnswer errorAnswer = answerFactory.createNextStopHoursErrorAnswer(reply.getStatusCode());
            eventBus.post(errorAnswer);
        }
    }

}
