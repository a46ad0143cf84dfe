/*
 * Serves as a base for form fragments that live as children inside a parent fragment. Nearly every
 * method checks the type of parentFragment and picks a branch from that. It finds the parent's
 * action button and container through findViewById, and it sends titles, errors, loading state and
 * form results to the parent. The known parents are the subscription, account edit, ticket detail,
 * wallet and TER personal info fragments; with no parent, the fragment shows snackbars and errors
 * itself. The parent's view must exist before the button and layout lookups return anything.
 */
package fr.ixsator.product.presentation.view.fragment

import android.graphics.Bitmap
import android.view.View
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.dialog.InfoSnackBarType
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.account.EditState
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.signin.FormModel
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.custom.ClearFocusEditText
import fr.ixsator.product.presentation.view.custom.extension.doNothing
import fr.ixsator.product.presentation.view.custom.extension.validateForm
import fr.ixsator.product.presentation.view.fragment.account.AccountEditFragment
import fr.ixsator.product.presentation.view.fragment.account.SubscriptionServiceFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import fr.ixsator.product.presentation.view.fragment.ter.TerPersonalInfoFragment
import fr.ixsator.product.presentation.view.fragment.ticketing.BuyTicketsDetailFragment
import fr.ixsator.product.presentation.view.fragment.ticketing.WalletFragment

import javax.inject.Inject

/**
 * Abstract class regrouping all common stuff shared by account editing fragments.
 */

abstract class BaseEditFragment : BaseFragment() {

    /**
     * The injector fills these fields; reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var adapterFactory: AdapterFactory

    @Inject
    lateinit var clickListenerFactory: ClickListenerFactory

    @Inject
    lateinit var drawableProvider: DrawableProvider

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var stringFormatter: StringFormatter

    /**
     * Must be assigned before setParentLayoutForEditTexts runs, or that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listOfEditText: List<ClearFocusEditText>

    /**
     * Does nothing by default; a subclass overrides it to react to whether the mobility info is
     * valid.
     */
    open fun checkUserDetail(mobilityInfoIsValid: Boolean) {}

    /**
     * Each parent type keeps its container under a different id. The result is null when the
     * parent is of another type, when it has no view yet, or when the id isn't found.
     */
    fun getContainerLayout(): ConstraintLayout? {
        val containerLayout = when (parentFragment) {
            is SubscriptionServiceFragment ->
                (parentFragment as? SubscriptionServiceFragment)?.view?.findViewById<ConstraintLayout>(R.id.constraintLayoutContainer2)
            is AccountEditFragment ->
                (parentFragment as? AccountEditFragment)?.view?.findViewById<ConstraintLayout>(R.id.constraintLayoutContainer)
            else ->
                null
        }
        return containerLayout
    }

    /**
     * A subscription parent supplies its subscribe button and an account parent supplies its
     * accept button. Any other parent gives null, so every caller that uses the action button does
     * nothing there. The method is open, so a subclass can supply a different button.
     */
    open fun getActionButton(): AppCompatButton? {
        val actionButton = when (parentFragment) {
            is SubscriptionServiceFragment ->
                (parentFragment as? SubscriptionServiceFragment)?.view?.findViewById<AppCompatButton>(R.id.subscribeButton)
            is AccountEditFragment ->
                (parentFragment as? AccountEditFragment)?.view?.findViewById<AppCompatButton>(R.id.acceptButtonEditAccount)
            else ->
                null
        }
        return actionButton
    }

    /**
     * Only an account parent has an edit button; under any other parent this returns null.
     */
    fun getAccountEditButton(): AppCompatButton? {
        val acceptButtonEditAccount = when (parentFragment) {
            is AccountEditFragment ->
                (parentFragment as? AccountEditFragment)?.view?.findViewById<AppCompatButton>(R.id.buttonEditAccount)
            else ->
                null
        }
        return acceptButtonEditAccount
    }

    /**
     * Puts the parent's buttons in their starting state: the action button waits for a valid form,
     * the edit button shows.
     */
    fun initEditButtons() {
        getActionButton()?.isEnabled = false
        // Under a subscription parent there is no edit button, so only the action button changes.
        getAccountEditButton()?.visibility = View.VISIBLE
    }

