/*
 * Shows and edits the PIN code for one account mobility service inside the account edit flow.
 * onCreate reads an edit state id and a service code from the arguments. onActivityCreated then
 * attaches the fragment to the presenter, builds the view and asks the presenter to initialize
 * with that state and service type. The presenter fills the field through updateModel and switches
 * editing on or off through updateEditState, while onAccountEdited hands the typed code back to
 * it. The single field is checked three ways: not blank, a maximum length taken from resources,
 * and the format the presenter supplies.
 */
package fr.ixsator.product.presentation.view.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentPinCodeBinding
import fr.ixsator.product.presentation.model.account.EditState
import fr.ixsator.product.presentation.model.entity.AccountMobilityInfoEntity
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.message.FormValidationMessage
import fr.ixsator.product.presentation.model.signin.PinCodeFormModel
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType
import fr.ixsator.product.presentation.presenter.account.PinCodeFragmentPresenter
import fr.ixsator.product.presentation.view.EditAccountFragmentView
import fr.ixsator.product.presentation.view.controller.EditAccountExecutable
import fr.ixsator.product.presentation.view.custom.extension.doNothing
import fr.ixsator.product.presentation.view.custom.extension.setupValidation
import fr.ixsator.product.presentation.view.custom.extension.validateFormat
import fr.ixsator.product.presentation.view.custom.extension.validateLength
import fr.ixsator.product.presentation.view.fragment.BaseEditFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import fr.ixsator.product.presentation.view.type.InformativeLayoutType
import javax.inject.Inject

