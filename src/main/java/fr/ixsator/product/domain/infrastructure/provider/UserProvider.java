/*
 * Declares account operations: reading a user, updating one with notification settings, changing a
 * password, deleting a user, subscribing to and unsubscribing from push, and reading password
 * policies.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.model.notification.AccountNotificationSettings;
import fr.ixsator.product.domain.repository.response.GenericReply;
import fr.ixsator.product.domain.repository.response.PasswordPoliciesReply;
import fr.ixsator.product.domain.repository.response.SubscribeToPushReply;
import fr.ixsator.product.domain.repository.response.UpdateUserReply;
import fr.ixsator.product.domain.repository.response.UserReply;
import fr.ixsator.product.domain.type.AuthenticationType;

import java.util.Date;

public interface UserProvider {

    /**
     * lastAccess is a java.util.Date and login is an AuthenticationType, while the other
     * identifiers are Strings.
     */
    UserReply getUser(String methodAllowed, String siret, String accountToken, boolean status, AuthenticationType login, Date lastAccess);

    UpdateUserReply updateUser(User currentUser, AccountNotificationSettings accountNotificationPreferences);

    GenericReply updatePassword(String oldPassword, String newPassword);

    GenericReply deleteUser(User currentUser);

    SubscribeToPushReply subscribeToPush(String serviceDate, User currentUser);

    /**
     * Unsubscribing returns the same SubscribeToPushReply type as subscribing and is keyed by a
     * subscriptionId.
     */
    SubscribeToPushReply unsubscribeFromPush(String subscriptionId, User user);

    PasswordPoliciesReply getPasswordPoliciesServices();
}
