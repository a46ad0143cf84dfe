/*
 * Extends AppView over TerPersonalInfoModel with save success, a mobility error, loading show and
 * hide, and generic or per-field errors.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.entity.GenericErrorElement;
import fr.ixsator.product.presentation.model.ter.TerPersonalInfoModel;

public interface TerPersonalInfoView extends AppView<TerPersonalInfoModel> {

    void showSaveSuccess();

    void showMobilityError(AccountMobilityErrorCodeUi errorCode);

    void showLoading();

    void hideLoading();

    void showError(GenericErrorElement error);

    /**
     * Targets a single field by a String key rather than raising a whole-form error.
     */
    void showFieldError(String fieldKey);
}
