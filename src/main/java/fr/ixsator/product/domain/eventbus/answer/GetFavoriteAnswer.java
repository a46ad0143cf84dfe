/*
 * Wraps a single Favorites object in a final field, readable directly or through getFavorites; the
 * reference is stored as given.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.Favorites;

public class GetFavoriteAnswer {

    public final Favorites favorites;

    public GetFavoriteAnswer(Favorites favorites) {
        this.favorites = favorites;
    }

    public Favorites getFavorites() {
        return favorites;
    }

}
