/*
 * Downloads every plan for one network and posts either the plans or an error answer on the event
 * bus. A successful download that returns no plans is reported as NO_SOLUTION rather than as an
 * empty result.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetPlansAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetPlansErrorAnswer;
import fr.ixsator.product.domain.infrastructure.provider.DownloadFileProvider;
import fr.ixsator.product.domain.repository.response.PlansReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class GetAllPlanUseCase implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final DownloadFileProvider downloadProvider;
    public final int networkId;

    public GetAllPlanUseCase(final EventBus eventBus, final AnswerFactory answerFactory,
                             final DownloadFileProvider downloadProvider, final int networkId) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.downloadProvider = downloadProvider;
        this.networkId = networkId;
    }

    /**
     * An exception raised during execute is reported as UNKNOWN_ERROR, without its details.
     */
    @Override
    public void onError(final Exception e) {
        final GetPlansErrorAnswer answer = answerFactory.createPlansErrorAnswer(StatusCodeType.UNKNOWN_ERROR);
        eventBus.post(answer);
    }

    @Override
    public void execute() {
        final PlansReply reply = downloadProvider.getAllPlans(networkId);

        if (reply.getStatusCode().isSuccess()) {
            // Success alone is not enough to post plans; an empty list becomes a NO_SOLUTION
            // error. A failed status is forwarded unchanged.
            if (reply.getPlans().isEmpty()) {
                final GetPlansErrorAnswer answer = answerFactory.createPlansErrorAnswer(StatusCodeType.NO_SOLUTION);
                eventBus.post(answer);
            } else {
                final GetPlansAnswer answer = answerFactory.createPlansAnswer(reply.getPlans());
                eventBus.post(answer);
            }
        } else {
            final GetPlansErrorAnswer answer = answerFactory.createPlansErrorAnswer(reply.getStatusCode());
            eventBus.post(answer);
        }
    }
}
