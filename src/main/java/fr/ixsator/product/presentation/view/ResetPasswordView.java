/*
 * Uses the base ViewModel type with AppView and adds a reset success call.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.ViewModel;

public interface ResetPasswordView extends AppView<ViewModel> {

    void showResetSuccess();
}
