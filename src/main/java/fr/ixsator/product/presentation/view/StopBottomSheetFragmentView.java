/*
 * Types AppView with StopInfoWindowModel and declares no further methods.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.stop.StopInfoWindowModel;

public interface StopBottomSheetFragmentView extends AppView<StopInfoWindowModel> {
}
