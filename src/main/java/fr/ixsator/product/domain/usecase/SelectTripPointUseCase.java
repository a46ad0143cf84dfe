/*
 * Records a trip point the user picked and announces the pick. The answer is built from the trip
 * point first, the point is then saved to search history, and the answer is posted on the event
 * bus last.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.SelectTripPointAnswer;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;

public class SelectTripPointUseCase implements ConcurrentUseCase {

    public final TripPoint tripPoint;
    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final SearchHistoryRepository searchHistoryRepository;

    public SelectTripPointUseCase(TripPoint tripPoint, EventBus eventBus, AnswerFactory answerFactory, SearchHistoryRepository searchHistoryRepository) {
        this.tripPoint = tripPoint;
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.searchHistoryRepository = searchHistoryRepository;
    }

    @Override
    public void onError(Exception errorReply) {

    }

    @Override
    public void execute() {
        // The answer is created before the save, but it is posted only after save returns, so
        // subscribers see it once the history call has completed.
        SelectTripPointAnswer callback = answerFactory.createSelectTripPointAnswer(tripPoint);
        searchHistoryRepository.save(tripPoint);
        eventBus.post(callback);
    }
}
