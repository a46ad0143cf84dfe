/*
 * Fetches the real-time timetable of one stop and posts either a success answer with its
 * timetables or an error answer. An empty timetable list is not treated as success: it becomes a
 * NO_SOLUTION error, so a success answer always carries at least one timetable. Provider failures
 * pass their own status code through, and onError reports UNKNOWN_ERROR.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetTimeTableStationErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetTimeTableStationSuccessAnswer;
import fr.ixsator.product.domain.infrastructure.provider.StationProvider;
import fr.ixsator.product.domain.repository.response.GetTimeTableStationReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.List;

public class GetNextDeparturesAndArrivalsUseCase implements ConcurrentUseCase {
    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final int stopId;
    public final StationProvider stationProvider;

    public GetNextDeparturesAndArrivalsUseCase(EventBus eventBus, AnswerFactory answerFactory, int stopId, StationProvider stationProvider) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.stopId = stopId;
        this.stationProvider = stationProvider;
    }


    @Override
    public void onError(Exception exception) {
        GetTimeTableStationErrorAnswer timeTableStationErrorAnswer = answerFactory.createTimeTableStationErrorAnswer(StatusCodeType.UNKNOWN_ERROR);
        eventBus.post(timeTableStationErrorAnswer);
    }

    @Override
    public void execute() {
        // The mode is fixed to the literal "RealTime"; only stopId varies between instances.
        GetTimeTableStationReply timeTableStationReply = stationProvider.getTimeTableStation(stopId, "RealTime");
        if (timeTableStationReply.getStatusCode().isSuccess()) {
            List timetables = timeTableStationReply.getTimetables();
            // Example: a successful reply with zero timetables posts NO_SOLUTION, while one with
            // two timetables posts a success answer holding both.
            if (timetables.isEmpty()) {
                GetTimeTableStationErrorAnswer errorAnswer = answerFactory.createTimeTableStationErrorAnswer(StatusCodeType.NO_SOLUTION);
                eventBus.post(errorAnswer);
            } else {
                GetTimeTableStationSuccessAnswer successAnswer = answerFactory.createTimeTableStationSuccessAnswer(timetables);
                eventBus.post(successAnswer);
            }
        } else {
            // Failed replies never reach the emptiness check, so their timetables are not read.
            GetTimeTableStationErrorAnswer errorAnswer = answerFactory.createTimeTableStationErrorAnswer(timeTableStationReply.getStatusCode());
            eventBus.post(errorAnswer);
        }
    }
}
