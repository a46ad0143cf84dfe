/*
 * Edits the brand and license plate of a private vehicle inside the account edit flow. onCreate
 * reads an edit state id from the arguments. onActivityCreated then attaches the presenter, sets
 * up the views and validation, and initializes the presenter with that state. The presenter fills
 * the two fields through updateModel and switches editing through updateEditState. onAccountEdited
 * passes the field texts to presenter.createModel and then asks the presenter to update the
 * account. Throughout, the secondary field holds the license plate and the primary field holds the
 * brand.
 */
package fr.ixsator.product.presentation.view.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentPrivateVehicleFormBinding
import fr.ixsator.product.presentation.model.account.EditState
import fr.ixsator.product.presentation.model.entity.AccountMobilityInfoEntity
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.message.FormValidationMessage
import fr.ixsator.product.presentation.model.signin.PrivateVehicleFormModel
import fr.ixsator.product.presentation.presenter.PrivateVehicleFormPresenter
import fr.ixsator.product.presentation.view.EditAccountFragmentView
import fr.ixsator.product.presentation.view.controller.EditAccountExecutable
import fr.ixsator.product.presentation.view.custom.extension.doNothing
import fr.ixsator.product.presentation.view.custom.extension.setupSingleValidation
import fr.ixsator.product.presentation.view.fragment.BaseEditFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import fr.ixsator.product.presentation.view.type.InformativeLayoutType
import javax.inject.Inject

/**
 * Private Vehicle form fragment.
 */
class PrivateVehicleFormFragment: BaseEditFragment(), EditAccountFragmentView<PrivateVehicleFormModel>,
    EditAccountExecutable {

    companion object Factory {

        private const val BUNDLE_EDIT_STATE = "BUNDLE_EDIT_STATE"

        /**
         * The Int is an EditState id, which onCreate converts with EditState.fromId.
         */
        fun newInstance(editState: Int): PrivateVehicleFormFragment {
            val fragment = PrivateVehicleFormFragment()

            val arguments = Bundle()
            arguments.putInt(BUNDLE_EDIT_STATE, editState)
            fragment.arguments = arguments

            return fragment
        }

    }


    private lateinit var binding: FragmentPrivateVehicleFormBinding

    @Inject
    lateinit var presenter: PrivateVehicleFormPresenter

    /**
     * Stays READ_ONLY when the arguments lack the key.
     */
    private var editState = EditState.READ_ONLY

    override fun updateModel(model: PrivateVehicleFormModel) {
        model.apply {
            binding.formContent.apply {
                // Only a value that differs is filled in: the fields' rules speak once the user types.
                if (secondaryEditText.text.toString() != licensePlate) secondaryEditText.setText(licensePlate)
                if (primaryEditText.text.toString() != brand) primaryEditText.setText(brand)
            }

        }
    }

    private fun defineValidationRules() {
        binding.formContent.apply {
            // Each field only has to be non-empty: a single space has a count of 1 and passes.
            secondaryEditText.setupSingleValidation(
                validationOperator = { it.count() > 0 },
                stringError = getString(FormValidationMessage.REGISTRATION_EMPTY.stringError),
                context = activity,
                scrollView = binding.scrollView,
                layout = secondaryInputLayout
            )

            primaryEditText.setupSingleValidation(
                validationOperator = { it.count() > 0 },
                stringError = getString(FormValidationMessage.BRAND_EMPTY.stringError),
                context = activity,
                scrollView = binding.scrollView,
                layout = primaryInputLayout
            )

            // Relies on listOfEditText having been filled by setupView before this runs.
            checkRulesToEnabledButton(listOfEditText)
        }
    }

    override val fragmentType get() = AccountFragmentType.PRIVATE_VEHICLE

    override fun onAccountEdited() {
        // The field texts reach presenter.createModel before updateAccount is called, so the
        // presenter sees the current input.
        collectModel()

        presenter.updateAccount()
    }

    /**
     * listOfEditText is filled first because setViewsEnabled and defineValidationRules both read it.
     * The image and text come from this fragment type's informative layout.
     */
    private fun setupView() {
        binding.formContent.apply {
            listOfEditText = arrayListOf(
                secondaryEditText,
                primaryEditText
            )

            // Unlike the PIN code form, no header label is passed here.
            updateParentUiDependingChild()

            informativeLayoutBinding.informativeImageView.setImageDrawable(
                drawableProvider.getDrawable(InformativeLayoutType.PrivateVehicle.iconResId)
            )
            informativeLayoutBinding.informativeTextView.text =
                context?.getText(InformativeLayoutType.PrivateVehicle.titleResId)

            setParentLayoutForEditTexts(binding.rootLayout)
            // The fields start enabled only in the EDIT state.
            setViewsEnabled(editState == EditState.EDIT, listOfEditText)
            defineValidationRules()
        }
    }

    private fun collectModel(): PrivateVehicleFormModel {
        return binding.formContent.run {
            // Mapping: the secondary field goes to licensePlate and the primary field goes to
            // brand, matching updateModel.
            presenter.createModel(
                licensePlate = secondaryEditText.text.toString(),
                brand = primaryEditText.text.toString()
            )
        }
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
        // Attach, then setupView, then initialize: listOfEditText must exist before any
        // updateEditState call from the presenter.
        presenter.attachView(this)
        setupView()
        presenter.initialize(editState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        // The presenter can only be used after this injection.
        fragmentComponent.injectPrivateVehicleFormFragment(this)

        // With no arguments, editState keeps its default.
        arguments?.apply {
            editState = if (containsKey(BUNDLE_EDIT_STATE)) {
                EditState.fromId(getInt(BUNDLE_EDIT_STATE))
            } else {
                editState
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_private_vehicle_form, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        // The detach is paired with the view lifecycle here, since the attach in onActivityCreated
        // happens once the view exists.
        presenter.attachView(null)
        super.onDestroyView()
    }

    override fun onPause() {
        // Unlike the PIN code form, super runs before the presenter call in both onPause and
        // onResume.
        super.onPause()
        presenter.pause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun updateEditState(editState: EditState) {
        this.editState = editState
        setViewsEnabled(editState == EditState.EDIT, listOfEditText)
        // Asks for focus on the card view after the state change, so focus can move off the edit
        // fields.
        binding.formContent.cardView.requestFocus()
    }

}
