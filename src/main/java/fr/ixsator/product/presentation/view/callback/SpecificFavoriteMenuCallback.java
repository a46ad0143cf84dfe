package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.domain.type.SpecificFavoriteType;

public interface SpecificFavoriteMenuCallback {

    /**
     * Called when the home or work favorite was deleted from its menu.
     */
    void onSpecificFavoriteClick(SpecificFavoriteType specificFavoriteType);
}
