/*
 * Contract for a credential form that is not bound to any model. It covers loading, success,
 * messages, generic, status and account mobility errors, and clearing the form and its errors,
 * along with going back, opening the wallet and hiding the keyboard. Unlike most views here, it
 * does not extend AppView.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.entity.GenericErrorElement;

public abstract interface CredentialFormView
{
    abstract void showLoading();

    abstract void onPasswordChanged();

    abstract void openWallet();

    abstract void showSuccess();

    abstract void showMessage(String message);

    abstract void showError(GenericErrorElement error);

    abstract void showStatusError(StatusCodeType statusCodeType);

    abstract void clearForm();

    abstract void clearErrors();

    abstract void showAccountMobilityError(AccountMobilityErrorCodeUi accountMobilityErrorCodeUi);

    abstract void navigateBack();

    abstract void hideKeyboard();
}
