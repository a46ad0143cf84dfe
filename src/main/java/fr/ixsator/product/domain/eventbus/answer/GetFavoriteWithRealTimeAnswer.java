/*
 * Built the same way as GetFavoriteAnswer, with one final Favorites reference and a getter, but it
 * is a separate type.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.Favorites;

public class GetFavoriteWithRealTimeAnswer {

    public final Favorites favorites;

    public GetFavoriteWithRealTimeAnswer(Favorites favorites) {
        this.favorites = favorites;
    }

    public Favorites getFavorites() {
        return favorites;
    }

}
