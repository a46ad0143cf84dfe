package fr.ixsator.product.domain.infrastructure.filter;

import fr.ixsator.product.domain.model.Favorites;

import java.util.List;

public interface MergeFavoriteHandler {
    /**
     * The lists are raw, so their element types are not checked at compile time.
     */
    Favorites mergeFavorites(Favorites favorites, List stops, List lines, List places, List trips);
}
