/*
 * Contract for the favorites screen: binds FavoritesFragmentModel and shows either an
 * empty-favorites state or a GenericErrorElement.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.entity.GenericErrorElement;
import fr.ixsator.product.presentation.model.favorite.FavoritesFragmentModel;

public abstract interface FavoritesFragmentModelView extends AppView<FavoritesFragmentModel>
{
    abstract void showEmptyFavorites();

    abstract void showError(GenericErrorElement error);
}
