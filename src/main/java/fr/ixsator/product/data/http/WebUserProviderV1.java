/*
 * Implements the user provider over HTTP. Each method that makes a request sends one call, through
 * HttpRequestMaker or, for the password change, through AuthenticatedHttpRequestMaker, and turns
 * the outcome into a domain reply object. Each such method starts from a pessimistic default reply
 * and replaces it only once a response arrives. If the request throws IOException, the method logs
 * it and returns that default, so transport failures reach callers as a status and not as an
 * exception. Status codes read from response bodies are mapped by StatusCodeType.fromCode, and
 * only successful statuses are handed to UserTranslator to build domain data.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.http.response.HttpCallback;
import fr.ixsator.product.data.http.response.PasswordPoliciesResponse;
import fr.ixsator.product.data.http.response.SubscribeToPushResponse;
import fr.ixsator.product.data.http.response.UpdateUserResponse;
import fr.ixsator.product.data.http.response.UserResponse;
import fr.ixsator.product.data.http.retrofit.AuthenticatedHttpRequestMaker;
import fr.ixsator.product.data.translator.UserTranslator;
import fr.ixsator.product.domain.infrastructure.provider.UserProvider;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.model.notification.AccountNotificationSettings;
import fr.ixsator.product.domain.repository.response.GenericReply;
import fr.ixsator.product.domain.repository.response.PasswordPoliciesReply;
import fr.ixsator.product.domain.repository.response.SubscribeToPushReply;
import fr.ixsator.product.domain.repository.response.UpdateUserReply;
import fr.ixsator.product.domain.repository.response.UserReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType;
import fr.ixsator.product.domain.type.AuthenticationType;
import fr.ixsator.product.domain.type.PasswordPoliciesType;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WebUserProviderV1 implements UserProvider {

    /**
     * Logger name; each method looks its logger up with Logger.getLogger(TAG) at call time and
     * does not keep a logger field.
     */
    private static final String TAG = WebUserProviderV1.class.getSimpleName();

    /**
     * Request maker used by every call except updatePassword.
     */
    private final HttpRequestMaker httpRequestMaker;
    private final UserTranslator userTranslator;
    /**
     * Used only by updatePassword.
     */
    private final AuthenticatedHttpRequestMaker authenticatedHttpRequestMaker;

    public WebUserProviderV1(HttpRequestMaker httpRequestMaker,
                             UserTranslator userTranslator,
                             AuthenticatedHttpRequestMaker authenticatedHttpRequestMaker) {
        this.httpRequestMaker = httpRequestMaker;
        this.userTranslator = userTranslator;
        this.authenticatedHttpRequestMaker = authenticatedHttpRequestMaker;
    }

    /**
     * Reports only the HTTP status of the delete call: the response body is never read, and the
     * account error code is NO_ERROR whether the status is a success or not.
     */
    @Override
    public GenericReply deleteUser(User user) {
        Logger log = Logger.getLogger(TAG);

        // Returned as is when the request throws IOException: NETWORK_ISSUE with an empty list.
        GenericReply genericReply = new GenericReply(Collections.emptyList(),
                StatusCodeType.NETWORK_ISSUE, AccountMobilityErrorCodeType.NO_ERROR);

        try {
            // The user id string is parsed with Integer.parseInt before sending, so it must be a
            // decimal integer within int range. The email is sent alongside it.
            StatusCodeType statusCode = StatusCodeType.fromCode(httpRequestMaker.processDeleteAccountV1(Integer.parseInt(user.getUserId()), user.getEmail()).getCode());

            genericReply = new GenericReply(Collections.emptyList(),
                    statusCode, AccountMobilityErrorCodeType.NO_ERROR);
        } catch (IOException e) {
            log.log(Level.WARNING, "No response for request", e);
        }

        return genericReply;
    }

    /**
     * A body whose data is null is reported as UNKNOWN_ERROR even if its status code is a success.
     * Only a success status with data reaches translatePasswordPolicies, so a successful reply
     * always carries a policy map.
     */
    @Override
    public PasswordPoliciesReply getPasswordPoliciesServices() {
        Logger log = Logger.getLogger(TAG);

        PasswordPoliciesReply passwordPoliciesReply = new PasswordPoliciesReply(StatusCodeType.NETWORK_ISSUE);

        try {
            HttpCallback<PasswordPoliciesResponse> callback = httpRequestMaker.processGetPasswordPoliciesHttpRequest();

            PasswordPoliciesResponse response = callback.getBody();
            if ((response != null) && (response.data != null)) {
                StatusCodeType statusCode = StatusCodeType.fromCode(response.statusCode);

                if (statusCode.isSuccess()) {
                    Map<PasswordPoliciesType, String> passwordPolicies = userTranslator.translatePasswordPolicies(response.data);
                    passwordPoliciesReply = new PasswordPoliciesReply(statusCode, passwordPolicies);
                } else {
                    // A failure status from the body is passed through, with no policies attached.
                    passwordPoliciesReply = new PasswordPoliciesReply(statusCode);
                }
            } else {
                passwordPoliciesReply = new PasswordPoliciesReply(StatusCodeType.UNKNOWN_ERROR);
            }
        } catch (IOException e) {
            log.log(Level.WARNING, "No response for request", e);
        }

        return passwordPoliciesReply;
    }

    /**
     * Only the hash is sent in the request. The token, serverKey, isSynchronized,
     * authenticationType and lastNetworkUpdateDate are used only when passed to the translator
     * together with a successful response.
     */
    @Override
    public UserReply getUser(String hash, String token, String serverKey, boolean isSynchronized, AuthenticationType authenticationType, Date lastNetworkUpdateDate) {
        Logger log = Logger.getLogger(TAG);

        UserReply userReply = new UserReply(StatusCodeType.NETWORK_ISSUE);

        try {
            HttpCallback<UserResponse> callback = httpRequestMaker.processGetUserHttpRequest(hash);

            UserResponse response = callback.getBody();
            if (response != null) {
                StatusCodeType statusCode = StatusCodeType.fromCode(response.statusCode);

                if (statusCode.isSuccess()) {
                    User user = userTranslator.fromUserResponse(response, token, serverKey, isSynchronized, authenticationType, lastNetworkUpdateDate);
                    userReply = new UserReply(statusCode, user);
                } else {
                    userReply = new UserReply(statusCode);
                }
            } else {
                // Without a body, the callback's HTTP code decides the status, whereas the branch
                // above trusts the status code field inside the body.
                StatusCodeType statusCode = StatusCodeType.fromCode(callback.getCode());
                // A successful HTTP code without a body is still an error
                if (statusCode == StatusCodeType.SUCCESS) {
                    statusCode = StatusCodeType.UNKNOWN_ERROR;
                }
                userReply = new UserReply(statusCode);
            }

        } catch (IOException e) {
            log.log(Level.WARNING, "No response for request", e);
        }

        return userReply;
    }

    /**
     * The user id is sent as the raw string, unlike deleteUser, which parses it to an int first.
     */
    @Override
    public SubscribeToPushReply subscribeToPush(String token, User user) {
        Logger log = Logger.getLogger(TAG);

        SubscribeToPushReply subscribeToPushReply = new SubscribeToPushReply(StatusCodeType.NETWORK_ISSUE);

        try {
            HttpCallback<SubscribeToPushResponse> callback = httpRequestMaker.processSubscribeToPushHttpRequest(token, user.getUserId());
            SubscribeToPushResponse subscribeToPushResponse = callback.getBody();
            if (subscribeToPushResponse != null) {
                StatusCodeType statusCode = StatusCodeType.fromCode(subscribeToPushResponse.statusCode);

                if (statusCode.isSuccess()) {
                    // confirmed is false when a successful response lacks the confirmation object,
                    // so a success status alone does not mean the subscription was confirmed.
                    boolean confirmed = (subscribeToPushResponse.subscribeToPushConfirmationResponse != null) && subscribeToPushResponse.subscribeToPushConfirmationResponse.isConfirmed;
                    subscribeToPushReply = new SubscribeToPushReply(statusCode, confirmed);
                } else {
                    subscribeToPushReply = new SubscribeToPushReply(statusCode);
                }
            } else {
                subscribeToPushReply = new SubscribeToPushReply(StatusCodeType.UNKNOWN_ERROR);
            }

        } catch (IOException e) {
            log.log(Level.WARNING, "No response for request", e);
        }

        return subscribeToPushReply;
    }

    /**
     * Follows the same steps as subscribeToPush and reads the same confirmation flag from the
     * response. Only the request maker call differs.
     */
    @Override
    public SubscribeToPushReply unsubscribeFromPush(String token, User user) {
        Logger log = Logger.getLogger(TAG);

        SubscribeToPushReply subscribeToPushReply = new SubscribeToPushReply(StatusCodeType.NETWORK_ISSUE);

        try {
            HttpCallback<SubscribeToPushResponse> callback = httpRequestMaker.processUnsubscribeToPushHttpRequest(token, user.getUserId());
            SubscribeToPushResponse subscribeToPushResponse = callback.getBody();
            if (subscribeToPushResponse != null) {
                StatusCodeType statusCode = StatusCodeType.fromCode(subscribeToPushResponse.statusCode);

                if (statusCode.isSuccess()) {
                    boolean confirmed = (subscribeToPushResponse.subscribeToPushConfirmationResponse != null) && subscribeToPushResponse.subscribeToPushConfirmationResponse.isConfirmed;
                    subscribeToPushReply = new SubscribeToPushReply(statusCode, confirmed);
                } else {
                    subscribeToPushReply = new SubscribeToPushReply(statusCode);
                }
            } else {
                subscribeToPushReply = new SubscribeToPushReply(StatusCodeType.UNKNOWN_ERROR);
            }
        } catch (IOException e) {
            log.log(Level.WARNING, "No response for request", e);
        }

        return subscribeToPushReply;
    }

    @Override
    public GenericReply updatePassword(String oldPassword, String newPassword) {
        Logger log = Logger.getLogger(TAG);

        // Unlike the other methods, the fallback here is UNKNOWN_ERROR on both codes, so a
        // transport failure is not reported as NETWORK_ISSUE.
        GenericReply genericReply = new GenericReply(Collections.emptyList(), StatusCodeType.UNKNOWN_ERROR, AccountMobilityErrorCodeType.UNKNOWN_ERROR);

        try {
            StatusCodeType statusCode = StatusCodeType.fromCode(authenticatedHttpRequestMaker.processUpdatePasswordHttpRequest(oldPassword, newPassword).getCode());

            // Any HTTP status that arrives is paired with NO_ERROR, so callers must inspect the
            // status code to detect a rejected change.
            genericReply = new GenericReply(Collections.emptyList(), statusCode, AccountMobilityErrorCodeType.NO_ERROR);
        } catch (IOException e) {
            log.log(Level.WARNING, "No response for request", e);
        }

        return genericReply;
    }

    /**
     * The accountNotificationSettings argument is not sent; only the user goes to the request
     * maker. Reading the body is left to getUpdateUserReply.
     */
    @Override
    public UpdateUserReply updateUser(User user, AccountNotificationSettings accountNotificationSettings) {
        Logger log = Logger.getLogger(TAG);

        UpdateUserReply updateUserReply = new UpdateUserReply(StatusCodeType.NETWORK_ISSUE);

        try {
            HttpCallback<UpdateUserResponse> callback = httpRequestMaker.processUpdateUserHttpRequest(user);
            updateUserReply = getUpdateUserReply(callback);
        } catch (IOException e) {
            log.log(Level.WARNING, "No response for request", e);
        }

        return updateUserReply;
    }

    public UserReply logout() {
        return null;
    }

    /**
     * A success status carries the isSuccess flag from updateUserDataResponse, a failure status
     * carries only the code, and a missing body becomes UNKNOWN_ERROR. This method declares no
     * IOException, so the catch in updateUser covers only the request itself.
     */
    private UpdateUserReply getUpdateUserReply(HttpCallback<UpdateUserResponse> callback) {
        UpdateUserReply updateUserReply;
        UpdateUserResponse response = callback.getBody();
        if (response != null) {
            StatusCodeType statusCode = StatusCodeType.fromCode(response.statusCode);

            if (statusCode.isSuccess()) {
                updateUserReply = new UpdateUserReply(response.updateUserDataResponse.isSuccess, statusCode);

            } else {
                updateUserReply = new UpdateUserReply(statusCode);
            }
        } else {
            updateUserReply = new UpdateUserReply(StatusCodeType.UNKNOWN_ERROR);
        }
        return updateUserReply;
    }

}
