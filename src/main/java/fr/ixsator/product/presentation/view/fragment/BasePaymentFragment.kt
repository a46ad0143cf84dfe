package fr.ixsator.product.presentation.view.fragment

import android.view.View
import android.widget.TextView

import fr.ixsator.product.R
import fr.ixsator.product.presentation.model.account.EditState
import fr.ixsator.product.presentation.model.entity.basket.BasketPaymentEntity
import fr.ixsator.product.presentation.view.fragment.account.CreditCardFormFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import fr.ixsator.product.presentation.view.fragment.basket.BasketFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.EShopFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.PaymentFragmentType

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

    /**
     * Builds the fragment component; the subclass then injects itself through fragmentComponent.
     */
    protected fun initializeInjection() {
        initFragmentComponent()
    }

    /**
     * Shows the title in the toolbar of this screen.
     */
    fun setToolbarTitle(title: String) {
        view?.findViewById<TextView>(R.id.titleText)?.text = title
    }

    /**
     * Opens the payment page of the forward address (3-D Secure, card registration) over this
     * screen. The page is told which screen opened it (currentFragmentTag).
     */
    fun showPaymentMessage(forwardUrl: String, withAnim: Boolean) {
        openPaymentChild(ThreeDSecureFragment.newInstance(forwardUrl, currentFragmentTag), PaymentFragmentType.THREE_D_SECURE.tag, withAnim)
    }

    /**
     * Opens the payment page of the forward address, as showPaymentMessage.
     */
    fun showPaymentError(forwardUrl: String, withAnim: Boolean) {
        showPaymentMessage(forwardUrl, withAnim)
    }

    /**
     * Opens the basket over this screen.
     */
    fun openBasket() {
        openPaymentChild(BasketFragment.newInstance(), EShopFragmentType.BASKET.title, true)
    }

    /**
     * Opens the card form that pays the basket, at its amount, over this screen.
     */
    fun openCreditCardForm(payment: BasketPaymentEntity) {
        setCurrentFragmentTag(AccountFragmentType.MY_CREDIT_CARD.title)
        openPaymentChild(CreditCardFormFragment.newInstance(EditState.EDIT.id, basketPaymentEntity = payment),
            AccountFragmentType.MY_CREDIT_CARD.title, true)
    }

    /**
     * Opens the card form that pays one offer for that many passengers, over this screen.
     */
    fun openCreditCardForm(offerId: Int, passengersCount: Int) {
        setCurrentFragmentTag(AccountFragmentType.MY_CREDIT_CARD.title)
        openPaymentChild(CreditCardFormFragment.newInstance(EditState.EDIT.id, offerId, passengersCount),
            AccountFragmentType.MY_CREDIT_CARD.title, true)
    }

    /**
     * The toolbar's basket button.
     */
    fun onUtilityButtonClick() {
        openBasket()
    }

    private fun openPaymentChild(fragment: BaseFragment, tag: String, withAnim: Boolean) {
        val transaction = childFragmentManager.beginTransaction()
        if (withAnim) {
            transaction.setCustomAnimations(R.anim.slide_left_enter, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_right_enter)
        }
        transaction.replace(getContainerId(), fragment, tag)
        transaction.addToBackStack(tag)
        transaction.commit()
    }
}
