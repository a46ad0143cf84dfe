/*
 * Shows the signed-in user's account and fare profile, driven by MyAccountPresenter. Fields are
 * injected in onCreate. The fragment becomes the presenter's view in onViewCreated, and it
 * registers and refreshes the presenter on every resume, then unregisters on pause. The presenter
 * sends back a MyAccountModel through updateModel, along with loading, error and list callbacks.
 * The click handlers either open screens through fragmentNavigator or call the presenter. Several
 * of them pass the customer state's serverId, read from the presenter's current model when the
 * click happens. The showPinCodes extension at the end either lists the account's PIN code
 * services or falls back to an edit action.
 */
package fr.ixsator.product.presentation.view.fragment

import fr.ixsator.product.presentation.view.custom.component.FareProfileFormEvents
import fr.ixsator.product.presentation.view.custom.component.onFareProfileSelections
import fr.ixsator.product.presentation.view.custom.component.showFareProfileNetworksSelection
import fr.ixsator.product.presentation.view.custom.component.showFareProfileSelection
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentMyAccountBinding
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.type.AuthenticationType
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.account.MyAccountModel
import fr.ixsator.product.presentation.model.entity.AccountMobilityServiceEntity
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.SelectionFareProfileEntity
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType
import fr.ixsator.product.presentation.presenter.MyAccountPresenter
import fr.ixsator.product.presentation.view.MyAccountFragmentView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.custom.extension.getBooleanResFromFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.NavBarFragmentType
import javax.inject.Inject

/**
 * Root screen of the account tab: the user's name and e-mail, the fare profile and one button for each
 * part of the account (invoices, services, driver licence, pin code, payment, credentials, personal info).
 */
class MyAccountFragment : BaseFragment(), MyAccountFragmentView {

    /** The fare profile form's profile and change row open the selection screens; its switch and delete buttons
     *  change the profile's options. */
    private val fareProfileFormEvents by lazy { FareProfileFormEvents(presenter::selectCurrentFareProfile, presenter::showNetworkList, presenter::updateSeveralNetworksOption, presenter::selectFareProfile, presenter::deselectNetwork) }

    companion object {
        /**
         * Takes no arguments, so nothing has to be restored from a bundle when the fragment is
         * recreated.
         */
        fun newInstance() = MyAccountFragment()
    }

    /**
     * The lazy fareProfileFormEvents holds method references to this presenter, so it must not be
     * read before injection has run in onCreate.
     */
    @Inject lateinit var presenter: MyAccountPresenter
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var adapterFactory: AdapterFactory
    @Inject lateinit var useCaseFactory: UseCaseFactory
    @Inject lateinit var animationManager: AnimationManager

    /**
     * Assigned in onCreateView. Any view callback that arrives before then would throw
     * UninitializedPropertyAccessException, which is why updateModel first checks that the view
     * exists.
     */
    private lateinit var binding: FragmentMyAccountBinding
    /**
     * Created in onCreateView and released in onDestroyView, so each view instance gets its own
     * ButterKnife binding.
     */
    private var unbinder: Unbinder? = null

