/*
 * Types the AppView contract with MyPreferencesViewModel and adds no methods of its own.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.account.MyPreferencesViewModel;

public interface MyPreferencesFragmentView extends AppView<MyPreferencesViewModel> {
}