    /**
     * GONE in hideButtonAndLayout also removes both views from layout, and this method brings them
     * back. Either call has no effect when the parent is of another type.
     */
    fun showButtonAndLayout() {
        getActionButton()?.visibility = View.VISIBLE
        getContainerLayout()?.visibility = View.VISIBLE
    }

    fun hideButtonAndLayout() {
        getActionButton()?.visibility = View.GONE
        getContainerLayout()?.visibility = View.GONE
    }


    /**
     * Hands the same parent layout to every edit text in the list.
     */
    fun setParentLayoutForEditTexts(parentLayout: View) {
        listOfEditText.forEach {
            it.setParentLayout(parentLayout)
        }
    }

    /**
     * Left empty, so the refresh hook inherited from BaseFragment does nothing in edit fragments
     * unless a subclass overrides it.
     */
    override fun updateContent() {
        doNothing()
    }

    /**
     * Ends the loading display through the parent: a subscription parent hides its loader and an
     * account parent hides its fragment container. Any other parent, or none, is left unchanged.
     */
    open fun showLoading() {
        if (parentFragment is SubscriptionServiceFragment) (parentFragment as SubscriptionServiceFragment).hideLoader() else if (parentFragment is AccountEditFragment) (parentFragment as? AccountEditFragment)?.hideFragmentContainer()
    }

    /**
     * Same as showLoading here: ends the loading state through the parent.
     */
    open fun hideLoading() {
        showLoading()
    }

    open fun hideKeyboard2() {
        if (parentFragment is SubscriptionServiceFragment) (parentFragment as SubscriptionServiceFragment).showLoader() else if (parentFragment is AccountEditFragment) (parentFragment as? AccountEditFragment)?.showFragmentContainer()
    }

    /**
     * A subscription parent displays the error itself. Under any other parent (the account, a
     * ticket's payment), or none, the form shows it.
     */
    fun showError(errorElement: GenericErrorElement) {
        if (parentFragment is SubscriptionServiceFragment) (parentFragment as SubscriptionServiceFragment).showGenericError2(
            errorElement
        ) else if (parentFragment is AccountEditFragment) showGenericError(
            errorElement
        ) else showGenericError(errorElement)
    }

    /**
     * The when has no else branch. Under a wallet, ticket detail or TER parent, nothing is shown
     * at all.
     */
    fun showAccountMobilityErrorToast(accountMobilityErrorCodeUi: AccountMobilityErrorCodeUi) {
        when (parentFragment) {
            is SubscriptionServiceFragment ->
                (parentFragment as SubscriptionServiceFragment).showAccountError(
                    accountMobilityErrorCodeUi
                )
            is AccountEditFragment ->
                displaySpecificCmError(accountMobilityErrorCodeUi)
            // With no parent, the fragment shows the error itself, the same way it does under an
            // account parent.
            null ->
                displaySpecificCmError(accountMobilityErrorCodeUi)
        }
    }

    fun showAccountMobilityError(accountMobilityErrorCodeUi: AccountMobilityErrorCodeUi) {
        // Loading ends first, so the error never appears on top of a loader.
        showLoading()
        // Errors with isValidError true get their specific message. Any other error becomes the
        // generic unknown-error snackbar.
        if (accountMobilityErrorCodeUi.isValidError())
            displaySpecificCmError(accountMobilityErrorCodeUi)
        else
            showInfoSnackBar(InfoSnackBarType.Error(msgRes = R.string.common_error_unknown_error_message2))
    }

    /**
     * Radio groups and switches change only clickability, while every other view changes its
     * enabled state. For example, passing false with a group of three radio buttons and one text
     * field leaves all three buttons unclickable and disables the field.
     */
    fun setViewsEnabled(enabled: Boolean, viewList: List<View>) {
        viewList.forEach {
            when (it) {
                is RadioGroup -> {
                    (0 until it.childCount).forEach { pos ->
                        it.getChildAt(pos).isClickable = enabled
                    }
                }
                is SwitchCompat -> {
                    // The switch keeps its enabled look but stops answering taps.
                    it.isClickable = enabled
                }
                else -> {
                    it.isEnabled = enabled
                }
            }
        }
    }

