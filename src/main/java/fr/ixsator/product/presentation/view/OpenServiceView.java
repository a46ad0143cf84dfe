/*
 * Types AppView with OpenServiceViewModel and declares no further methods.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.ticketing.OpenServiceViewModel;

public interface OpenServiceView extends AppView<OpenServiceViewModel> {
}
