/*
 * Extends AppView over NotificationsPhoneModel with a confirmation that a phone was sent and a
 * mobility error display.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.account.NotificationsPhoneModel;

public interface NotificationsPhoneFragmentView extends AppView<NotificationsPhoneModel> {

    void showPhoneSent();

    void showMobilityError(AccountMobilityErrorCodeUi errorCode);
}
