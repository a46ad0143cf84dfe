/*
 * Types AppView with TerTypeModel and declares no further methods.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.ter.TerTypeModel;

public interface TerTypeView extends AppView<TerTypeModel> {
}
