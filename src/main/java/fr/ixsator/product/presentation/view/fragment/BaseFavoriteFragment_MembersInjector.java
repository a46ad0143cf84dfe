/*
 * Gives a BaseFavoriteFragment its FavoriteVisualController through one static setter. The setter
 * assigns the field directly and accepts any value, null included.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.controller.FavoriteVisualController;

public abstract class BaseFavoriteFragment_MembersInjector implements MembersInjector<BaseFavoriteFragment> {
  public static void setFavoriteVisualController(BaseFavoriteFragment instance,
      FavoriteVisualController favoriteVisualController) {
    instance.favoriteVisualController = favoriteVisualController;
  }
}
