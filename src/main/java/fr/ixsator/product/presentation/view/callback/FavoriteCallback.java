/*
 * Listener for favorite updates. The @Subscribe mark lets a Guava EventBus deliver posted
 * FavoriteUpdateAnswer events to registered implementors.
 */
package fr.ixsator.product.presentation.view.callback;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.domain.eventbus.answer.FavoriteUpdateAnswer;

public interface FavoriteCallback {

    @Subscribe
    void onFavoriteChanged(FavoriteUpdateAnswer eventBusAnswer);
}
