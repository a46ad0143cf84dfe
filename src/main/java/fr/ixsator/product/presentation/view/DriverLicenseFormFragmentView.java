/*
 * Contract for the driver licence form: the account-edit view for MyDriverLicenceModel, plus a
 * call to show the licence number.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.account.MyDriverLicenceModel;

public abstract interface DriverLicenseFormFragmentView extends EditAccountFragmentView<MyDriverLicenceModel>
{
    abstract void showLicenceNumber(String licenceNumber);
}
