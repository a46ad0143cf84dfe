/*
 * Hosts one account form as a child fragment and drives the shared toolbar, edit, save and delete
 * buttons around it. onCreate reads the child type, service code, customer state and form mode
 * from arguments. onViewCreated then shows the matching child and sets button visibility. The
 * buttons act through editAccountExecutable, which is the current child when that child implements
 * EditAccountExecutable, and setEditState keeps the executable and the buttons in step. A save
 * shows the loading overlay before handing off, and onAccountInfoSaved passes the result to
 * MainActivity and leaves the screen.
 */
package fr.ixsator.product.presentation.view.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentEditAccountBinding
import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.presentation.model.account.AccountInfoFormMode
import fr.ixsator.product.presentation.model.account.CustomerStateUi
import fr.ixsator.product.presentation.model.account.EditState
import fr.ixsator.product.presentation.model.entity.AccountMobilityInfoEntity
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType
import fr.ixsator.product.presentation.view.activity.MainActivity
import fr.ixsator.product.presentation.view.controller.EditAccountExecutable
import fr.ixsator.product.presentation.view.custom.extension.setVisible
import fr.ixsator.product.presentation.view.custom.extension.doNothing
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType

class AccountEditFragment : BaseFragment() {

    private lateinit var binding: FragmentEditAccountBinding
    private var childFragmentType: AccountFragmentType = AccountFragmentType.MY_MOBILITY_INFO
    /**
     * Receives the edit, save and delete actions; it stays noOp until a child that implements
     * EditAccountExecutable is shown.
     */
    private var editAccountExecutable: EditAccountExecutable = EditAccountExecutable.noOp
    private var serviceType: AccountMobilityServiceType = AccountMobilityServiceType.VLS
    private var customerState = CustomerStateUi.UNKNOWN
    private var formMode: AccountInfoFormMode = AccountInfoFormMode.DEFAULT

    override val fragmentType: FragmentType get() = AccountFragmentType.EDIT_ACCOUNT

