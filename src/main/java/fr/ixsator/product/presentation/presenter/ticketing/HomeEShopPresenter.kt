package fr.ixsator.product.presentation.presenter.ticketing

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.eshop.GetEShopCardAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.presentation.view.HomeEShopFragmentView

import javax.inject.Inject

/**
 * Home of the e-shop tab: checks the user's card on resume and leads to the card form.
 */
class HomeEShopPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseFactory: UseCaseFactory,
    private val useCaseRunner: UseCaseRunner
) {
    private var view: HomeEShopFragmentView? = null

    fun setView(view: HomeEShopFragmentView?) {
        this.view = view
    }

    fun resume() {
        eventBus.register(this)
        useCaseRunner.dispatch(useCaseFactory.getCard(false))
    }

    fun pause() {
        eventBus.unregister(this)
    }

    fun onAddNewCardClicked() {
        view?.navigateToEShop()
    }

    /**
     * A signed-out user is sent back to the welcome screen.
     */
    @Subscribe
    fun onGetCardAnswerReceived(answer: GetEShopCardAnswer) {
        if (!answer.isUserConnected) {
            view?.showWelcome()
        }
    }
}