    /**
     * Enables the action button directly when [isEnabled] is set, otherwise lets the form validation decide.
     */
    fun checkRulesToEnabledButton(
        views: List<View>,
        bitmap: Bitmap? = null,
        isEnabled: Boolean = false,
        authorizedEmptyTextFields: List<View> = emptyList()
    ) {
        // With no action button, neither the forced value nor the form validation is applied.
        getActionButton()?.let { button ->
            if (isEnabled) {
                button.isEnabled = isEnabled
            } else {
                views.validateForm(button, bitmap, authorizedEmptyTextFields = authorizedEmptyTextFields)
            }
        }
    }

    /**
     * A subscription parent receives the submitted form. The four other listed parents get a
     * success snackbar through handleInfoSnackBar. With no parent or any other parent, nothing
     * happens.
     */
    fun showForm(formModel: FormModel) {
        when(parentFragment) {
            is SubscriptionServiceFragment -> (parentFragment as SubscriptionServiceFragment).onFormSubmitted(formModel)
            is AccountEditFragment -> handleInfoSnackBar(InfoSnackBarType.Basic(msgRes = R.string.common_update_success))
            is BuyTicketsDetailFragment -> handleInfoSnackBar(
                InfoSnackBarType.Basic(msgRes = R.string.common_update_success)
            )
            is WalletFragment -> handleInfoSnackBar(InfoSnackBarType.Basic(msgRes = R.string.common_update_success))
            is TerPersonalInfoFragment -> handleInfoSnackBar(InfoSnackBarType.Basic(msgRes = R.string.common_update_success))
        }
    }

    fun updateParentUiDependingChild(customTitle: String? = null) {
        // A custom title always wins. Otherwise fragmentType chooses the string resource, and any
        // unlisted type falls back to the subscription service title. For example, a null custom
        // title with PIN_CODE gives the PIN code title.
        val title = customTitle ?: when (fragmentType) {
            AccountFragmentType.MY_MOBILITY_INFO -> getString(R.string.account_my_mobility_info_title)
            AccountFragmentType.PRIVATE_VEHICLE -> getString(R.string.account_private_vehicles_add_title)
            AccountFragmentType.MY_CREDIT_CARD -> getString(R.string.account_my_credit_card_add_title)
            AccountFragmentType.MY_DRIVER_LICENCE -> getString(R.string.account_my_driver_licence_title)
            AccountFragmentType.CARD_E_SHOP -> getString(R.string.account_mobility_card_buy_title)
            AccountFragmentType.SERVICE_DESCRIPTION -> getString(R.string.subscription_my_service)
            AccountFragmentType.PIN_CODE -> getString(R.string.account_my_pinCode_title)
            else -> getString(R.string.subscription_my_service)
        }

        // The two parent types use different methods to show the title; every other parent ignores
        // it.
        when (parentFragment) {
            is SubscriptionServiceFragment ->
                (parentFragment as SubscriptionServiceFragment).updateTitle(title)
            is AccountEditFragment ->
                (parentFragment as AccountEditFragment).setTitle(title)
            else -> doNothing()
        }
    }

    fun handleInfoSnackBar(infoSnackBarType: InfoSnackBarType) {
        // Loading ends before any branch runs.
        showLoading()
        when (parentFragment) {
            is BuyTicketsDetailFragment -> (parentFragment as? BuyTicketsDetailFragment)?.refreshTickets()
            is WalletFragment -> (parentFragment as? WalletFragment)?.openCreditCardSection()
            is TerPersonalInfoFragment -> (parentFragment as? TerPersonalInfoFragment)?.openCreditCards()

            else -> {
                (parentFragment as? AccountEditFragment)?.setEditState(
                    EditState.READ_ONLY
                )
                // Under a ticket detail, wallet or TER parent, control never reaches this line.
                // Those branches run their own parent action instead of showing infoSnackBarType.
                showInfoSnackBar(infoSnackBarType)
                // Deleting a payment card also refreshes an account parent, after that parent has
                // gone back to read-only mode.
                if (infoSnackBarType is InfoSnackBarType.PaymentCardDeleted)
                    (parentFragment as? AccountEditFragment)?.updateContent()
            }
        }
    }
}
