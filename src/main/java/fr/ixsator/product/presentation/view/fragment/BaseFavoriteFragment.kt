package fr.ixsator.product.presentation.view.fragment

import fr.ixsator.product.presentation.controller.FavoriteVisualController
import javax.inject.Inject

/**
 * Base of the screens that show a like button: they read from the favorite visual controller
 * whether what they show is a favorite.
 */
abstract class BaseFavoriteFragment : BaseFragment() {

    @Inject
    lateinit var favoriteVisualController: FavoriteVisualController
}
