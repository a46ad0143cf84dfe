/*
 * Extends AppView over TerSelectServicesModel with a single call to refresh the selection.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.ter.TerSelectServicesModel;

public interface TerSelectedServicesView extends AppView<TerSelectServicesModel> {

    void refreshSelection();
}
