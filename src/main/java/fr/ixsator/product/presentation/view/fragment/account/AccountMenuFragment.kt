/*
 * Drives the account tab through AccountMenuPresenter. onViewCreated wires three lists, the hidden
 * menu button and the first row, then gives the presenter its view and the section titles. The
 * presenter sends MyAccountModel back through updateModel, and calls the other view methods to
 * show loading, errors and the selection screens. The context type is re-read from the arguments
 * whenever it is used, falling back to Anonymous, and is sent to the presenter again on every
 * resume and content update. The presenter is started on resume, stopped on pause, and cancelled
 * and detached when the view is destroyed.
 */
package fr.ixsator.product.presentation.view.fragment.account

import fr.ixsator.product.presentation.view.custom.component.FareProfileFormEvents
import fr.ixsator.product.presentation.view.custom.component.onFareProfileSelections
import fr.ixsator.product.presentation.view.custom.component.showFareProfileNetworksSelection
import fr.ixsator.product.presentation.view.custom.component.showFareProfileSelection
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import fr.ixsator.hiddenmenu.api.HiddenMenuInterface
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentAccountMenuBinding
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.type.AuthenticationType
import fr.ixsator.product.presentation.controller.GoogleSignInController
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.resources.HomeMenuItemProvider
import fr.ixsator.product.presentation.infrastructure.sharing.ShareOptionIntentFactory
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.account.AccountPrimaryEntryType
import fr.ixsator.product.presentation.model.account.MyAccountModel
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.HomeMenuIemEntity
import fr.ixsator.product.presentation.model.entity.SelectionFareProfileEntity
import fr.ixsator.product.presentation.presenter.account.AccountMenuPresenter
import fr.ixsator.product.presentation.view.MyAccountFragmentView
import fr.ixsator.product.presentation.view.activity.MainActivity
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.AccountPrimaryEntryCallback
import fr.ixsator.product.presentation.view.callback.HomeMenuItemClickedCallback
import fr.ixsator.product.presentation.view.custom.extension.getBooleanResFromFragment
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.openHomeMenuEntry
import fr.ixsator.product.presentation.view.fragment.showPinCodes
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.NavBarFragmentType
import javax.inject.Inject

/**
 * Account tab of the side-menu flavour: the account entries and the payment entries as two lists, the
 * fare profile, the home menu's entries with the hidden menu's entry (the menu fused into the account tab,
 * as the home menu's providers injected here imply), and signing out; an anonymous user gets no account
 * entry and signs in from the row that a connected user signs out from.
 */
class AccountMenuFragment : BaseFragment(), MyAccountFragmentView, AccountPrimaryEntryCallback, HomeMenuItemClickedCallback {

    /** The fare profile form's profile and change row open the selection screens; its switch and delete buttons
     *  change the profile's options. */
    private val fareProfileFormEvents by lazy { FareProfileFormEvents(presenter::selectCurrentFareProfile, presenter::showNetworkSelection, presenter::updateSeveralNetworksOption, presenter::selectFareProfile, presenter::removeNetwork) }

    /**
     * Only the context type travels in the arguments; everything else comes from injection or the
     * presenter.
     */
    companion object {
        private const val BUNDLE_CONTEXT_TYPE = "BUNDLE_CONTEXT_TYPE"

        fun newInstance(accountMenuContextType: AccountMenuContextType) = AccountMenuFragment().apply {
            arguments = Bundle().apply { putParcelable(BUNDLE_CONTEXT_TYPE, accountMenuContextType) }
        }
    }

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var useCaseFactory: UseCaseFactory
    @Inject lateinit var adapterFactory: AdapterFactory
    @Inject lateinit var shareOptionIntentFactory: ShareOptionIntentFactory
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var homeMenuItemProvider: HomeMenuItemProvider
    @Inject lateinit var googleSignInController: GoogleSignInController
    @Inject lateinit var animationManager: AnimationManager
    @Inject lateinit var presenter: AccountMenuPresenter

    private lateinit var binding: FragmentAccountMenuBinding

    /**
     * This getter re-reads the arguments on every access, so a missing or absent value always
     * means Anonymous.
     */
    private val accountMenuContextType: AccountMenuContextType
        get() = arguments?.getParcelable(BUNDLE_CONTEXT_TYPE) ?: AccountMenuContextType.Anonymous

