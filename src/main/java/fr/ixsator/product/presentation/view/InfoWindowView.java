/*
 * Map info window contract that only receives an InfoWindowModel through updateModel.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.map.InfoWindowModel;

public abstract interface InfoWindowView extends AppView<InfoWindowModel>
{
}
