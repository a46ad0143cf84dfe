package fr.ixsator.product.presentation.view.fragment

import android.view.View

/**
 * Abstract class for the fragments that run a payment: the payment screens (credit card form,
 * 3-D Secure ...) open as children in the container given by getContainerId.
 */
abstract class BasePaymentFragment : BaseFragment() {

    /**
     * Tag of the child screen the payment flow is opening.
     */
    private var currentFragmentTag: String = ""

    /**
     * Container of the child payment screens; View.NO_ID when the fragment gives none.
     */
    open val fragmentContainerId: Int = View.NO_ID

    open fun getContainerId(): Int = fragmentContainerId

    fun setCurrentFragmentTag(tag: String) {
        currentFragmentTag = tag
    }

    /**
     * Closes the child payment screen on top of the back stack.
     */
    fun popFragment() {
        childFragmentManager.popBackStack()
    }

    protected open fun reloadBasket() = Unit

    open fun resetChildFragments() = Unit

    open fun clearState() = Unit
}