    override val fragmentType: FragmentType get() = NavBarFragmentType.ACCOUNT_MENU

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectAccountMenuFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_menu, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first two lists get their adapters later, from updateModel or showAccountItems; only
        // the third is filled here.
        binding.menuRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.secondRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.thirdRecyclerView.layoutManager = LinearLayoutManager(context)
        // Home menu entries are sorted by id so their order does not depend on the provider's list
        // order.
        binding.thirdRecyclerView.adapter = adapterFactory.createHomeMenuAdapter(homeMenuItemProvider.allNetworkList.sortedBy { it.id }, this)
        // The environment button lives inside the included home menu item layout, so it is looked
        // up from that layout's root.
        binding.homeMenuItem.root.findViewById<View>(R.id.home_menu_environnement_button)
            .setOnClickListener { HiddenMenuInterface.instance.openMenu(requireActivity()) }
        // isAnonymous is captured once per view, so the label and the click listener keep the
        // context that was current when the view was created.
        val isAnonymous = accountMenuContextType is AccountMenuContextType.Anonymous
        binding.firstLabelView.setText(if (isAnonymous) R.string.account_menu_sign_in else R.string.my_account_disconnect_button)
        // An anonymous user goes back to the sign-in flow by hiding the main activity's splash; a
        // connected user signs out from the same row.
        binding.firstLayout.setOnClickListener { if (isAnonymous) (activity as MainActivity).hideSplash() else onLogOutClicked() }
        // The Google sign-in controller is attached before the presenter receives its view, so it
        // is ready for a sign-out that clears the Google session.
        googleSignInController.attach(this)
        presenter.setView(this)
        // Registers the handlers for the results of the fare profile and network selection
        // screens; both route to the presenter.
        onFareProfileSelections(presenter::selectFareProfile, presenter::selectNetworks)
        // The first argument enables the fare profile section from a boolean resource; the second
        // is the title for guest entries, chosen below.
        presenter.setupModel(
            getBooleanResFromFragment(R.bool.profiled_fare_enabled),
            when {
                // The branches are checked in order. A guest gets the guest entries title, an
                // anonymous user gets an empty string, and any other context passes null.
                accountMenuContextType.isConnectedAsGuest() -> getString(R.string.account_menu_guest_entries)
                accountMenuContextType is AccountMenuContextType.Anonymous -> ""
                else -> null
            },
            getString(R.string.account_menu_info_entries),
            getString(R.string.account_menu_payment_entries)
        )
    }

    override fun onResume() {
        super.onResume()
        // The presenter is started before the context is pushed, so the context update on every
        // resume goes through a running presenter.
        presenter.start()
        presenter.updateContext(accountMenuContextType)
    }

    override fun onPause() {
        // The presenter stops before the fragment's own pause runs.
        presenter.stop()
        super.onPause()
    }

    override fun onDestroyView() {
        // Pending presenter work is cancelled and the view reference cleared, so results arriving
        // after the view is gone reach no destroyed bindings.
        presenter.cancel()
        presenter.setView(null)
        super.onDestroyView()
    }

    override fun updateContent() {
        presenter.updateContext(accountMenuContextType)
    }

    override fun updateModel(model: MyAccountModel) {
        // A model delivered while the fragment has no view is dropped.
        if (view == null) return
        binding.progressBar.visibility = model.searchVisualState.progressBarVisibility
        binding.titleView.text = model.userEntity.email
        val info = model.accountMobilityInfoEntity
        // Only non-blank names are joined. For example, "Ana" with a blank last name shows "Ana",
        // and two blank names leave the subtitle empty.
        binding.subtitleView.text = listOf(info.firstName, info.lastName).filter { it.isNotBlank() }.joinToString(" ")
        // Both entry lists are rebuilt only when the model carries a setup; otherwise they keep
        // their current adapters.
        model.primaryEntriesSetup?.let {
            binding.menuRecyclerView.adapter = adapterFactory.createAccountPrimaryEntryAdapter(it.accountInfoEntries, this)
            binding.secondRecyclerView.adapter = adapterFactory.createAccountPrimaryEntryAdapter(it.paymentInfoEntries, this)
        }
        // The frame holding the fare profile form is hidden when no profile can be chosen, and the
        // form is bound only in the other case.
        binding.frameLayout.visibility = if (model.availableProfileForSelection.isEmpty()) View.GONE else View.VISIBLE
        if (model.availableProfileForSelection.isNotEmpty()) {
            binding.fareProfileForm.bind(getString(R.string.my_account), model.fareProfile.name, model.isSeveralNetworks, model.networkListSelection, fareProfileFormEvents)
        }
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * The presenter hides the loading bar once the sign-out has succeeded: the main screen then opens its tab
     * again for the signed-out user, as it does when the account is reset.
     */
    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
        (activity as? MainActivity)?.reloadNavBar()
    }

    override fun showAccountItems(accountItems: List<*>) {
        // The untyped list is filtered to AccountPrimaryEntryType, so elements of any other type
        // are dropped silently.
        binding.menuRecyclerView.adapter = adapterFactory.createAccountPrimaryEntryAdapter(accountItems.filterIsInstance<AccountPrimaryEntryType>(), this)
    }

    /** The presenter hands the fare profile's networks here (showNetworkSelection): they are offered to choose from. */
    override fun showInvoices(invoices: List<*>) = showFareProfileNetworksSelection(binding.frameLayout.id, invoices)

    /** Opens the profiles to choose from; the one chosen comes back as FareProfileSelectionFragment's result. */
    override fun showFareProfileList(fareProfiles: List<*>) {
        // The frame is made visible first because updateModel hides it when the model offers no
        // profile.
        binding.frameLayout.visibility = View.VISIBLE
        showFareProfileSelection(binding.frameLayout.id, fareProfiles)
    }

    override fun showError(error: GenericErrorElement) {
        // Every error path hides the progress bar that showLoading or the model turned on.
        binding.progressBar.visibility = View.GONE
        showGenericError(error)
    }

    override fun showAccountMobilityError(accountMobilityErrorCodeUi: AccountMobilityErrorCodeUi) {
        binding.progressBar.visibility = View.GONE
        displaySpecificCmError(accountMobilityErrorCodeUi)
    }

    override fun showEmptyAccount() {
        binding.progressBar.visibility = View.GONE
        // An empty account hides the whole content block, not just the lists.
        binding.contentLayout.visibility = View.GONE
    }

    override fun onAccountPrimaryEntrySelected(entry: AccountPrimaryEntryType) {
        // Each entry opens its own screen. The account edit screens go through showAccountEdit,
        // which adds the customer state's server id.
        when (entry) {
            AccountPrimaryEntryType.PERSONAL_INFOS -> showAccountEdit(AccountFragmentType.MY_MOBILITY_INFO)
            // The credential form gets the user from the presenter's current model, with no
            // authentication type.
            AccountPrimaryEntryType.CREDENTIALS -> fragmentNavigator.showCredentialForm(userEntity = presenter.currentModel().userEntity, authenticationType = AuthenticationType.NONE)
            AccountPrimaryEntryType.DRIVING_LICENSE -> showAccountEdit(AccountFragmentType.MY_DRIVER_LICENCE)
            // The PIN codes are shown from the current model; the lambda opens the PIN code edit
            // screen when that flow asks for it.
            AccountPrimaryEntryType.UNLOCK_CODES -> showPinCodes(presenter.currentModel()) { showAccountEdit(AccountFragmentType.PIN_CODE) }
            AccountPrimaryEntryType.PAYMENT_CARD -> showAccountEdit(AccountFragmentType.MY_CREDIT_CARD)
            AccountPrimaryEntryType.INVOICES -> fragmentNavigator.showMyInvoices()
            // The discount card screen is titled with this fragment type's title, or an empty
            // string when it has none.
            AccountPrimaryEntryType.TER_DISCOUNT_CARD -> fragmentNavigator.showTerDiscountCard(fragmentType.getTitle().orEmpty())
            AccountPrimaryEntryType.NOTIFICATIONS -> fragmentNavigator.showNotifications()
        }
    }

    override fun onHomeMenuItemClicked(menuItem: HomeMenuIemEntity, webViewKlientFactory: WebViewKlientFactory) =
        openHomeMenuEntry(menuItem, webViewKlientFactory, navigator, shareOptionIntentFactory)

    private fun showAccountEdit(accountFragmentType: AccountFragmentType) {
        // The customer state is read from the presenter's model at click time, so it reflects the
        // latest update.
        val customerState = presenter.currentModel().accountMobilityInfoEntity.customerStateUi.customerState
        fragmentNavigator.showAccountEdit(accountFragmentType, null, customerState.serverId)
    }

    private fun onLogOutClicked() {
        showLoading()
        // The loading bar is shown before the request. The Google session is cleared only for a
        // registered account, not for a guest.
        presenter.logOut(clearGoogleSession = accountMenuContextType.isRegistered())
    }
}
