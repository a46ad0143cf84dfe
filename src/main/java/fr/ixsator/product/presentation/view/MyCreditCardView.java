/*
 * Contract for credit card editing, built on the account-edit view for the same model type T: it
 * toggles delete, save and loading, shows the card, sets up editing, and refreshes its buttons.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.Bindable;

public abstract interface MyCreditCardView<T extends Bindable> extends EditAccountFragmentView<T>
{
    abstract void setDeleteEnabled(boolean isEnabled);

    abstract void setLoading(boolean isEnabled);

    abstract void setSaveEnabled(boolean isEnabled);

    abstract void showCreditCard(T model);

    abstract void setupEditButton(boolean canEdit);

    abstract void updateButtons();

    abstract void onDeleteButton();
}
