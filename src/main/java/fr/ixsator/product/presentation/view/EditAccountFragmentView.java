/*
 * Generic account-edit contract for any Bindable model: loading, account info, a form, errors
 * shown inline, as a dialog or as a toast, and a user-detail check. The nested DefaultImpls holds
 * a static helper that fills in the default argument of checkUserDetail before forwarding to the
 * view.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.entity.AccountMobilityInfoEntity;
import fr.ixsator.product.presentation.model.entity.GenericErrorElement;
import fr.ixsator.product.presentation.model.signin.FormModel;

public abstract interface EditAccountFragmentView<T extends Bindable> extends AppView<T>
{
    abstract void hideKeyboard2();

    abstract void showLoading();

    abstract void hideLoading();

    abstract void checkUserDetail(boolean checkSignIn);

    abstract void showAccountInfo(AccountMobilityInfoEntity accountMobilityInfoEntity);

    abstract void showForm(FormModel formModel);

    abstract void showError(GenericErrorElement genericErrorElement);

    abstract void showErrorDialog(GenericErrorElement genericErrorElement);

    abstract void showAccountMobilityError(AccountMobilityErrorCodeUi accountMobilityErrorCodeUi);

    abstract void showAccountMobilityErrorToast(AccountMobilityErrorCodeUi accountMobilityErrorCodeUi);

    abstract class DefaultImpls
    {
        /**
         * Static bridge for a call with a defaulted argument: bit 0 of flag marks checkSignIn as
         * omitted, and then it becomes false. For example, flag 1 with checkSignIn true still
         * calls view.checkUserDetail(false), while flag 0 passes true through unchanged.
         */
        public static void checkUserDetail(EditAccountFragmentView view, boolean checkSignIn, int flag, Object obj)
        {
            // Any non-null obj throws before the view is reached, so callers must pass null.
            if (obj != null)
            {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkUserDetail");
            }
            if ((flag & 1) != 0)
            {
                checkSignIn = false;
            }
            view.checkUserDetail(checkSignIn);
        }
    }
}
