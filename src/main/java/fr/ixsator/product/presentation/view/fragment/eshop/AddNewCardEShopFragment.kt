/*
 * Shows a form for linking an e-shop card by card number and birth date, and passes the values to
 * the injected presenter only after both fields pass validation. Injection happens in onCreate and
 * the binding is inflated in onCreateView. The presenter holds this fragment as its view from
 * onActivityCreated until onDestroyView, and results come back through showCardAdded,
 * showCardError and updateContent. setupViews installs the per-field rules once. On submit,
 * validateForm re-checks both fields and focusFirstError moves focus to the first field that has
 * an error.
 */
package fr.ixsator.product.presentation.view.fragment.eshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import butterknife.ButterKnife
import butterknife.OnClick
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentAddNewCardEShopBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity
import fr.ixsator.product.presentation.model.message.FormValidationMessage
import fr.ixsator.product.presentation.presenter.ticketing.AddNewCardEShopPresenter
import fr.ixsator.product.presentation.view.AddNewCardEShopFragmentView
import fr.ixsator.product.presentation.view.custom.extension.applyButtonState
import fr.ixsator.product.presentation.view.custom.extension.asString
import fr.ixsator.product.presentation.view.custom.extension.clearErrorOnFocus
import fr.ixsator.product.presentation.view.custom.extension.isValidDateFormat
import fr.ixsator.product.presentation.view.custom.extension.isValidLength
import fr.ixsator.product.presentation.view.custom.extension.validateField
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.EShopFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import javax.inject.Inject

class AddNewCardEShopFragment : BaseFragment(), AddNewCardEShopFragmentView {

    override val fragmentType: FragmentType get() {
        return EShopFragmentType.ADD_NEW_CARD
    }

    @Inject
    lateinit var presenter: AddNewCardEShopPresenter

    @Inject
    lateinit var dateTimeManager: DateTimeManager

    /**
     * Assigned in onCreateView; showLoading, validateForm and every other member that reads it
     * must run after that, or the lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAddNewCardEShopBinding

    /**
     * No-op: this screen gets presenter results only through the dedicated callbacks below.
     */
    override fun updateModel(model: fr.ixsator.product.presentation.model.ViewModel) = Unit

    override fun showLoading() {
        // The overlay switches between VISIBLE and GONE, so while hidden it takes no layout space.
        binding.loadingOverlay.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingOverlay.root.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component must be built before it can inject, and presenter and dateTimeManager stay
        // uninitialised until the injection call below runs.
        initFragmentComponent()
        fragmentComponent.injectAddNewCardEShopFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_new_card_e_shop,
            container,
            false
        )
        // Binds the @OnClick handlers to views in this root; without it neither the connect button
        // nor the toolbar back button would react.
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    @OnClick(R.id.connect_card_button)
    internal fun onConnectCardButtonClicked() {
        // A failed validation never reaches the presenter; it only moves focus to the first
        // invalid field.
        if(validateForm()) {
            // The card number is sent as typed. The birth date is parsed with the date_pattern
            // string and sent in ISO form.
            presenter.connectCard(
                binding.formContent.cardNumberEditText.text!!.toString(),
                dateTimeManager.formatIsoDate(
                    dateTimeManager.parseWithPattern(
                        binding.formContent.birthDateEditText.text!!.toString(),
                        getString(R.string.date_pattern)
                    )
                )
            )
        }
        else {
            focusFirstError()
        }
    }



    @OnClick(R.id.toolbar_back_button)
    internal fun onToolbarBackPressClicked() {
        // The cast requires the fragment to still be attached to an activity.
        fragmentNavigator.navigateUp(this.activity as FragmentActivity)
    }

