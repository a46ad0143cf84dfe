/*
 * Looks up the disruptions of one line at a given date and posts either a line-disruptions answer
 * or an error answer on the event bus. The date becomes a short date-time string once, in the
 * constructor, so execute sends only the line id and that string to the provider. The success
 * answer carries both the line and its disruptions grouped by direction, as the reply supplies
 * them.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.LineDisruptionsAnswer;
import fr.ixsator.product.domain.eventbus.answer.LineDisruptionsErrorAnswer;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.provider.DisruptionProvider;
import fr.ixsator.product.domain.repository.response.disruptions.LineDisruptionsReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.Date;

public class GetLineDisruptionsUseCase implements UseCase {
    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final DisruptionProvider disruptionProvider;
    public final String lineId;
    /**
     * Formatted when the use case is built, so a formatting failure surfaces from the constructor
     * rather than from execute, and later changes to the Date object have no effect on the
     * request.
     */
    public final String formattedDate;

    public GetLineDisruptionsUseCase(EventBus eventBus, AnswerFactory answerFactory, DisruptionProvider disruptionProvider,
                                     String lineId, Date date, DateTimeManager dateTimeManager) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.disruptionProvider = disruptionProvider;
        this.lineId = lineId;
        this.formattedDate = dateTimeManager.formatDateTimeShort(date);
    }

    @Override
    public void onError(Exception exception) {
        // Any exception collapses to UNKNOWN_ERROR; the exception itself is not inspected.
        LineDisruptionsErrorAnswer errorAnswer = answerFactory.createLineDisruptionsErrorAnswer(StatusCodeType.UNKNOWN_ERROR);
        eventBus.post(errorAnswer);
    }

    @Override
    public void execute() {
        LineDisruptionsReply reply = disruptionProvider.getLineDisruptions(lineId, formattedDate);
        // A null reply posts an unknown error answer. A non-null failed
        // reply posts its own status code.
        if (reply != null && reply.getStatusCode().isSuccess()) {
            LineDisruptionsAnswer lineDisruptionsAnswer = answerFactory.createLineDisruptionsAnswer(reply.getLine(), reply.getDisruptionsByDirection());
            eventBus.post(lineDisruptionsAnswer);
        } else if (reply != null) {
            LineDisruptionsErrorAnswer disruptionErrorAnswer = answerFactory.createLineDisruptionsErrorAnswer(reply.getStatusCode());
            eventBus.post(disruptionErrorAnswer);
        } else {
            eventBus.post(answerFactory.createLineDisruptionsErrorAnswer(StatusCodeType.UNKNOWN_ERROR));
        }
    }
}
