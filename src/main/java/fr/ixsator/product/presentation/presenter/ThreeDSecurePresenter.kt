package fr.ixsator.product.presentation.presenter

import fr.ixsator.product.presentation.view.ThreeDSecureView

import javax.inject.Inject

/**
 * The 3-D Secure page drives itself through its web view client; the presenter holds the view
 * between start and stop and has no data of its own to fetch.
 */
class ThreeDSecurePresenter @Inject constructor() {

    private var view: ThreeDSecureView? = null

    var isStarted: Boolean = false
        private set

    fun attachView(view: ThreeDSecureView?) {
        this.view = view
    }

    fun start() {
        isStarted = true
    }

    /**
     * The page address is loaded by the fragment once its web view exists; nothing is asked here.
     */
    fun load() {
        if (!isStarted) {
            start()
        }
    }

    fun stop() {
        isStarted = false
        view = null
    }
}