    override fun onDestroyView() {
        // Detaches this view from the presenter before the view hierarchy is torn down.
        presenter.setView(null)
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view is attached before setupViews runs, so the presenter already knows its view
        // once the form is wired.
        presenter.setView(this)

        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // The presenter's resume and pause follow the fragment's own lifecycle.
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun updateContent() {
        // Leaves the screen the same way the toolbar back button does.
        fragmentNavigator.navigateUp(this.activity as FragmentActivity)
    }

    override fun showCardAdded(EShopCardEntity: EShopCardEntity) {
        // On success, the flow goes on to the account screen with the card entity that was
        // returned.
        fragmentNavigator.showEShopAccount(EShopCardEntity)
    }

    override fun showCardError(genericErrorElement: GenericErrorElement) {
        showGenericError(errorElement = genericErrorElement)
    }

    /**
     * Validation for Form
     */

    fun validateForm(): Boolean {
        // Starts true and any failing field sets it false. Both fields are always checked, so each
        // one shows its own error even when the other one fails.
        var validate = true

        with(binding.formContent) {
            // A null text skips this field's check entirely, leaving its error and the result
            // untouched.
            cardNumberEditText.text?.let {
                // The outer branch catches a blank or wrong-length entry, and the inner one picks
                // the message. A blank entry gets CARD_NUMBER_EMPTY, not CARD_NUMBER_FORMAT,
                // because the blank test comes first.
                when {
                    it.asString().isBlank() || !it.asString()
                        .isValidLength(cardNumberEditText.resources.getInteger(R.integer.card_number_length)) -> {
                        when {
                            it.asString().isBlank() -> {
                                cardNumberEditText.error =
                                    getString(FormValidationMessage.CARD_NUMBER_EMPTY.stringError)
                                validate = false
                            }
                            it.asString().isValidLength(cardNumberEditText.resources.getInteger(R.integer.card_number_length)) -> {
                            }
                            else -> {
                                cardNumberEditText.error =
                                    getString(FormValidationMessage.CARD_NUMBER_FORMAT.stringError)
                                validate = false
                            }
                        }
                    }
                    else -> {
                        // Clearing the error on a valid field keeps focusFirstError from stopping
                        // on a stale message.
                        cardNumberEditText.error = null
                    }
                }
            }

            birthDateEditText.text?.let{
                when {
                    // Validation checks against the date_format string, while
                    // onConnectCardButtonClicked parses with date_pattern; the two resources are
                    // separate.
                    it.asString().isBlank() || !it.asString().isValidDateFormat(getString(R.string.date_format)) -> {
                        when{
                            it.asString().isBlank() -> {
                                birthDateEditText.error = getString(FormValidationMessage.BIRTH_DATE_EMPTY.stringError)
                                validate = false
                            }
                            it.asString().isValidDateFormat(getString(R.string.date_format)) -> {
                            }
                            else -> {
                                birthDateEditText.error =
                                    getString(FormValidationMessage.BIRTH_DATE_FORMAT.stringError)
                                validate = false
                            }
                        }
                    } else -> {
                    birthDateEditText.error = null
                    }
                }
            }

        }

        return validate
    }

    /**
     * Setup Views for Form
     */

    fun defineValidationRules() {
        with(binding.formContent) {
            // Uses the same two conditions and messages as validateForm, so the live field
            // feedback and the submit check reject the same input.
            cardNumberEditText.validateField(
                conditionValidation = { !it.isBlank() },
                errorMessage = getString(FormValidationMessage.CARD_NUMBER_EMPTY.stringError),
                conditionExtra = {
                    it.isValidLength(resources.getInteger(R.integer.card_number_length))
                },
                extraErrorMessage = getString(FormValidationMessage.CARD_NUMBER_FORMAT.stringError),
                layout = secondInputLayout
            )

            // The birth date is paired with firstInputLayout, while the card number above uses
            // secondInputLayout.
            birthDateEditText.validateField(
                conditionValidation = { !it.isBlank() },
                errorMessage = getString(FormValidationMessage.BIRTH_DATE_EMPTY.stringError),
                conditionExtra = {
                    it.isValidDateFormat(getString(R.string.date_format))
                },
                extraErrorMessage = getString(FormValidationMessage.BIRTH_DATE_FORMAT.stringError),
                layout = firstInputLayout
            )

            // Only the birth date field gets clear-on-focus behaviour.
            birthDateEditText.clearErrorOnFocus()

            val fields = listOf(
                cardNumberEditText,
                birthDateEditText
            )

            // Passes both fields to applyButtonState together with submitButton.
            fields.applyButtonState(binding.submitButton)
        }
    }

    fun focusFirstError() {
        with(binding.formContent) {
            val fields = listOf(
                cardNumberEditText,
                birthDateEditText
            )
            // List order sets the priority: the card number gets focus before the birth date when
            // both have errors.
            for (input in fields) {
                if (input.error != null) {
                    input.requestFocus()
                    break
                }
            }
        }
    }


    fun setupViews() {
        binding.toolbarContent.titleText.text = getString(R.string.Cookie_Ticket_WizzEshop_Title_AddACard)

        with(binding.formContent) {
            listOf(
                cardNumberEditText,
                birthDateEditText,
            ).forEach {
                // Each input is given the form's root view as its parent layout.
                it.setParentLayout(binding.formContent.root)
            }
        }

        // The rules are installed after the parent layouts are set, and only once per created
        // view.
        defineValidationRules()

    }


    /**
     * Factory
     */

    companion object Factory {
        /**
         * Takes no arguments and sets no arguments bundle; everything the screen needs comes from
         * injection.
         */
        fun newInstance(): AddNewCardEShopFragment {
            return AddNewCardEShopFragment()
        }
    }

}
