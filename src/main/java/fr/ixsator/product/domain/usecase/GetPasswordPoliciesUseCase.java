/*
 * Fetches the password policies from the user provider and posts them on the event bus. A
 * successful reply posts its policies map, a failed status posts nothing at all, and onError posts
 * an answer with an empty map, so listeners never see an error answer type from this use case.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.UserProvider;
import fr.ixsator.product.domain.repository.response.PasswordPoliciesReply;

import java.util.Collections;

public class GetPasswordPoliciesUseCase implements ConcurrentUseCase {
    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final UserProvider userProvider;

    public GetPasswordPoliciesUseCase(EventBus eventBus, AnswerFactory answerFactory, UserProvider userProvider) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userProvider = userProvider;
    }

    @Override
    public void onError(Exception exception) {
        eventBus.post(answerFactory.createPasswordPoliciesAnswer(Collections.emptyMap()));
    }

    @Override
    public void execute() {
        PasswordPoliciesReply passwordPoliciesReply = userProvider.getPasswordPoliciesServices();
        if (passwordPoliciesReply.getStatusCode().isSuccess()) {
            eventBus.post(answerFactory.createPasswordPoliciesAnswer(passwordPoliciesReply.getPolicies()));
        }
    }
}
