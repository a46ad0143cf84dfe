package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.AddFavoriteAnswer
import fr.ixsator.product.domain.eventbus.answer.DeleteFavoriteAnswer
import fr.ixsator.product.domain.eventbus.answer.EditFavoriteAnswer
import fr.ixsator.product.domain.eventbus.answer.GetFavoriteAnswer
import fr.ixsator.product.domain.eventbus.answer.GetFavoriteWithRealTimeAnswer
import fr.ixsator.product.domain.eventbus.answer.GetFavoritesWithRealTimeErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.SpecificFavoriteUpdateAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.model.Favorites
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.favorite.FavoritesFragmentModelBuilder
import fr.ixsator.product.presentation.view.FavoritesFragmentModelView
import fr.ixsator.product.presentation.view.adapter.pager.FavoritePagerPositionType
import javax.inject.Inject

/**
 * Loads the user's favorites (local ones, or the server's for a signed-in user, with their real
 * time) and hands them to the favorites pager. Any add, edit or delete reloads them, so the local
 * and server lists stay in step with what the screen shows.
 */
class FavoritesFragmentPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseFactory: UseCaseFactory,
    private val useCaseRunner: UseCaseRunner,
    private val modelBuilder: FavoritesFragmentModelBuilder,
    private val errorElementProvider: ErrorElementProvider
) {

    /**
     * Answers that arrive while no view is attached are dropped.
     */
    private var view: FavoritesFragmentModelView? = null

    fun setView(view: FavoritesFragmentModelView?) {
        this.view = view
    }

    /**
     * Registers for the answers and loads the favorites, first without the server round trip.
     */
    fun onResume() {
        eventBus.register(this)
        loadFavorites(withServerFavorites = false)
    }

    fun onPause() {
        eventBus.unregister(this)
    }

    /**
     * Pull to refresh: asks the server again.
     */
    fun onRefresh() {
        loadFavorites(withServerFavorites = true)
    }

    fun onPageSelected(positionType: FavoritePagerPositionType) {
        modelBuilder.buildModelWithPosition(positionType)
    }

    /**
     * Home or work changed from a page: the lists are read again.
     */
    fun onSpecificFavoriteChanged() {
        loadFavorites(withServerFavorites = true)
    }

    private fun loadFavorites(withServerFavorites: Boolean) {
        view?.updateModel(modelBuilder.buildLoadingModel())
        useCaseRunner.dispatch(useCaseFactory.getUserFavorite(withServerFavorites, true, true))
    }

    private fun showFavorites(favorites: Favorites, hasRealTime: Boolean) {
        val model = modelBuilder.buildModelWithFavorites(favorites, hasRealTime)
        if (modelBuilder.isEmpty(model)) {
            view?.showEmptyFavorites()
        }
        view?.updateModel(model)
    }

    @Subscribe
    fun onGetFavoriteAnswer(answer: GetFavoriteAnswer) {
        showFavorites(answer.favorites, false)
    }

    @Subscribe
    fun onGetFavoriteWithRealTimeAnswer(answer: GetFavoriteWithRealTimeAnswer) {
        showFavorites(answer.favorites, true)
    }

    /**
     * Without real time the favorites are read again as they are stored.
     */
    @Subscribe
    fun onGetFavoritesWithRealTimeErrorAnswer(answer: GetFavoritesWithRealTimeErrorAnswer) {
        view?.showError(errorElementProvider.getErrorElement(answer.status))
        useCaseRunner.dispatch(useCaseFactory.getUserFavorite(false, false, true))
    }

    @Subscribe
    internal fun onAddFavoriteAnswer(answer: AddFavoriteAnswer) {
        loadFavorites(withServerFavorites = false)
    }

    @Subscribe
    internal fun onEditFavoriteAnswer(answer: EditFavoriteAnswer) {
        loadFavorites(withServerFavorites = false)
    }

    @Subscribe
    fun onDeleteFavoriteAnswer(answer: DeleteFavoriteAnswer) {
        loadFavorites(withServerFavorites = false)
    }

    @Subscribe
    fun onSpecificFavoriteUpdateAnswer(answer: SpecificFavoriteUpdateAnswer) {
        loadFavorites(withServerFavorites = false)
    }
}
