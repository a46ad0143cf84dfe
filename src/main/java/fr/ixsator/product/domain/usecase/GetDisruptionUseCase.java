/*
 * Fetches a batch of disruptions from the disruption provider and reports the outcome on the event
 * bus as a disruption answer or a disruption error answer. The constructor captures every input,
 * execute makes one provider call and posts exactly one answer, and onError posts an unknown-error
 * answer that carries nothing from the exception.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.DisruptionAnswer;
import fr.ixsator.product.domain.eventbus.answer.DisruptionErrorAnswer;
import fr.ixsator.product.domain.infrastructure.provider.DisruptionProvider;
import fr.ixsator.product.domain.repository.response.disruptions.DisruptionReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.List;

public class GetDisruptionUseCase implements UseCase {
    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final DisruptionProvider disruptionProvider;
    /**
     * Passed unchanged to the provider together with filters; how it is interpreted is up to the
     * provider.
     */
    public final Boolean refresh;
    public final List filters;

    public GetDisruptionUseCase(EventBus eventBus, AnswerFactory answerFactory, DisruptionProvider disruptionProvider, Boolean refresh, List filters) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.disruptionProvider = disruptionProvider;
        this.refresh = refresh;
        this.filters = filters;
    }

    @Override
    public void onError(Exception exception) {
        DisruptionErrorAnswer errorAnswer = answerFactory.createDisruptionErrorAnswer(StatusCodeType.UNKNOWN_ERROR);
        eventBus.post(errorAnswer);
    }

    @Override
    public void execute() {
        DisruptionReply disruptionReply = disruptionProvider.getDisruptionBatch(refresh, filters);
        // A successful status forwards only the disruption list; any other status is copied into
        // the error answer, so listeners see the provider's own code.
        if (disruptionReply.getStatusCode().isSuccess()) {
            DisruptionAnswer disruptionAnswer = answerFactory.createDisruptionAnswer(disruptionReply.getDisruptions());
            eventBus.post(disruptionAnswer);
        } else {
            DisruptionErrorAnswer disruptionErrorAnswer = answerFactory.createDisruptionErrorAnswer(disruptionReply.getStatusCode());
            eventBus.post(disruptionErrorAnswer);
        }
    }
}
