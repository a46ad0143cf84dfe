/*
 * Requests the drawn shapes of one line on a network and posts the result as a line-shape answer
 * or a line-shape error answer. Every answer, including the one onError posts, carries lineId, so
 * a listener waiting on several lines at once can tell which request each answer belongs to.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetLineShapeAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetLineShapeErrorAnswer;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.repository.response.GetLinesShapesReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class GetLineShapeUseCase implements ConcurrentUseCase {
    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final LineProvider lineProvider;
    public final int networkId;
    public final int lineId;
    /**
     * Sent to the provider alongside the two numeric ids.
     */
    public final String lineCode;


    public GetLineShapeUseCase(EventBus eventBus, AnswerFactory answerFactory, LineProvider lineProvider, int networkId,
                               int lineId, String lineCode) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.lineProvider = lineProvider;
        this.networkId = networkId;
        this.lineId = lineId;
        this.lineCode = lineCode;
    }

    @Override
    public void onError(Exception exception) {
        // The unknown error is reported against the same lineId that execute requests.
        GetLineShapeErrorAnswer errorAnswer = answerFactory.createLineShapeErrorAnswer(StatusCodeType.UNKNOWN_ERROR, lineId);
        eventBus.post(errorAnswer);
    }

    @Override
    public void execute() {
        // networkId, lineId and lineCode are all sent; the reply's status alone decides which
        // answer is posted.
        GetLinesShapesReply reply = lineProvider.getLinesShapes(networkId, lineId, lineCode);
        if (reply.getStatusCode().isSuccess()) {
            GetLineShapeAnswer answer = answerFactory.createLineShapeAnswer(lineId, reply.getShapes());
            eventBus.post(answer);
        } else {
            GetLineShapeErrorAnswer errorAnswer = answerFactory.createLineShapeErrorAnswer(reply.getStatusCode(), lineId);
            eventBus.post(errorAnswer);
        }
    }


}
