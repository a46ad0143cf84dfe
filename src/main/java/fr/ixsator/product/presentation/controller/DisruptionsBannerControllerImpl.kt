/*
 * Tracks the state of a disruptions banner (hidden, displayed or closed) and reports each change
 * to a single listener. show and close set the state and notify the listener. refresh resets to
 * hidden, except that a closed banner stays closed, and it notifies in either case. A stored
 * position is kept separately and returned unchanged by getCount.
 */
package fr.ixsator.product.presentation.controller

import fr.ixsator.product.domain.model.DisruptionsBannerState
import javax.inject.Inject

class DisruptionsBannerControllerImpl @Inject constructor() : DisruptionsBannerController {

    /**
     * Starts hidden until show or close is called.
     */
    private var state = DisruptionsBannerState.HIDDEN
    /**
     * Only one listener is held; a later addStateListener replaces the earlier one.
     */
    private var listener: DisruptionBannerStateListener? = null
    /**
     * Set only through setPosition and read back through getCount, with no other use here.
     */
    private var order: Int = 0

    override fun show() {
        updateState(DisruptionsBannerState.DISPLAYED)
    }

    override fun getCount(): Int = order

    override fun addStateListener(listener: DisruptionBannerStateListener) {
        this.listener = listener
    }

    override fun close() = updateState(DisruptionsBannerState.CLOSED)

    override fun setPosition(order: Int) {
        this.order = order
    }

    override fun getBannerState(): DisruptionsBannerState = state

    /**
     * CLOSED sticks across refreshes: a closed banner keeps its state, yet the listener is still
     * told HIDDEN. For example, after close() a refresh leaves getBannerState() at CLOSED while
     * the listener receives HIDDEN.
     */
    override fun refresh(){
        val bannerState = DisruptionsBannerState.HIDDEN
        if (!isClosed()) setState(bannerState)
        listener?.onBannerStateChanged(bannerState)
    }

    private fun isClosed(): Boolean = getBannerState() == DisruptionsBannerState.CLOSED

    private fun setState(state: DisruptionsBannerState) {
        this.state = state
    }

    private fun updateState(state: DisruptionsBannerState) {
        setState(state)
        listener?.onBannerStateChanged(state)
    }

}
