/*
 * Uses the base ViewModel type with AppView and declares no further methods.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.ViewModel;

public interface ThreeDSecureView extends AppView<ViewModel> {
}
