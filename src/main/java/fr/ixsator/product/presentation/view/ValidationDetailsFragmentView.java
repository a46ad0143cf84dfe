/*
 * Types AppView with ValidationDetailsModel and declares no further methods.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.account.ValidationDetailsModel;

public interface ValidationDetailsFragmentView extends AppView<ValidationDetailsModel> {
}
