package fr.ixsator.product.presentation.view;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.account.CredentialFormModel;
import fr.ixsator.product.presentation.model.entity.GenericErrorElement;

/**
 * Credential form screen. Errors come in three shapes: GenericErrorElement, StatusCodeType and
 * AccountMobilityErrorCodeUi.
 */
public abstract interface CredentialFormView extends AppView<CredentialFormModel>
{
    abstract void showLoading();

    abstract void hideLoading();

    abstract void showSuccess();

    abstract void showMessage(String message);

    abstract void showError(GenericErrorElement error);

    abstract void showStatusError(StatusCodeType statusCodeType);

    /**
     * Inputs and error messages are cleared through separate calls.
     */
    abstract void clearForm();

    abstract void clearErrors();

    abstract void showAccountMobilityError(AccountMobilityErrorCodeUi accountMobilityErrorCodeUi);

    abstract void navigateBack();

    abstract void hideKeyboard();
}
