/*
 * Resolves the current user and reports it on the event bus, either from the locally stored user
 * or, when fromServer is set, from a server round trip that uses the stored credentials. A user
 * counts as signed in only when it is not the repository's default user and reports itself logged;
 * otherwise the repository is logged out and a not-logged answer is posted. publishUser is the
 * shared success path: it posts the user answer and then records the user's id as the account id
 * in preferences.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetUserAnswer;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.provider.UserProvider;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.model.UserState;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.response.UserReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.AuthenticationType;
import fr.ixsator.product.domain.type.ErrorContextType;

import java.util.Date;

public class GetUserUseCase implements UseCase {
    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final UserRepository userRepository;
    public final UserProvider userProvider;
    public final UserPreferences userPreferences;
    public final boolean fromServer;

    public GetUserUseCase(EventBus eventBus, AnswerFactory answerFactory, UserRepository userRepository, UserProvider userProvider, UserPreferences userPreferences, boolean fromServer) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
        this.userProvider = userProvider;
        this.userPreferences = userPreferences;
        this.fromServer = fromServer;
    }

    @Override
    public void onError(Exception exception) {
        // ErrorContextType.FROM_GET_USER supplies the favorite-related flag for every error answer
        // this use case posts.
        eventBus.post(answerFactory.createUserErrorAnswer(StatusCodeType.UNKNOWN_ERROR, ErrorContextType.FROM_GET_USER.isFavoriteRelated()));
    }

    public final void publishUser(User user) {
        GetUserAnswer answer = answerFactory.createUserAnswer(user);
        eventBus.post(answer);
        userPreferences.setAccountId(user.getUserId());
    }

    @Override
    public void execute() {
        // The token fields, state and authentication type are read up front and reused in the
        // server request.
        User user = userRepository.getUser();
        String token = user.getToken();
        String refreshToken = user.getRefreshToken();
        Date endValidity = user.getTokenEndValidity();
        UserState userState = user.getState();
        AuthenticationType authenticationType = user.getAuthenticationType();
        // Identity comparison: only the exact defaultUser instance counts as the default.
        if ((user != UserRepository.defaultUser) && user.isLogged()) {
            if (fromServer) {
                UserReply userReply = userProvider.getUser(user.getEmail(), token, refreshToken, userState.hasPersonalInfos(), authenticationType, endValidity);
                if (userReply.getStatusCode().isSuccess()) {
                    user = userReply.getUser();
                    // The server's user is published before it is saved, so listeners get it even
                    // if saving then throws.
                    publishUser(user);
                    userRepository.save(user);
                } else {
                    // On NETWORK_ISSUE the stored user is posted as a normal answer, but directly
                    // rather than through publishUser, so the account id in preferences is not
                    // updated.
                    if (userReply.getStatusCode() == StatusCodeType.NETWORK_ISSUE) {
                        eventBus.post(answerFactory.createUserAnswer(user));
                    } else {
                        eventBus.post(answerFactory.createUserErrorAnswer(userReply.getStatusCode(), ErrorContextType.FROM_GET_USER.isFavoriteRelated()));
                    }
                }
            } else {
                publishUser(user);
            }
        } else {
            userRepository.logout();
            eventBus.post(answerFactory.createUserNotLoggedAnswer());
        }
    }

}
