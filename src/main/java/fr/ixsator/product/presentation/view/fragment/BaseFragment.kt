/*
 * Serves as the abstract base for the app's fragments. It builds a per-fragment dependency
 * component from the hosting BaseActivity and injects the fields below, then offers shared helpers
 * for snack bars, dialogs, the soft keyboard, child fragment navigation, permissions, and the
 * airplane-mode and location settings screens. In onCreate the component is built and injected
 * before the trip tracking controller is attached to the activity lifecycle; onActivityCreated
 * then adjusts the MainActivity tab and bottom bar. Most snack bar helpers end in
 * showInfoSnackBarInGroup or showTopInfoSnackBarInGroup, which show nothing when no coordinator
 * layout is found.
 */
package fr.ixsator.product.presentation.view.fragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

import fr.ixsator.product.R

import com.androidadvance.topsnackbar.TSnackbar
import com.jakewharton.processphoenix.ProcessPhoenix

import fr.ixsator.product.domain.infrastructure.location.PositionManager
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference
import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper
import fr.ixsator.product.domain.model.UserLocation
import fr.ixsator.product.presentation.controller.TripTrackingController
import fr.ixsator.product.presentation.controller.TripTrackingControllerImpl
import fr.ixsator.product.presentation.infrastructure.analytic.EventTracker
import fr.ixsator.product.presentation.infrastructure.di.component.FlavorFragmentComponent
import fr.ixsator.product.presentation.infrastructure.di.module.FragmentModule
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBox
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType
import fr.ixsator.product.presentation.infrastructure.dialog.InfoSnackBar
import fr.ixsator.product.presentation.infrastructure.dialog.InfoSnackBarAction
import fr.ixsator.product.presentation.infrastructure.dialog.InfoSnackBarType
import fr.ixsator.product.presentation.infrastructure.dialog.TopInfoSnackBar
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionType
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToDialogConverter
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToListConverter
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController
import fr.ixsator.product.presentation.listener.MissingInformationClickListener
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.account.AccountMobilityMissingInformationStateUi
import fr.ixsator.product.presentation.model.crowdsourcing.CrowdsourcingLevel
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType
import fr.ixsator.product.presentation.view.activity.BaseActivity
import fr.ixsator.product.presentation.view.activity.MainActivity
import fr.ixsator.product.presentation.view.custom.extension.doNothing
import fr.ixsator.product.presentation.view.custom.extension.hideViewGroup
import fr.ixsator.product.presentation.view.fragment.fragmentType.CrowdsourcingFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.SignInFragmentType

import javax.inject.Inject

abstract class BaseFragment : Fragment() {

    /**
     * Each subclass supplies its type; its title is the tag and back stack name for child
     * transactions, and its hasNavBar() result drives both child lookup and the bottom-bar
     * handling in initSignInFragment.
     */
    abstract val fragmentType: FragmentType

    /**
     * Filled by injectBaseFragment in initFragmentComponent, so these fields stay uninitialized if
     * the component could not be built.
     */
    @Inject
    lateinit var locationManagerWrapper: LocationManagerWrapper
    @Inject
    lateinit var eventTracker: EventTracker
    @Inject
    lateinit var fragmentNavigator: FragmentNavigator
    @Inject
    lateinit var permissionListConverter: PermissionTypeToListConverter
    @Inject
    lateinit var permissionTypeToDialogConverter: PermissionTypeToDialogConverter
    @Inject
    lateinit var permissionsController: PermissionsController
    @Inject
    lateinit var positionManager: PositionManager
    @Inject
    lateinit var commonLocationPreference: CommonLocationPreference

    @Inject
    lateinit var tripTrackingController: TripTrackingController

    /**
     * Assigned only inside initFragmentComponent; read it through component so it is built on
     * demand.
     */
    lateinit var fragmentComponent: FlavorFragmentComponent

