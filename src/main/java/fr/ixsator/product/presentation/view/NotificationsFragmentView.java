/*
 * Extends AppView over NotificationsModel with calls to show notification types, a badge count and
 * a mobility error code.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.account.NotificationsModel;

import java.util.Set;

public interface NotificationsFragmentView extends AppView<NotificationsModel> {

    void showNotificationTypes(Set notificationsTypeUiSet);

    void showBadgeCount(int badgeCount);

    void showMobilityError(AccountMobilityErrorCodeUi errorCode);
}