    /**
     * Navigates up and out of this screen; the toolbar back icon calls it.
     */
    override fun updateContent() {
        fragmentNavigator.navigateUp(activity as androidx.fragment.app.FragmentActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectAccountEditFragment(this)
        val arguments = arguments
        arguments?.let {
            // Each key is optional, and a missing key leaves the field's default in place.
            childFragmentType = if (it.containsKey("BUNDLE_CHILD_FRAGMENT_ID")) {
                AccountFragmentType.fromId(it.getInt("BUNDLE_CHILD_FRAGMENT_ID"))
            } else {
                childFragmentType
            }
            val serviceCode = it.getString("BUNDLE_SERVICE_CODE")
            // newInstance always stores this key, possibly with a null value, so both checks are
            // needed; a null code keeps VLS.
            if (it.containsKey("BUNDLE_SERVICE_CODE") && serviceCode != null) {
                serviceType = AccountMobilityServiceType.Companion.fromServiceCode(serviceCode)
            }
            customerState = if (it.containsKey("BUNDLE_CUSTOMER_STATE_ID")) {
                // The stored int is turned into a domain user state first and then mapped to its
                // UI form.
                AccountMobilityInfo.Companion.getUserState(it.getInt("BUNDLE_CUSTOMER_STATE_ID")).let { customerState -> CustomerStateUi.Companion.fromState(customerState) }
            } else {
                customerState
            }
            formMode = if (it.containsKey("BUNDLE_ACCOUNT_INFO_FORM_MODE")) {
                AccountInfoFormMode.Companion.fromId(it.getInt("BUNDLE_ACCOUNT_INFO_FORM_MODE"))
            } else {
                AccountInfoFormMode.DEFAULT
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_account, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    fun showFragmentContainer() {
        // Shows the loading overlay that covers the form while a save runs.
        binding.loadingOverlay.root.visibility = View.VISIBLE
    }

    fun hideFragmentContainer() {
        val fragmentContainer = binding.loadingOverlay
        // isShown is also false when an ancestor is hidden, and in that case the overlay keeps its
        // current visibility.
        if (fragmentContainer.root.isShown) {
            fragmentContainer.root.visibility = View.GONE
        }
    }

    fun setTitle(title: String) {
        binding.toolbar.titleText.text = title
    }

    fun setEditState(editState: EditState) {
        // The executable is told first, and then the shared buttons follow the same state.
        editAccountExecutable.updateEditState(editState)
        updateViewVisibility(editState)
    }

    fun onAccountInfoSaved(accountMobilityInfoEntity: AccountMobilityInfoEntity) {
        (activity as MainActivity).onAccountInfoUpdated(accountMobilityInfoEntity)
        parentFragmentManager.popBackStack()
    }

    fun updateViewVisibility(editState: EditState) {
        // The edit button follows the readable visibility, filtered by computeReadableVisibility,
        // and the save button follows the editable visibility.
        binding.editButton.visibility = computeReadableVisibility(editState)
        binding.saveButton.visibility = editState.editableViewVisibility
        binding.deleteButton.setVisible(editState.readableViewVisibility == View.VISIBLE && childFragmentType == AccountFragmentType.MY_CREDIT_CARD)
        // The toolbar's action only on the credit card screen too: the card form alone sets what it does (setupEditButton).
        binding.root.findViewById<View>(R.id.toolbar_action_button).setVisible(childFragmentType == AccountFragmentType.MY_CREDIT_CARD)
    }

    fun computeReadableVisibility(editState: EditState): Int {
        // Example: on PIN_CODE a customer who is not in a regular state gets GONE whatever the
        // edit state, while on MY_CREDIT_CARD the state's readable visibility always applies.
        return if (customerState.isRegularState || childFragmentType == AccountFragmentType.MY_CREDIT_CARD) editState.readableViewVisibility else View.GONE
    }

    fun showChildFragment(fragment: androidx.fragment.app.Fragment) {
        // A fragment that does not implement EditAccountExecutable leaves the previous executable
        // in place. That starts as noOp, so button actions then reach it.
        if (fragment is EditAccountExecutable) {
            editAccountExecutable = fragment
        }
        fragment.let {
            val childFragmentManager = childFragmentManager
            val transaction = childFragmentManager.beginTransaction()
            // The tag comes from childFragmentType, not from the fragment passed in, and replace
            // removes any earlier child from the container.
            transaction.replace(R.id.child_fragment_container_view, it, childFragmentType.tag)
            transaction.commit()
        }
    }

    fun initViews() {
        when (this.childFragmentType) {
            // The mobility form opens in the form mode from the arguments, and the other forms
            // start read-only. Any other type shows no child and leaves the executable as noOp.
            AccountFragmentType.MY_MOBILITY_INFO -> showChildFragment(AccountMobilityInfoFormFragment.newInstance(formMode.id))
            AccountFragmentType.PIN_CODE -> showChildFragment(PinCodeFormFragment.newInstance(EditState.READ_ONLY.id, serviceType.type.serviceCode))
            AccountFragmentType.MY_CREDIT_CARD -> showChildFragment(CreditCardFormFragment.newInstance(EditState.READ_ONLY.id))
            AccountFragmentType.PRIVATE_VEHICLE -> showChildFragment(PrivateVehicleFormFragment.newInstance(EditState.READ_ONLY.id))
            AccountFragmentType.MY_DRIVER_LICENCE -> showChildFragment(DriverLicenseFormFragment.newInstance(EditState.READ_ONLY.id))
            else -> doNothing()
        }

        // The buttons start in the form mode's opening state; only the views are set here, and
        // editAccountExecutable is not told.
        updateViewVisibility(formMode.openingEditState)

        binding.toolbar.backIcon.setOnClickListener { updateContent() }
        binding.editButton.setOnClickListener { setEditState(EditState.EDIT) }
        // A delete tap is forwarded to the current executable's onEditError.
        binding.deleteButton.setOnClickListener { editAccountExecutable.onEditError() }

        binding.saveButton.setOnClickListener {
            // The overlay goes up before the executable starts its save.
            showFragmentContainer()
            editAccountExecutable.onAccountEdited()
        }
    }

    companion object Factory {

        /**
         * All four keys are always written, so onCreate's fallbacks apply only to instances built
         * some other way.
         */
        fun newInstance(childFragmentId: Int, serviceCode: String?, customerStateId: Int, formModeId: Int): AccountEditFragment {
            val fragment = AccountEditFragment()
            val arguments = Bundle()
            arguments.putInt("BUNDLE_CHILD_FRAGMENT_ID", childFragmentId)
            arguments.putInt("BUNDLE_CUSTOMER_STATE_ID", customerStateId)
            arguments.putString("BUNDLE_SERVICE_CODE", serviceCode)
            arguments.putInt("BUNDLE_ACCOUNT_INFO_FORM_MODE", formModeId)
            fragment.arguments = arguments
            return fragment
        }
    }
}