    // Builds the component on first access if it has not been created yet
    val component: FlavorFragmentComponent
        get() {
            if (!this::fragmentComponent.isInitialized) {
                initFragmentComponent()
            }
            return fragmentComponent
        }

    abstract fun updateContent()

    /**
     * Default is a no-op; subclasses override it to hide their own tool views.
     */
    open fun hideTools() {
        doNothing()
    }

    private fun createFragmentModule() = FragmentModule(this)

    fun showGenericError(errorElement: GenericErrorElement) {
        showInfoSnackBar(
            type = InfoSnackBarType.Error(
                titleRes = errorElement.errorTitle,
                msgRes = errorElement.errorMessage,
                msgAsString = errorElement.errorMessageAsString
            )
        )
    }

    /**
     * Shows the error at the top by default; passing false uses the bottom snack bar, which is
     * also tracked for cancelInfoSnackBar.
     */
    fun displaySpecificCmError(
        errorCode: AccountMobilityErrorCodeUi,
        displayOnTop: Boolean = true
    ) {
        if(displayOnTop) {
            showTopInfoSnackBar(InfoSnackBarType.SpecificCmError(errorCode))
        } else {
            showInfoSnackBar(InfoSnackBarType.SpecificCmError(errorCode))
        }
    }

    fun displaySubscriptionError(
        errorServiceActivationList: List<AccountMobilityMissingInformationStateUi>,
        accountMobilityServiceType: AccountMobilityServiceType? = null
    ) {
        val errorMessage = buildSubscriptionErrorMessage(errorServiceActivationList.toList(), accountMobilityServiceType)
        // The list must not be empty, because first() throws NoSuchElementException; the entry
        // with the lowest priority value decides the action button.
        val missingInformation = errorServiceActivationList.sortedBy(AccountMobilityMissingInformationStateUi::priority).first()

        // An actionMessage of 0 means there is no string resource for the label, so the snack bar
        // is shown without an action button.
        val action =
            if (missingInformation.actionMessage == 0) null
            else InfoSnackBarAction(
                actionClickListener = MissingInformationClickListener(fragmentNavigator, missingInformation, accountMobilityServiceType),
                labelActionButton = getString(missingInformation.actionMessage)
            )

        showInfoSnackBar(
            InfoSnackBarType.Error(titleRes = R.string.request_error, msgAsString = errorMessage),
            action = action
        )
    }

    private fun buildSubscriptionErrorMessage(
        errorServiceActivationList: List<AccountMobilityMissingInformationStateUi>,
        accountMobilityServiceType: AccountMobilityServiceType?
    ): String {
        // For two entries A and B the result is the required-subscriptions text, then " - A" and a
        // newline, then " - B.", so only the last line ends with a period.
        val message = StringBuilder()
        message.append(getString(R.string.subscriptions_required))
        errorServiceActivationList.forEachIndexed { index, missingInformationStateUi ->
            if (index == errorServiceActivationList.size - 1) {
                message.append(" - ")
                message.append(getString(missingInformationStateUi.getDeactivationMessage(accountMobilityServiceType)))
                message.append(".")
            } else {
                message.append(" - ")
                message.append(getString(missingInformationStateUi.getDeactivationMessage(accountMobilityServiceType)))
                message.append("\n")
            }
        }
        return message.toString()
    }