    override val fragmentType: FragmentType get() = NavBarFragmentType.ACCOUNT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component has to be initialised before fragmentComponent can inject the fields
        // below.
        initFragmentComponent()
        fragmentComponent.injectMyAccountFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_account, container, false)
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarContent.titleText.text = getString(R.string.my_account)
        // The view is attached before the flag and the result listeners are set up, so any
        // callback they trigger reaches this fragment.
        presenter.setView(this)
        // Whether fare profiles are offered comes from a boolean resource, so it can differ per
        // build or configuration.
        presenter.setFareProfilesEnabled(getBooleanResFromFragment(R.bool.profiled_fare_enabled))
        // Registers the result handlers of the selection screens: a chosen profile goes to
        // selectFareProfile and chosen networks go to updateSelectedNetworks.
        onFareProfileSelections(presenter::selectFareProfile, presenter::updateSelectedNetworks)
    }

    override fun onResume() {
        super.onResume()
        // Registration is paired with unregister in onPause, so the presenter only pushes updates
        // while the screen is resumed.
        presenter.register()
        // Refreshing on every resume reloads the data after returning from an edit screen.
        presenter.refreshAccountData()
    }

    override fun onPause() {
        // Unregisters before super.onPause, mirroring the order used in onResume.
        presenter.unregister()
        super.onPause()
    }

    override fun onDestroyView() {
        // Jobs are cancelled and the view is detached before the ButterKnife unbind, so no pending
        // result is delivered to a destroyed view.
        presenter.cancelJobs()
        presenter.setView(null)
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun updateContent() {
        presenter.refreshAccountData()
    }

    override fun updateModel(model: MyAccountModel) {
        // A model can arrive after the view has been destroyed; it is then dropped.
        if (view == null) return
        binding.progressBar.visibility = model.searchVisualState.progressBarVisibility
        binding.accountLayout.visibility = View.VISIBLE
        binding.emailText.text = model.userEntity.email
        val info = model.accountMobilityInfoEntity
        // Blank parts are skipped before joining. First name "Ana" with a blank last name gives
        // "Ana", and two blank names give an empty text.
        binding.nameText.text = listOf(info.firstName, info.lastName).filter { it.isNotBlank() }.joinToString(" ")
        // The fare profile frame is only shown when at least one profile is available for
        // selection.
        binding.fareProfileFrame.visibility = if (model.availableProfileForSelection.isEmpty()) View.GONE else View.VISIBLE
        // Each update rebinds the whole form with the current profile name, the several-networks
        // flag and the network selection.
        binding.fareProfileForm.bind(getString(R.string.my_account), model.fareProfile.name, model.isSeveralNetworks, model.networkListSelection, fareProfileFormEvents)
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showAccountItems(accountItems: List<*>) {
        // Only the container's visibility depends on the list; the items themselves are not
        // rendered here.
        binding.detailsContainer.visibility = if (accountItems.isEmpty()) View.GONE else View.VISIBLE
    }

    /** The presenter hands the fare profile's networks here (showNetworkList): they are offered to choose from. */
    override fun showInvoices(invoices: List<*>) = showFareProfileNetworksSelection(binding.fareProfileFrame.id, invoices)

    /** Opens the profiles to choose from; the one chosen comes back as FareProfileSelectionFragment's result. */
    override fun showFareProfileList(fareProfiles: List<*>) = showFareProfileSelection(binding.fareProfileFrame.id, fareProfiles)

    override fun showError(error: GenericErrorElement) {
        // The spinner is hidden first so it does not stay on screen behind the error.
        hideLoading()
        showGenericError(error)
    }

    override fun showAccountMobilityError(accountMobilityErrorCodeUi: AccountMobilityErrorCodeUi) {
        hideLoading()
        displaySpecificCmError(accountMobilityErrorCodeUi)
    }

    override fun showEmptyAccount() {
        hideLoading()
        // An empty account hides the details section as well as the spinner.
        binding.detailsContainer.visibility = View.GONE
    }

    private fun showAccountEdit(accountFragmentType: AccountFragmentType, serviceCode: String? = null) {
        // The customer state is read at click time, so it reflects the latest model the presenter
        // holds. serviceCode stays null unless a caller passes one.
        val customerState = presenter.getCurrentModel().accountMobilityInfoEntity.customerStateUi.customerState
        fragmentNavigator.showAccountEdit(accountFragmentType, serviceCode, customerState.serverId)
    }

    internal fun onInvoiceClicked() {
        fragmentNavigator.showMyInvoices()
    }

    internal fun onServicesClicked() {
        fragmentNavigator.showPaidServicesList()
    }

    internal fun onDriverLicenceClicked() {
        showAccountEdit(AccountFragmentType.MY_DRIVER_LICENCE)
    }

    internal fun onPinCodeClicked() {
        // Goes to the PIN code list when the account has PIN code services, and straight to the
        // PIN_CODE edit screen when it has none.
        showPinCodes(presenter.getCurrentModel()) { showAccountEdit(AccountFragmentType.PIN_CODE) }
    }

    internal fun onPaymentClicked() {
        showAccountEdit(AccountFragmentType.MY_CREDIT_CARD)
    }

    internal fun onCredentialsClicked() {
        // Opens the credential form for the current user with AuthenticationType.NONE.
        fragmentNavigator.showCredentialForm(userEntity = presenter.getCurrentModel().userEntity, authenticationType = AuthenticationType.NONE)
    }

    internal fun onPersonalClicked() {
        showAccountEdit(AccountFragmentType.MY_MOBILITY_INFO)
    }

    internal fun onDisconnectClicked() {
        // Logging out is handled entirely by the presenter.
        presenter.logOut()
    }

    internal fun onDeleteSubscriptionClicked() {
        // Deleting the account is handled entirely by the presenter.
        presenter.deleteAccount()
    }

    internal fun onToolBarBackPressed() {
        // requireActivity throws if the fragment is no longer attached.
        fragmentNavigator.navigateBack(requireActivity())
    }
}

/**
 * The PIN codes of the account (My account's button, the account menu's unlock codes): the list of the
 * account's services that hold one, or [edit] when none does.
 */
internal fun BaseFragment.showPinCodes(model: MyAccountModel, edit: () -> Unit) {
    // Each entry is a service code for which the account has a PIN code.
    val codes = model.pinCodeServiceList
    // When there are no codes, the caller's fallback runs instead of showing a list.
    if (codes.isEmpty()) edit()
    else fragmentNavigator.showPinCodeList(ArrayList(codes.map {
        // Each code becomes an entity whose description is the string resource of its
        // AccountMobilityServiceType. Codes ["A", "B"] produce two entries in the same order.
        AccountMobilityServiceEntity(code = it, description = getString(AccountMobilityServiceType.fromServiceCode(it).serviceDescription))
    }), 0, model.accountMobilityInfoEntity.customerStateUi.customerState.serverId)
}
