/*
 * The arguments carry the service list, the index of the service whose PIN code is shown first,
 * and a customer state id for the edit screen. A fresh screen opens the selected service's PIN
 * code read-only as a child inside listContainer. The entry buttons open the edit screen through
 * fragmentNavigator and raise pinCodeEditOpen. A back-stack listener then waits until this
 * fragment is again the one in its container and reopens the read-only form. The listener is added
 * in onViewCreated and removed in onDestroyView, so each view registers it once.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentMyAccountPinCodeListBinding
import fr.ixsator.product.presentation.model.account.EditState
import fr.ixsator.product.presentation.model.entity.AccountMobilityServiceEntity
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType
import fr.ixsator.product.presentation.view.custom.extension.setVisible
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.account.PinCodeFormFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import javax.inject.Inject

/**
 * The services of the account that are opened with a PIN code: car sharing and bikes. The chosen
 * service's PIN code shows below them; each entry's button opens its PIN code to be changed.
 */
class MyAccountPinCodeListFragment : BaseFragment() {

    companion object {
        private const val ARG_SERVICES = "MyAccountPinCodeListFragment.services"
        private const val ARG_SELECTED_INDEX = "MyAccountPinCodeListFragment.selectedIndex"
        private const val ARG_CUSTOMER_STATE_ID = "MyAccountPinCodeListFragment.customerStateId"

        /**
         * Takes an ArrayList because putParcelableArrayList stores parcelable lists only in that
         * type.
         */
        fun newInstance(pinCodeServiceList: ArrayList<AccountMobilityServiceEntity>, selectedIndex: Int, customerStateId: Int) =
            MyAccountPinCodeListFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_SERVICES, pinCodeServiceList)
                    putInt(ARG_SELECTED_INDEX, selectedIndex)
                    putInt(ARG_CUSTOMER_STATE_ID, customerStateId)
                }
            }
    }

    lateinit var binding: FragmentMyAccountPinCodeListBinding
    private var unbinder: Unbinder? = null

    override val fragmentType: FragmentType
        get() = AccountFragmentType.PIN_CODE_LIST

    /**
     * Read from the arguments on each access; missing arguments give an empty list, which hides
     * both entries.
     */
    private val services: List<AccountMobilityServiceEntity>
        get() = arguments?.getParcelableArrayList<AccountMobilityServiceEntity>(ARG_SERVICES).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectMyAccountPinCodeListFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_account_pin_code_list, container, false)
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarContent.titleText.setText(R.string.view_account_menu_item_codes_unlock_bike_title)
        // Only the first service of each type is used; an entry is hidden when the list has none
        // of its type.
        val carSharing = serviceOf(AccountMobilityServiceType.CITIZ)
        val bike = serviceOf(AccountMobilityServiceType.VLS)
        binding.carSharingItem.root.setVisible(carSharing != null)
        binding.carSharingItem.titleText.text = carSharing?.description.orEmpty()
        binding.bikeItem.root.setVisible(bike != null)
        binding.bikeItem.titleText.text = bike?.description.orEmpty()
        // Skipped when savedInstanceState is present, so only a fresh screen opens the selected
        // PIN code here.
        if (savedInstanceState == null) {
            showSelectedPinCode()
        }
        // Listens to the manager this fragment lives in, where the back stack changes as screens
        // open over it and close.
        parentFragmentManager.addOnBackStackChangedListener(pinCodeEditClosed)
    }

    /** Set when a PIN code's edit screen opens over the list: back on the list, the PIN code shown is read again. */
    private var pinCodeEditOpen = false
    /**
     * The listener runs for every push and pop. The check that this fragment is again the one in
     * its container tells a return from the edit screen apart from the push that opened it.
     */
    private val pinCodeEditClosed = FragmentManager.OnBackStackChangedListener {
        if (pinCodeEditOpen && parentFragmentManager.findFragmentById(id) == this) {
            pinCodeEditOpen = false
            showSelectedPinCode()
        }
    }

    private fun showSelectedPinCode() {
        // A missing index reads as -1, and getOrNull gives null for any index outside the list, so
        // nothing opens. With two services, index 1 shows the second and index 2 shows nothing.
        services.getOrNull(arguments?.getInt(ARG_SELECTED_INDEX, -1) ?: -1)?.let { showPinCode(it) }
    }

    override fun onDestroyView() {
        parentFragmentManager.removeOnBackStackChangedListener(pinCodeEditClosed)
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun updateContent() = onToolbarBackPressClicked()

    private fun serviceOf(type: AccountMobilityServiceType): AccountMobilityServiceEntity? =
        services.firstOrNull { AccountMobilityServiceType.fromServiceCode(it.code) == type }

    private fun showPinCode(service: AccountMobilityServiceEntity) {
        // The form is opened read-only inside listContainer; the service code tells it which PIN
        // code to show.
        openFragmentAsChild(
            PinCodeFormFragment.newInstance(EditState.READ_ONLY.id, service.code),
            AccountFragmentType.PIN_CODE,
            binding.listContainer.id
        )
    }

    internal fun onToolbarBackPressClicked() {
        fragmentNavigator.navigateBack(requireActivity())
    }

    private fun editPinCode(service: AccountMobilityServiceEntity) {
        // Raised before navigating, so the back-stack listener treats the next return to this
        // screen as the end of an edit.
        pinCodeEditOpen = true
        // requireArguments throws when no arguments are set; newInstance always sets them.
        fragmentNavigator.showAccountEdit(AccountFragmentType.PIN_CODE, service.code, requireArguments().getInt(ARG_CUSTOMER_STATE_ID))
    }

    internal fun onCarSharingPinCodeClicked() {
        // With no car-sharing service in the list the click does nothing; the bike button below
        // works the same way.
        serviceOf(AccountMobilityServiceType.CITIZ)?.let { editPinCode(it) }
    }

    internal fun onBikePinCodeClicked() {
        serviceOf(AccountMobilityServiceType.VLS)?.let { editPinCode(it) }
    }
}