    /**
     * A fragment matches only if it is a BaseFragment whose type has a nav bar; with
     * crowdsourcingOnly its type must also be a CrowdsourcingFragmentType.
     */
    fun isMatchingFragment(fragment: Fragment, crowdsourcingOnly: Boolean) : Boolean {
        return if (crowdsourcingOnly) {
            (fragment is BaseFragment
                    && fragment.fragmentType is CrowdsourcingFragmentType
                    && fragment.fragmentType.hasNavBar())
        } else {
            fragment is BaseFragment
                    && fragment.fragmentType.hasNavBar()
        }
    }
    fun hideKeyboard3(){
    // The cast is unchecked, so it needs an attached context; hiding uses the fragment's root view
    // window token.
    val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.hideSoftInputFromWindow(view?.windowToken, 0)
}
    fun showKeyboard(view: View?) {
        // The IME is asked to show input for whichever view inside the given view currently holds
        // focus.
        view?.let {
            val imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view.findFocus(), 0)
        }
    }

    /**
     * Walks down nested child fragment managers and returns the deepest match, or null when no
     * direct child matches.
     */
    fun getLastChildFragment(onlyCrowdsourcingFragment: Boolean = true): BaseFragment? {
        var fragmentToReturn: BaseFragment? = null

        var lastFragmentTz = childFragmentManager

        // Example: this fragment holds X and X holds Y, both matching; the loop moves to X's
        // manager, then to Y's, finds no match there and returns Y. At each level only the first
        // match is followed.
        while (lastFragmentTz.fragments.any { isMatchingFragment(it, onlyCrowdsourcingFragment) }) {
            fragmentToReturn = lastFragmentTz.fragments.first { isMatchingFragment(it, onlyCrowdsourcingFragment) } as BaseFragment
            lastFragmentTz = fragmentToReturn.childFragmentManager
        }

        return fragmentToReturn
    }

    fun initFragmentComponent() {
        // Works only when hosted by a BaseActivity whose flavor component and builder are
        // available.
        val appFragmentComponent = (activity as? BaseActivity)?.flavorComponent?.flavorFragmentBuilder
            ?.setModule(createFragmentModule())
            ?.build()
        appFragmentComponent?.let {
            fragmentComponent = appFragmentComponent
            // Injection must run before any @Inject field is read; onCreate calls this first for
            // that reason.
            fragmentComponent.injectBaseFragment(this@BaseFragment)
        } ?: ProcessPhoenix.triggerRebirth(context)
    }

    /**
     * Returns the outdated check for the given location, using the location source stored in the
     * common preference.
     */
    protected open fun isWithinPosition(lastUserLocation: UserLocation): Boolean {
        val isOutdated = positionManager.isLocationOutdated(
            lastUserLocation,
            commonLocationPreference.locationSource
        )

        return isOutdated
    }

    /**
     * Converts the permission type to its Android permission list and is true only when every one
     * of them is granted.
     */
    protected fun hasPermission(permissionType: PermissionType): Boolean {
        return permissionsController.hasAllPermissions(permissionListConverter.toPermissionList(permissionType))
    }

    protected fun initSignInFragment() {

        (activity as? MainActivity)?.let {
            if (!fragmentType.hasNavBar()) {
                it.selectTabSilently(fragmentType.navBarType)
                it.updateSoftInputMode(fragmentType)
            }

            // Every SignInFragmentType except SIGN_IN counts here, so those screens always hide
            // the bottom bar.
            val isSignInFragment = SignInFragmentType.values().filter { it != SignInFragmentType.SIGN_IN }.contains(fragmentType)

            if (isSignInFragment) {
                it.hideBottomBar()
            } else {
                if (it.isBottomBarVisible()) {
                    it.showBottomBar()
                } else {
                    it.hideBottomBar()
                }
            }
        }
    }

    protected fun openAirplaneModeSettings() {
        val intent = Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS)
        // NEW_TASK is set on the settings intent before it is started from the activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity?.startActivity(intent)
    }

    /**
     * Replaces whatever is in the container and records the transaction on the child back stack,
     * so back navigation restores the previous child.
     */
    fun openFragmentAsChild(fragment: BaseFragment, fragmentType: FragmentType, container: Int, withAnim: Boolean = true) {
        val childTransitionFm = childFragmentManager.beginTransaction()

        if (withAnim) {
            // The four animations are the enter, exit, pop-enter and pop-exit animations, in that
            // order.
            childTransitionFm.setCustomAnimations(R.anim.slide_left_enter, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_right_enter)
        }

        // The type's title is both the tag and the back stack name, which is what
        // removeChildFragment looks up.
        childTransitionFm.replace(container, fragment, fragmentType.title)
        childTransitionFm.addToBackStack(fragmentType.title)
        childTransitionFm.commit()
    }

    fun setupSearchFocus(searchView: SearchView?) {
        searchView?.apply {
            // When the search field gains focus, the soft keyboard is requested for the focused
            // view; a missing context or service is skipped through the safe cast.
            setOnQueryTextFocusChangeListener { view, isFocused ->
                if (isFocused) {
                    (this@BaseFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
                        view.findFocus(),
                        0
                    )
                }
            }
            // Requests focus so the listener set above can fire and bring up the keyboard.
            requestFocusFromTouch()
        }

    }

    fun openTripDetailsFragment(arguments: Intent? = null) {
        // Uses the controller's current trip; when there is none, nothing is opened.
        val lastTrip = (tripTrackingController as TripTrackingControllerImpl).currentTrip

        lastTrip?.let {
            // Navigation clears the back stack and passes the optional intent through to the trip
            // details screen.
            fragmentNavigator.showTripDetails(lastTrip, intent = arguments, clearBackStack = true)
        }
    }
    fun showCrowdsourcingLevelSnackBar(
        crowdsourcingLevel: CrowdsourcingLevel,
        currentPoints: Int,
        pointsToNextLevel: Int,
        crowdsourcingLevelLabel: String,
        isRequestCreationOrUpdate: Boolean,
        noMessage: Boolean
    ) {
        // A level counts only for a request creation or update with positive points; for example,
        // true with 0 points gives false, so the default icon is shown and the message is hidden.
        val hasConnectedUserLevel = isRequestCreationOrUpdate && currentPoints > 0

        val message = ""
        val view = (requireActivity().findViewById<CoordinatorLayout>(R.id.coordinatorLayout))
        val snackbar = TSnackbar.make(
            view,
            message,
            TSnackbar.LENGTH_LONG
        )

        val snackBarLayout = snackbar.view as ViewGroup
        // The custom level layout is inflated into the snack bar's own view group, and its
        // background is replaced.
        layoutInflater.inflate(R.layout.info_snack_bar_gamification_level, snackBarLayout, true)
        snackBarLayout.setBackgroundResource(R.drawable.button_blue_outlined_rounded)

        val params = snackBarLayout.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            // Margins in layout params are in pixels, so this is 20 px on each side regardless of
            // screen density.
            params.topMargin = 20
            params.marginStart = 20
            params.marginEnd = 20
            params.bottomMargin = 20
        }
        snackBarLayout.layoutParams = params


        val icon = snackBarLayout.findViewById<ImageView>(R.id.icon)
        val levelMessage = snackBarLayout.findViewById<TextView>(R.id.messageLevel)
        val closeButton = snackBarLayout.findViewById<View>(R.id.closeButton)


        if (hasConnectedUserLevel) {
            icon.setImageResource(crowdsourcingLevel.resIcon)
        } else {
            icon.setImageResource(R.drawable.default_gamification_level_icon)
        }

        // The message is hidden when not wanted, when there is no user level, or when the label
        // equals the max-level marker; otherwise it shows points, points to the next level and the
        // label.
        if (noMessage || !hasConnectedUserLevel || crowdsourcingLevelLabel == "MAX_LEVEL_REACHED") {
            levelMessage.visibility = View.GONE
        } else {
            levelMessage.text = getString(R.string.community_gamification_level_info_message,
                currentPoints.toString(),
                pointsToNextLevel.toString(),
                crowdsourcingLevelLabel)
        }

        // The close button is the only explicit dismissal; otherwise the snack bar times out after
        // LENGTH_LONG.
        closeButton.setOnClickListener { snackbar.dismiss() }

        snackbar.show()
    }

    fun showDialogBox(dialogBoxType: DialogBoxType) {
        // Nothing is shown when the fragment is not attached to a context.
        context?.let { DialogBox.createDialogBox(it, dialogBoxType).show() }
    }

    fun showInfoSnackBarInGroup(
        type: InfoSnackBarType,
        coordinatorLayout: ViewGroup?,
        action: InfoSnackBarAction?
    ) {
        coordinatorLayout?.let {
            // Keeps a reference to the shown snack bar so cancelInfoSnackBar can dismiss it; only
            // this bottom variant is tracked.
            infoSnackBar = InfoSnackBar.createSnackBar(type, coordinatorLayout, action).apply { show() }
        }
    }

    private var infoSnackBar: InfoSnackBar? = null

    /**
     * Safe to call repeatedly; the reference is cleared after dismissal, so later calls do
     * nothing.
     */
    fun cancelInfoSnackBar() {
        infoSnackBar?.dismiss()
        infoSnackBar = null
    }

    fun displayMissingInformation(missingInformationStateList: List<*>) {
        // Elements of other types are dropped; if none remain, displaySubscriptionError fails on
        // its first() call.
        displaySubscriptionError(missingInformationStateList.filterIsInstance<AccountMobilityMissingInformationStateUi>())
    }

    fun showInfoSnackBar(
        type: InfoSnackBarType = InfoSnackBarType.Error(),
        coordinatorLayout: ViewGroup? = activity?.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
        action: InfoSnackBarAction? = null
    ) {
        showInfoSnackBarInGroup(type, coordinatorLayout, action)
    }

    protected fun showLocationServicesDialog() {
        // The context is captured once for building the dialog, while the settings listener reads
        // the fragment context again when it is clicked.
        val context = context

        val openSettingsButtonListener = DialogInterface.OnClickListener { _, _ -> fragmentNavigator.openLocationSettings(this@BaseFragment.context) }
        val closeButtonListener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }

        context?.let { localContext ->
            DialogBox.createDialogBox(
                localContext,
                DialogBoxType.OpenLocalisationServicesAlertDialog(
                    openSettingsButtonListener,
                    closeButtonListener
                )
            ).show()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Called after the activity exists so MainActivity tab, soft input mode and bottom bar can
        // be adjusted for this fragment type.
        initSignInFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the isInitialized check, since injection is what sets the controller.
        initFragmentComponent()
        // The controller is not set if the component could not be built and a restart was
        // triggered, so it is observed only when injected.
        if (this::tripTrackingController.isInitialized) {
            (activity as? BaseActivity)?.let { baseActivity ->
                baseActivity.lifecycle.addObserver(tripTrackingController)
            }
        }
    }

    /**
     * Unlike the bottom variant, this snack bar is not stored, so cancelInfoSnackBar cannot
     * dismiss it.
     */
    fun showTopInfoSnackBarInGroup(type: InfoSnackBarType, coordinatorLayout: ViewGroup?) {
        coordinatorLayout?.let {
            TopInfoSnackBar
                .createInfoSnackBar(
                    layoutInflater,
                    type,
                    coordinatorLayout
                )
                .show()
        }
    }

    fun showTopInfoSnackBar(type: InfoSnackBarType = InfoSnackBarType.Error(),
                            coordinatorLayout: ViewGroup? = activity?.findViewById<CoordinatorLayout>(R.id.coordinatorLayout)) {
        showTopInfoSnackBarInGroup(type, coordinatorLayout)
    }

    /**
     * Returns false when detached; any non-zero setting value counts as airplane mode on.
     */
    protected fun isAirplaneModeOn(): Boolean = context?.let {
        Settings.System.getInt(it.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
    } ?: false


    protected fun removeChildFragment(fragmentType: FragmentType, toolsView: ViewGroup?) {
        // Finds the child by the title tag set in openFragmentAsChild and commits its removal when
        // it is present.
        childFragmentManager.findFragmentByTag(fragmentType.title)?.also {
            val transaction = childFragmentManager.beginTransaction()
            transaction.remove(it)
            transaction.commit()
        }

        // Also pops the latest child back stack entry synchronously when there is one.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStackImmediate()
        }

        // The tools view is hidden even if no matching child fragment was found.
        toolsView?.hideViewGroup()
    }
}
