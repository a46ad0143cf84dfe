/*
 * Listener told which SpecificFavoriteDrawableType icon the user picked for a favorite address.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.product.presentation.model.favorite.SpecificFavoriteDrawableType;

public interface FavoriteAddressIconCallback {

    void onFavoriteIconSelected(@NonNull SpecificFavoriteDrawableType drawableType);
}
