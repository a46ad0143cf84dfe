/*
 * Saves a searched line into search history when executed. The line is the only value it passes
 * on, and nothing is posted to the event bus.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;

public class StoreRecentLineSearchToHistoryUseCase implements ConcurrentUseCase {

    public final Line line;
    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final SearchHistoryRepository searchHistoryRepository;

    public StoreRecentLineSearchToHistoryUseCase(Line line, EventBus eventBus, AnswerFactory answerFactory, SearchHistoryRepository searchHistoryRepository) {
        this.line = line;
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.searchHistoryRepository = searchHistoryRepository;
    }

    @Override
    public void onError(Exception errorReply) {
    }

    @Override
    public void execute() {
        // This is the whole effect of the use case: no answer is built or posted, so callers get
        // no completion event.
        searchHistoryRepository.save(line);
    }
}
