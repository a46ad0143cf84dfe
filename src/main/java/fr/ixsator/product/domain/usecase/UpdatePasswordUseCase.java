/*
 * Changes the logged-in user's password through the user provider and reports the outcome on the
 * event bus. The repository is checked first; a missing or logged-out user is logged out and gets
 * a user error answer without any provider call. The provider's status code then picks the path:
 * success or no-content posts an update-password answer, and any other code posts an update-user
 * error carrying that code.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.UpdateUserErrorAnswer;
import fr.ixsator.product.domain.infrastructure.provider.UserProvider;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.response.GenericReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class UpdatePasswordUseCase implements UseCase {
    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final UserRepository userRepository;
    public final UserProvider userProvider;
    public final String oldPassword;
    public final String newPassword;

    public UpdatePasswordUseCase(EventBus eventBus, AnswerFactory answerFactory, UserRepository userRepository, UserProvider userProvider, String oldPassword, String newPassword) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
        this.userProvider = userProvider;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public void onError(Exception errorReply) {
        // Exceptions carry no status code, so they are reported as UNKNOWN_ERROR.
        UpdateUserErrorAnswer answer = answerFactory.createUpdateUserErrorAnswer(StatusCodeType.UNKNOWN_ERROR);
        eventBus.post(answer);
    }

    public final void handleErrorReply(GenericReply reply) {
        // Passes the provider's own status code through, so the subscriber can tell failure kinds
        // apart.
        UpdateUserErrorAnswer answer = answerFactory.createUpdateUserErrorAnswer(reply.getStatusCodeType());
        eventBus.post(answer);
    }

    @Override
    public void execute() {
        User user = userRepository.getUser();
        // The default user is compared by identity with the repository's shared instance, so only
        // that exact object counts as "no user".
        if (user == UserRepository.defaultUser || !user.isLogged()) {
            userRepository.logout();
            eventBus.post(answerFactory.createUserErrorAnswer());
        } else {
            GenericReply reply = userProvider.updatePassword(oldPassword, newPassword);
            StatusCodeType type = reply.getStatusCodeType();

            // Both codes count as success, because a password change may answer with or without a
            // body.
            if (type == StatusCodeType.NO_CONTENT || type == StatusCodeType.SUCCESS) {
                userRepository.removeUser(newPassword);
                eventBus.post(answerFactory.createUpdatePasswordAnswer());
            } else {
                handleErrorReply(reply);
            }
        }
    }
}