class PinCodeFormFragment : BaseEditFragment(), EditAccountFragmentView<PinCodeFormModel>,
    EditAccountExecutable {

    companion object {

        private const val BUNDLE_EDIT_STATE = "BUNDLE_EDIT_STATE"
        private const val BUNDLE_ACCOUNT_SERVICE_TYPE = "BUNDLE_ACCOUNT_SERVICE_TYPE"

        /**
         * editState is passed as an Int id, which onCreate turns back into an EditState with
         * EditState.fromId; the service code becomes an AccountMobilityServiceType through
         * fromServiceCode.
         */
        fun newInstance(editState: Int, accountMobilityServiceTypeCode: String): PinCodeFormFragment {
            val fragment = PinCodeFormFragment()

            val arguments = Bundle()
            arguments.putInt(BUNDLE_EDIT_STATE, editState)
            arguments.putString(BUNDLE_ACCOUNT_SERVICE_TYPE, accountMobilityServiceTypeCode)
            fragment.arguments = arguments

            return fragment
        }
    }

    private lateinit var binding: FragmentPinCodeBinding

    @Inject
    lateinit var presenter: PinCodeFragmentPresenter

    /**
     * Stays READ_ONLY when the arguments lack the key, and is replaced in onCreate and by
     * updateEditState.
     */
    private var editState = EditState.READ_ONLY

    /**
     * Used when no service code is given; it also selects the header label and the informative
     * layout content.
     */
    private var serviceType = AccountMobilityServiceType.CITIZ

    override fun updateModel(model: PinCodeFormModel) {
        // Only a code that differs is filled in: the field's rules speak once the user types.
        if (binding.pinCodeEditText.text.toString() != model.pinCode) binding.pinCodeEditText.setText(model.pinCode)
    }

    private fun defineValidationRules() {
        // The third check calls presenter.getPinCodeFormat() each time it runs, so injection in
        // onCreate must already have happened; the scroll view, the container layout and the
        // action button are passed along so the validation helper can act on them.
        binding.pinCodeEditText.setupValidation(
            validationOperator1 = { it.isNotBlank() },
            stringError1 = getString(FormValidationMessage.PIN_CODE_EMPTY.stringError),
            validationOperator2 = {
                it.validateLength(resources.getInteger(R.integer.account_pin_code_max_length), getString(R.string.account_pin_code_max_length_error))
            },
            stringError2 = getString(FormValidationMessage.PIN_CODE_FORMAT.stringError),
            validationOperator3 = { it.validateFormat(presenter.getPinCodeFormat()) },
            stringError3 = getString(FormValidationMessage.PIN_CODE_INVALID.stringError),
            context = activity,
            scrollView = binding.scrollView,
            containerLayout = binding.pinCodeLayout,
            button = getActionButton()
        )
    }

    override val fragmentType get() = AccountFragmentType.PIN_CODE

    override fun onAccountEdited() {
        // Sends the raw text of the field as it stands, without trimming.
        presenter.updatePinCode(binding.pinCodeEditText.text.toString())
    }

    private fun getServiceTypeLabel(): String? {
        // Only CITIZ and VLS have a header text; for any other type the label is null, and that
        // null is passed to updateParentUiDependingChild.
        return when (serviceType) {
            AccountMobilityServiceType.CITIZ -> getString(R.string.SignIn_Citiz)
            AccountMobilityServiceType.VLS -> getString(R.string.Account_Pin_Code_Vls_Header)
            else -> null
        }
    }

    /**
     * listOfEditText must be assigned before setViewsEnabled and the validation setup use it. The
     * image and text both come from InformativeLayoutType.PinCode for the current service type.
     */
    private fun updateView() {
        updateParentUiDependingChild(getServiceTypeLabel())

        listOfEditText = listOf(binding.pinCodeEditText)
        binding.informativeLayout.informativeImageView.setImageDrawable(
            drawableProvider.getDrawable(InformativeLayoutType.PinCode(serviceType).iconResId)
        )
        binding.informativeLayout.informativeTextView.text =
            context?.getText(InformativeLayoutType.PinCode(serviceType).titleResId)
        // Editing starts enabled only when the state is EDIT, so READ_ONLY leaves the field
        // disabled until updateEditState changes it.
        setParentLayoutForEditTexts(binding.contentLayout)
        setViewsEnabled(editState == EditState.EDIT, listOfEditText)
        defineValidationRules()
    }

    override fun updateContent() {
    }

    override fun showErrorDialog(errorElement: GenericErrorElement) {
    }

    override fun showAccountInfo(accountMobilityInfoEntity: AccountMobilityInfoEntity) {
        doNothing()
    }

    override fun onEditError() {
        doNothing()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The order matters: the view is attached before initialize so presenter callbacks have a
        // target, and updateView runs first so listOfEditText is set before updateEditState can
        // read it.
        presenter.attachView(this)
        updateView()
        presenter.initialize(editState, serviceType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component must be built before injection, and the presenter is only usable after
        // this injection.
        initFragmentComponent()
        fragmentComponent.injectPinCodeFormFragment(this)

        // With no arguments, both fields keep their defaults.
        arguments?.apply {
            editState = if (containsKey(BUNDLE_EDIT_STATE)) {
                EditState.fromId(getInt(BUNDLE_EDIT_STATE))
            } else {
                editState
            }

            serviceType =
                if (containsKey(BUNDLE_ACCOUNT_SERVICE_TYPE)) {
                    // The !! throws if the key is present but holds a null string.
                    AccountMobilityServiceType.fromServiceCode(getString(BUNDLE_ACCOUNT_SERVICE_TYPE)!!)
                } else {
                    serviceType
                }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pin_code, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onDestroy() {
        presenter.attachView(null)
        super.onDestroy()
    }

    override fun onPause() {
        // Here the presenter is paused before super, and in onResume it is resumed before super.
        presenter.pause()
        super.onPause()
    }

    override fun onResume() {
        presenter.resume()
        super.onResume()
    }

    override fun updateEditState(editState: EditState) {
        // This needs updateView to have run first, because listOfEditText is only assigned there.
        this.editState=editState
        setViewsEnabled(editState == EditState.EDIT, listOfEditText)
    }
}
