/*
 * Connects the view holder's two click handlers to the four tappable views of a row: the pin and
 * the stop count of each direction. Each view is looked up as required and given a debouncing
 * listener that calls the holder's forth or back handler. The view references are kept so that
 * unbind can detach the listeners. unbind may run only once, because a second call throws.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import fr.ixsator.product.presentation.R

class DisruptedLineAndStopViewHolder_ViewBinding(
    target: DisruptedLineAndStopAdapter.DisruptedLineAndStopViewHolder,
    view: View
) : Unbinder {
    /**
     * Non-null until unbind runs. It only marks that the bindings are still in place.
     */
    private var boundTarget: DisruptedLineAndStopAdapter.DisruptedLineAndStopViewHolder? = target
    private var pinForthView: View?
    private var numberForthView: View?
    private var pinBackView: View?
    private var numberBackView: View?

    init {
        // findRequiredView throws if the id is missing from the row layout. The string describes
        // the handler in that error.
        val pinForth: View = Utils.findRequiredView(view, R.id.disrupted_stop_pin_forth, "method 'onDisruptedStopForthContainerClick\$presentation_ligneazurProdRelease'")
        pinForthView = pinForth
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables, so a quick
        // double tap toggles the list once rather than opening and then closing it.
        pinForth.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(view: View) {
                target.onDisruptedStopForthContainerClick()
            }
        })
        val numberForth: View = Utils.findRequiredView(view, R.id.disrupted_stop_number_forth, "method 'onDisruptedStopForthContainerClick\$presentation_ligneazurProdRelease'")
        numberForthView = numberForth
        numberForth.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(view: View) {
                target.onDisruptedStopForthContainerClick()
            }
        })
        val pinBack: View = Utils.findRequiredView(view, R.id.disrupted_stop_pin_back, "method 'onDisruptedStopBackContainerClick\$presentation_ligneazurProdRelease'")
        pinBackView = pinBack
        pinBack.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(view: View) {
                target.onDisruptedStopBackContainerClick()
            }
        })
        val numberBack: View = Utils.findRequiredView(view, R.id.disrupted_stop_number_back, "method 'onDisruptedStopBackContainerClick\$presentation_ligneazurProdRelease'")
        numberBackView = numberBack
        numberBack.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(view: View) {
                target.onDisruptedStopBackContainerClick()
            }
        })
    }

    /**
     * The target check comes first, so a second call fails before it reaches the view fields,
     * which are null by then and would fail the !! checks.
     */
    override fun unbind() {
        if (boundTarget == null) throw IllegalStateException("Bindings already cleared.")
        boundTarget = null
        pinForthView!!.setOnClickListener(null)
        pinForthView = null
        numberForthView!!.setOnClickListener(null)
        numberForthView = null
        pinBackView!!.setOnClickListener(null)
        pinBackView = null
        numberBackView!!.setOnClickListener(null)
        numberBackView = null
    }
}
