/*
 * Routes the app's screen navigation through one injected object. Most methods build a screen with
 * its fragment factory, passing enums as their codes or ids, then give it to
 * StackFragmentController under a fragment-type key in R.id.containerFragment. They do this by
 * pushing (pushFragment), by installing a root (showRootFragment) or by adding (addFragment). A
 * few methods run FragmentTransactions on a child FragmentManager that the caller supplies, which
 * skips the controller, for panels nested inside another screen. Others start external activities
 * through Intents: location settings, another app or its store page, and the dialer. Shortcut
 * navigation goes to FragmentNavigationSpecificBehavior, which receives the same controller, so
 * every stack change made by this class goes through one controller instance.
 */
package fr.ixsator.product.presentation.infrastructure.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import fr.ixsator.product.R
import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.type.AuthenticationType
import fr.ixsator.product.domain.type.TerGeographyType
import fr.ixsator.product.domain.type.TerProductFamilyType
import fr.ixsator.product.presentation.infrastructure.navigation.specificbehavior.FragmentNavigationSpecificBehavior
import fr.ixsator.product.presentation.model.TripResultItem
import fr.ixsator.product.presentation.model.account.AccountMobilityMissingInformationStateUi
import fr.ixsator.product.presentation.model.account.EditState
import fr.ixsator.product.presentation.model.crowdsourcing.EventDataType
import fr.ixsator.product.presentation.model.entity.AccountMobilityGenericProductEntity
import fr.ixsator.product.presentation.model.entity.AccountMobilityServiceEntity
import fr.ixsator.product.presentation.model.entity.CarSharingBookingEntity
import fr.ixsator.product.presentation.model.entity.CarSharingStationEntity
import fr.ixsator.product.presentation.model.entity.CarpoolingTripResultEntity
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.entity.TicketOfferEntity
import fr.ixsator.product.presentation.model.entity.TicketValidationEntity
import fr.ixsator.product.presentation.model.entity.TripEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.entity.UserEntity
import fr.ixsator.product.presentation.model.entity.crowdsourcing.PhysicalStopEntity
import fr.ixsator.product.presentation.model.entity.ter.TerOfferEntity
import fr.ixsator.product.presentation.model.entity.ticketing.BasketEntity
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity
import fr.ixsator.product.presentation.model.plantrip.TripPlannerContextType
import fr.ixsator.product.presentation.model.ter.TerSearchConfig
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType
import fr.ixsator.product.presentation.view.adapter.pager.WalletPagerType
import fr.ixsator.product.presentation.view.fragment.AddAddressFragment
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.CreditsFragment
import fr.ixsator.product.presentation.view.fragment.DefaultPlanTripOptionFragment
import fr.ixsator.product.presentation.view.fragment.DisruptionDetailsFragment
import fr.ixsator.product.presentation.view.fragment.DownloadPlanFragment
import fr.ixsator.product.presentation.view.fragment.FavoritesFragment
import fr.ixsator.product.presentation.view.fragment.FileViewFragment
import fr.ixsator.product.presentation.view.fragment.HomeMapFragment
import fr.ixsator.product.presentation.view.fragment.MyAccountFragment
import fr.ixsator.product.presentation.view.fragment.NextFragmentToOpen
import fr.ixsator.product.presentation.view.fragment.PrivacySettingsFragment
import fr.ixsator.product.presentation.view.fragment.SearchLineFragment
import fr.ixsator.product.presentation.view.fragment.SearchSchedulesFragment
import fr.ixsator.product.presentation.view.fragment.SignInFragment
import fr.ixsator.product.presentation.view.fragment.StationDetailFragment
import fr.ixsator.product.presentation.view.fragment.StopDetailsFragment
import fr.ixsator.product.presentation.view.fragment.TaxiPlanTripOptionFragment
import fr.ixsator.product.presentation.view.fragment.TimeTableLineFragment
import fr.ixsator.product.presentation.view.fragment.TimeTableStopFragment
import fr.ixsator.product.presentation.view.fragment.TripDetailsFragment
import fr.ixsator.product.presentation.view.fragment.TripPlannerFragment
import fr.ixsator.product.presentation.view.fragment.account.AccountEditFragment
import fr.ixsator.product.presentation.view.fragment.account.AccountMenuContextType
import fr.ixsator.product.presentation.view.fragment.account.AccountMenuFragment
import fr.ixsator.product.presentation.view.fragment.HomeMenuFragment
import fr.ixsator.product.presentation.view.fragment.account.AccountMobilityCguFragment
import fr.ixsator.product.presentation.view.fragment.account.ConsumptionDetailsFragment
import fr.ixsator.product.presentation.view.fragment.account.CredentialFormFragment
import fr.ixsator.product.presentation.view.fragment.account.MyInvoicesFragment
import fr.ixsator.product.presentation.view.fragment.account.NotificationsFragment
import fr.ixsator.product.presentation.view.fragment.account.NotificationsPhoneFragment
import fr.ixsator.product.presentation.view.fragment.account.ResetPasswordActionDoneFragment
import fr.ixsator.product.presentation.view.fragment.account.ResetPasswordFragment
import fr.ixsator.product.presentation.view.fragment.account.ServiceCguAndCgvFragment
import fr.ixsator.product.presentation.view.fragment.account.ServiceDescriptionFragment
import fr.ixsator.product.presentation.view.fragment.account.ServiceListFragment
import fr.ixsator.product.presentation.view.fragment.account.SubscriptionServiceFragment
import fr.ixsator.product.presentation.view.fragment.account.TerDiscountCardFragment
import fr.ixsator.product.presentation.view.fragment.account.ValidationDetailsFragment
import fr.ixsator.product.presentation.view.fragment.bikestation.RentBikeFragment
import fr.ixsator.product.presentation.view.fragment.bikestation.UnlockBikeFragment
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingAssessmentFragment
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingBookingDetailFragment
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingBookingsFragment
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingEditBookingFragment
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingSearchFragment
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingValidBookingFragment
import fr.ixsator.product.presentation.view.fragment.carpooling.CarpoolingPlanTripOptionFragment
import fr.ixsator.product.presentation.view.fragment.carpooling.CarpoolingTripDetailFragment
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.AllEventFragment
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.CommentEventFragment
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.ConfirmEventFragment
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.MisplacedStopFragment
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.SelectAffluenceFragment
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.SelectEquipmentTypeFragment
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.SelectEventTypeFragment
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.SelectLineOrStopFragment
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.SelectRoadEventTypeFragment
import fr.ixsator.product.presentation.view.fragment.disruption.AllDisruptionsFragment
import fr.ixsator.product.presentation.view.fragment.disruption.DisruptionsByTypeFragment
import fr.ixsator.product.presentation.view.fragment.eshop.AccountEShopFragment
import fr.ixsator.product.presentation.view.fragment.eshop.AddNewCardEShopFragment
import fr.ixsator.product.presentation.view.fragment.eshop.AroundMeEShopFragment
import fr.ixsator.product.presentation.view.fragment.eshop.BasketEShopFragment
import fr.ixsator.product.presentation.view.fragment.eshop.HomeEShopFragment
import fr.ixsator.product.presentation.view.fragment.eshop.OfferListEShopFragment
import fr.ixsator.product.presentation.view.fragment.eshop.OrderHistoryEShopFragment
import fr.ixsator.product.presentation.view.fragment.eshop.ServiceDetailsEShopFragment
import fr.ixsator.product.presentation.view.fragment.eshop.WebPaymentEShopFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.BikeStationFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.CarSharingFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.CrowdsourcingFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.DetailsFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.DisruptionFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.EShopFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FavoriteFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.MenuFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.NavBarFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.OtherFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.SearchFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.SignInFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TicketingFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TripPlannerFragmentType
import fr.ixsator.product.presentation.view.fragment.stack.StackFragmentController
import fr.ixsator.product.presentation.view.fragment.ter.ActiveTicketInformationFragment
import fr.ixsator.product.presentation.view.fragment.ter.TerByTripResultFragment
import fr.ixsator.product.presentation.view.fragment.ter.TerPersonalInfoFragment
import fr.ixsator.product.presentation.view.fragment.ter.TerProductListFragment
import fr.ixsator.product.presentation.view.fragment.ter.TerSearchFragment
import fr.ixsator.product.presentation.view.fragment.ter.TerSearchOfferFragment
import fr.ixsator.product.presentation.view.fragment.ter.TerTicketDetailFragment
import fr.ixsator.product.presentation.view.fragment.ter.TerTicketParentFragment
import fr.ixsator.product.presentation.view.fragment.ter.TerTypeFragment
import fr.ixsator.product.presentation.view.fragment.ticketing.BuyTicketsConfirmationFragment
import fr.ixsator.product.presentation.view.fragment.ticketing.BuyTicketsDetailFragment
import fr.ixsator.product.presentation.view.fragment.ticketing.BuyTicketsFragment
import fr.ixsator.product.presentation.view.fragment.ticketing.MyAccountPinCodeListFragment
import fr.ixsator.product.presentation.view.fragment.ticketing.TicketDetailFragment
import fr.ixsator.product.presentation.view.fragment.ticketing.ValidationFragment
import fr.ixsator.product.presentation.view.fragment.ticketing.WalletFragment
import fr.ixsator.product.presentation.view.type.CarSharingSearchContextType
import fr.ixsator.product.presentation.view.type.DisruptionByType
import fr.ixsator.product.presentation.view.type.FavoriteAddressContextType
import fr.ixsator.product.presentation.view.type.SearchContextType
import fr.ixsator.product.presentation.view.type.TripPlannerType

import javax.inject.Inject

/**
 * Holds no state beyond its two injected collaborators, so calls do not depend on one another
 * here; any ordering or back-stack rules live in StackFragmentController. Both collaborators are
 * public vals, so callers can also reach the controller directly.
 */
class FragmentNavigator @Inject constructor(
        val stackFragmentController: StackFragmentController,
        val fragmentNavigationSpecificBehavior: FragmentNavigationSpecificBehavior
) {

    fun showSearchSchedules() {
        val fragment = SearchSchedulesFragment.newInstance()
        // Push pattern used throughout: the first argument is the fragment-type key, the second
        // the new fragment, the third the single container id that every controller call in this
        // class targets.
        stackFragmentController.pushFragment(SearchFragmentType.SCHEDULES_SEARCH, fragment, R.id.containerFragment)
    }

    fun openLocationSettings(context: Context?) {
        // A null context makes the call a silent no-op, so callers may pass a nullable context
        // without checking it.
        context ?: return
        // Takes its intent from createLocationSettingsIntent, so the started intent and the built
        // one always share the same action and flags.
        createLocationSettingsIntent().also {
            context.startActivity(it)
        }
    }

    fun popBackStackInclusive(tag: String) {
        stackFragmentController.popBackStackInclusive(tag)
    }

    /**
     * Builds the intent without starting it; openLocationSettings starts it, and other code can
     * start the same configuration itself.
     */
    fun createLocationSettingsIntent(): Intent {
        return Intent().also {
            it.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            // With CLEAR_TOP plus SINGLE_TOP, a settings activity already at the top of its task
            // is reused and receives the intent through onNewIntent instead of a second copy being
            // stacked; activities above an existing instance are cleared.
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
    }

    fun navigateBack(activity: Activity) {
        // Every back action in this class ends in this single controller call with the caller's
        // activity.
        stackFragmentController.navigateBack(activity)
    }

    fun navigateUp(activity: Activity) {
        // Up navigation has no separate hierarchy logic here: it behaves exactly like
        // navigateBack, so toolbar up and system back give the same result.
        navigateBack(activity)
    }

    fun openShortcut(shortCutFragmentType: ShortCutFragmentType, activity: AppCompatActivity) {
        // This class adds nothing for shortcuts: the specific-behavior object receives the
        // controller and decides itself which screens to show for each ShortCutFragmentType.
        fragmentNavigationSpecificBehavior.navigateToShortCut(shortCutFragmentType, activity, stackFragmentController)
    }

    fun showLineSearch(transportModeList: String, transportModeSearchLabel: String) {
        // Always uses SearchContextType.LINE; transportModeList is a pipe-separated network-code
        // filter, such as the one built by createTransportModeFilterFromShortcut, and the label
        // travels as the search value.
        showSearchLine(SearchContextType.LINE, transportModeList, transportModeSearchLabel)
    }

    fun showLineSearchByShortcut(shortCutFragmentType: ShortCutFragmentType, transportModeSearchLabel: String) {
        // Chain for shortcuts: shortcut, then filter string, then showLineSearch, then
        // showSearchLine, so a shortcut-driven line search is always in LINE context.
        createTransportModeFilterFromShortcut(shortCutFragmentType).also {
            showLineSearch(it, transportModeSearchLabel)
        }
    }

    fun showSearchLine(searchType: SearchContextType, transportModeFilter: String, searchValue: String) {
        // Only searchType.value, not the enum, reaches the fragment factory, so the fragment sees
        // the raw value.
        val fragment = SearchLineFragment.newInstance(searchType.value, transportModeFilter, searchValue)
        stackFragmentController.pushFragment(SearchFragmentType.LINE_SEARCH, fragment, R.id.containerFragment)
    }

    /**
     * Turns a shortcut's transport-mode filters into one string of network codes for the line
     * search screen.
     */
    private fun createTransportModeFilterFromShortcut(shortCutFragmentType: ShortCutFragmentType): String {
        val transportModeFilter = shortCutFragmentType.transportModeTypeFilter
        // flatMap keeps the filters' order and each code's order within its array, and
        // joinToString puts "|" only between codes. Filters with codes ["A","B"] and ["B","C"]
        // give "A|B|B|C", because duplicates are not removed.
        return transportModeFilter.flatMap { it.networkCodes.asList() }.joinToString(separator = "|")
    }

    /**
     * Shows sign-in through showRootFragment, while showSignIn pushes the same fragment with the
     * same two arguments; nextFragmentToOpen stays null when no follow-up screen is requested.
     */
    fun addSignInFragment(signInRequested: Boolean = false, nextFragmentToOpen: NextFragmentToOpen? = null) {
        val signInFragment = SignInFragment.newInstance(signInRequested, nextFragmentToOpen)
        stackFragmentController.showRootFragment(SignInFragmentType.SIGN_IN, signInFragment, R.id.containerFragment)
    }

    fun showDefaultPlanTripOption() {
        val fragment = DefaultPlanTripOptionFragment.newInstance()
        // Pushed under DEFAULT_PLAN_TRIP_OPTION; the carpooling and taxi option screens below are
        // pushed under this same key.
        stackFragmentController.pushFragment(TripPlannerFragmentType.DEFAULT_PLAN_TRIP_OPTION, fragment, R.id.containerFragment)
    }

    fun showCarpoolingPlanTripOption() {
        val fragment = CarpoolingPlanTripOptionFragment.newInstance()
        stackFragmentController.pushFragment(TripPlannerFragmentType.DEFAULT_PLAN_TRIP_OPTION, fragment, R.id.containerFragment)
    }

    /**
     * Each default argument creates a new TripPointEntity or TripEntity per call, so calls never
     * share a default instance. addToBackStack is forwarded as the controller's backStack
     * argument; this is the only method here where a caller can set it to false.
     */
    fun showTripPlanner(tripPlannerType: TripPlannerType = TripPlannerType.DEFAULT, tripPlannerContextType: TripPlannerContextType = TripPlannerContextType.OPEN_WITH_NO_ENTRIES, departureOrArrival: TripPointEntity = TripPointEntity(), tripEntity: TripEntity = TripEntity(), addToBackStack: Boolean = true) {
        val fragment =
                TripPlannerFragment.newInstance(
                        tripPlannerType.value,
                        tripPlannerContextType.id,
                        departureOrArrival,
                        tripEntity
                )
        // The planner type and context travel as tripPlannerType.value and
        // tripPlannerContextType.id rather than as enums.
        stackFragmentController.pushFragment(TripPlannerFragmentType.TRIP_PLANNER, fragment, R.id.containerFragment, backStack = addToBackStack)
    }

    fun openTripPlanner(tripPlannerType: TripPlannerType = TripPlannerType.DEFAULT, openTripPlannerContextType: TripPlannerContextType = TripPlannerContextType.OPEN_WITH_NO_ENTRIES, beginPoint: TripPointEntity = TripPointEntity(), trip: TripEntity = TripEntity()) {
        // Same defaults as showTripPlanner under other parameter names; addToBackStack is never
        // passed, so it keeps its default true.
        showTripPlanner(tripPlannerType, openTripPlannerContextType, beginPoint, trip)
    }

    /**
     * With no arguments the search opens on
     * CarSharingStationEntity.DEFAULT_CAR_SHARING_STATION_ENTITY in
     * CarSharingSearchContextType.NEW; only contextType.value reaches the fragment.
     */
    fun showCarSharingSearch(carSharingStationEntity: CarSharingStationEntity = CarSharingStationEntity.DEFAULT_CAR_SHARING_STATION_ENTITY, contextType: CarSharingSearchContextType = CarSharingSearchContextType.NEW) {
        val fragment = CarSharingSearchFragment.newInstance(carSharingStationEntity, contextType.value)
        stackFragmentController.pushFragment(CarSharingFragmentType.SEARCH, fragment, R.id.containerFragment)
    }

    fun showCarSharingBookings() {
        val fragment = CarSharingBookingsFragment.newInstance()
        val type = CarSharingFragmentType.MY_BOOKINGS
        // The only push in this class that passes a fourth positional argument: the type's own
        // tag, where other pushes leave that parameter at its default.
        stackFragmentController.pushFragment(type, fragment, R.id.containerFragment, type.tag)
    }

    fun showCarSharingValidBooking(carSharingBookingEntity: CarSharingBookingEntity) {
        val fragment = CarSharingValidBookingFragment.newInstance(carSharingBookingEntity)
        // Passes backStack = true explicitly, the same value showTripPlanner uses by default.
        stackFragmentController.pushFragment(CarSharingFragmentType.VALID_BOOKING, fragment, R.id.containerFragment, backStack = true)
    }

    fun showCarSharingAssessment(carSharingBookingEntity: CarSharingBookingEntity) {
        val fragment = CarSharingAssessmentFragment.newInstance(carSharingBookingEntity)
        stackFragmentController.pushFragment(CarSharingFragmentType.ASSESSMENT, fragment, R.id.containerFragment)
    }

    fun showCarSharingBookingDetail(carSharingBookingEntity: CarSharingBookingEntity) {
        val fragment = CarSharingBookingDetailFragment.newInstance(carSharingBookingEntity)
        stackFragmentController.pushFragment(CarSharingFragmentType.BOOKING_DETAIL, fragment, R.id.containerFragment)
    }

    fun showCarSharingEditBooking(carSharingBookingEntity: CarSharingBookingEntity) {
        val fragment = CarSharingEditBookingFragment.newInstance(carSharingBookingEntity)
        stackFragmentController.pushFragment(CarSharingFragmentType.EDIT_BOOKING, fragment, R.id.containerFragment)
    }

    fun showCarpoolingTripDetails(carpoolingTripResultEntity: CarpoolingTripResultEntity) {
        val fragment = CarpoolingTripDetailFragment.newInstance(carpoolingTripResultEntity)
        stackFragmentController.pushFragment(TripPlannerFragmentType.CARPOOLING_TRIP_DETAILS, fragment, R.id.containerFragment)
    }

    fun showTripDetails(tripResultItem: TripResultItem, intent: Intent? = null, tripEntity: TripEntity? = null, clearBackStack: Boolean = false) {
        val fragment = TripDetailsFragment.newInstance(tripResultItem, intent, tripEntity)
        // The nullable intent and tripEntity go to the fragment as they are; clearBackStack
        // defaults to false and is forwarded under the same name.
        stackFragmentController.pushFragment(TripPlannerFragmentType.TRIP_DETAILS, fragment, R.id.containerFragment, clearBackStack = clearBackStack)
    }

    fun showFavorites() {
        // Nav-bar tabs (favorites, account, alerts, map, e-shop, wallet) go through
        // showRootFragment, keyed by a NavBarFragmentType value, not through pushFragment.
        stackFragmentController.showRootFragment(NavBarFragmentType.FAVORITE, FavoritesFragment.newInstance(), R.id.containerFragment)
    }

    fun showCredentialForm(
            userEntity: UserEntity = UserEntity.DEFAULT,
            authenticationType: AuthenticationType = AuthenticationType.DEFAULT,
            customerState: AccountMobilityInfo.CustomerState = AccountMobilityInfo.CustomerState.UNKNOWN,
            nextFragmentToOpen: NextFragmentToOpen? = null
    ) {
        // The fragment receives authenticationType.code and customerState.serverId, not the enums.
        // Without arguments it gets UserEntity.DEFAULT, AuthenticationType.DEFAULT's code and
        // CustomerState.UNKNOWN's serverId.
        val fragment = CredentialFormFragment.create(userEntity, authenticationType.code, customerState.serverId, nextFragmentToOpen)
        stackFragmentController.pushFragment(SignInFragmentType.CREDENTIALS, fragment, R.id.containerFragment)
    }

    fun showMyAccount() {
        stackFragmentController.showRootFragment(NavBarFragmentType.ACCOUNT, MyAccountFragment.newInstance(), R.id.containerFragment)
    }

    fun showAlerts() {
        // Installs AllDisruptionsFragment as the ALERTS tab root; showAllDisruptions pushes the
        // same fragment class under DisruptionFragmentType.ALL_DISRUPTIONS instead.
        stackFragmentController.showRootFragment(NavBarFragmentType.ALERTS, AllDisruptionsFragment.newInstance(), R.id.containerFragment)
    }

    fun showLineCguLoaded() {
        val fragment = AccountMobilityCguFragment.newInstance()
        stackFragmentController.pushFragment(SignInFragmentType.CGU, fragment, R.id.containerFragment)
    }

    fun showPaidServicesList() {
        val fragment = ServiceListFragment.newInstance()
        stackFragmentController.pushFragment(MenuFragmentType.PAID_SERVICES_LIST, fragment, R.id.containerFragment)
    }

    fun showHomeMap() {
        // Always a fresh map root with an empty TripPointEntity and isInitialCamera false;
        // pushHomeMap below lets callers choose both and pushes under the same MAP key.
        stackFragmentController.showRootFragment(NavBarFragmentType.MAP, HomeMapFragment.newInstance(TripPointEntity(), false), R.id.containerFragment)
    }

    fun pushHomeMap(tripPointEntity: TripPointEntity = TripPointEntity(), isInitialCamera: Boolean = false) {
        val fragment = HomeMapFragment.newInstance(tripPointEntity, isInitialCamera)
        stackFragmentController.pushFragment(NavBarFragmentType.MAP, fragment, R.id.containerFragment)
    }

    fun showActiveTicketInformation(terTicketDetailEntity: AccountMobilityGenericProductEntity) {
        val fragment = ActiveTicketInformationFragment.newInstance(terTicketDetailEntity)
        stackFragmentController.pushFragment(TicketingFragmentType.ACTIVE_TICKET_INFORMATION, fragment, R.id.containerFragment)
    }

    /**
     * Works on the caller's childFragmentManager and container, not the controller, so the
     * subscription panel lives inside the calling screen. The caller must ensure that manager can
     * still commit.
     */
    fun addServiceSubscriptionFragment(
            formRequirementStateList: List<AccountMobilityMissingInformationStateUi>,
            currentServiceUsed: AccountMobilityServiceType,
            containerFragment: Int,
            childFragmentManager: FragmentManager
    ) {
        val fragment = SubscriptionServiceFragment.newInstance(
                currentServiceUsed.type.serviceCode,
                ArrayList(formRequirementStateList.map { it.ordinal })
        )
        // setCustomAnimations comes before replace because a FragmentTransaction applies
        // animations only to operations added after them. The four resources cover enter, exit,
        // pop-enter and pop-exit.
        childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.service_subscription_enter, R.anim.service_subscription_exit, R.anim.service_subscription_pop_enter, R.anim.service_subscription_pop_exit)
                .addToBackStack(AccountFragmentType.SERVICE_SUBSCRIPTION.tag)
                .replace(containerFragment, fragment, fragment.fragmentType.title)
                .commit()
    }

    fun showEShopHome() {
        stackFragmentController.showRootFragment(NavBarFragmentType.E_SHOP, HomeEShopFragment.newInstance(), R.id.containerFragment)
    }

    fun showEShopAroundMe() {
        val fragment = AroundMeEShopFragment.newInstance()
        stackFragmentController.pushFragment(EShopFragmentType.AROUND_ME, fragment, R.id.containerFragment)
    }

    fun showEShopAccount(EShopCardEntity: EShopCardEntity) {
        val fragment = AccountEShopFragment.newInstance(EShopCardEntity)
        // Pushes the account screen for the given card; showEShopAccountTab builds the same
        // fragment but installs it as a root.
        stackFragmentController.pushFragment(EShopFragmentType.ACCOUNT, fragment, R.id.containerFragment)
    }

    fun showEShopAccountTab(EShopCardEntity: EShopCardEntity) {
        // Installed as a root under EShopFragmentType.ACCOUNT, not under a NavBarFragmentType key
        // as the other roots are.
        stackFragmentController.showRootFragment(EShopFragmentType.ACCOUNT, AccountEShopFragment.newInstance(EShopCardEntity), R.id.containerFragment)
    }

    fun showBasket(EShopCardEntity: EShopCardEntity, basketEntity: BasketEntity) {
        val fragment = BasketEShopFragment.newInstance(EShopCardEntity, basketEntity)
        // Both the card and the basket go to the basket fragment; this method does not check that
        // they belong together.
        stackFragmentController.pushFragment(EShopFragmentType.BASKET, fragment, R.id.containerFragment)
    }

    fun showAddNewCardEShop() {
        val fragment = AddNewCardEShopFragment.newInstance()
        stackFragmentController.pushFragment(EShopFragmentType.ADD_NEW_CARD, fragment, R.id.containerFragment)
    }

    fun showOrderHistory(cardId: String) {
        // cardId is forwarded unchanged to the order history fragment.
        val fragment = OrderHistoryEShopFragment.newInstance(cardId)
        stackFragmentController.pushFragment(EShopFragmentType.ORDER_HISTORY, fragment, R.id.containerFragment)
    }

    fun showServiceDetailsEShop() {
        val fragment = ServiceDetailsEShopFragment.newInstance()
        stackFragmentController.pushFragment(EShopFragmentType.SERVICE_DETAILS, fragment, R.id.containerFragment)
    }

    fun showOfferList(EShopCardEntity: EShopCardEntity) {
        val fragment = OfferListEShopFragment.newInstance(EShopCardEntity)
        stackFragmentController.pushFragment(EShopFragmentType.OFFER_LIST, fragment, R.id.containerFragment)
    }

    /**
     * Ouvre l'application externe [packageName] si elle est installée,
     * sinon sa fiche sur le store.
     */
    fun openAppOrStore(context: Context?, packageName: String) {
        // A null context returns without launching anything.
        context ?: return
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, and that null falls through the elvis to the store intent.
        val intent = context.packageManager
                ?.getLaunchIntentForPackage(packageName)
                ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ?: Intent().also {
                    it.action = Intent.ACTION_VIEW
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The market: scheme opens the package's listing in an installed store app. If
                    // no app handles it, startActivity below throws ActivityNotFoundException,
                    // which reaches the caller.
                    it.data = Uri.parse("market://details?id=$packageName")
                }
        context.startActivity(intent)
    }

    fun showCgvAndOrCgu(cguOrCgvHtml: String, description: String) {
        // The HTML string and description are passed as they are; this method does no parsing or
        // loading.
        val fragment = ServiceCguAndCgvFragment.newInstance(cguOrCgvHtml, description)
        stackFragmentController.pushFragment(AccountFragmentType.SERVICE_CGU_AND_CGV, fragment, R.id.containerFragment)
    }

    fun showPhonesRegistered(integer: Int? = null) {
        // integer may be null and is forwarded as is.
        val fragment = NotificationsPhoneFragment.newInstance(integer)
        stackFragmentController.pushFragment(AccountFragmentType.NOTIFICATIONS_PHONE, fragment, R.id.containerFragment)
    }

    /**
     * Crowdsourcing helpers from here on commit to a caller-supplied child FragmentManager with no
     * back-stack entry, so back does not undo them. Each is tagged by fragment.fragmentType.tag.
     */
    fun addRoadEventType(containerId: Int, childFragmentManager: FragmentManager, eventDataType: EventDataType) {
        val fragment = SelectRoadEventTypeFragment.newInstance(eventDataType)
        childFragmentManager.beginTransaction()
                .replace(containerId, fragment, fragment.fragmentType.tag)
                .commit()
    }

    fun addEquipmentType(containerId: Int, childFragmentManager: FragmentManager, eventDataType: EventDataType) {
        val fragment = SelectEquipmentTypeFragment.newInstance(eventDataType)
        childFragmentManager.beginTransaction()
                .replace(containerId, fragment, fragment.fragmentType.tag)
                .commit()
    }

    fun addConfirmEvent(containerId: Int, childFragmentManager: FragmentManager, eventDataType: EventDataType, enabled: Boolean) {
        // enabled travels with eventDataType to the fragment factory.
        val fragment = ConfirmEventFragment.newInstance(eventDataType, enabled)
        childFragmentManager.beginTransaction()
                .replace(containerId, fragment, fragment.fragmentType.tag)
                .commit()
    }

    fun showSelectEventType(eventDataType: EventDataType, isEventType: Boolean) {
        // isEventType is forwarded unchanged to the fragment factory.
        val fragment = SelectEventTypeFragment.newInstance(eventDataType, isEventType)
        stackFragmentController.pushFragment(CrowdsourcingFragmentType.SELECT_EVENT_TYPE, fragment, R.id.containerFragment)
    }

    fun showSelectLineOrStop(eventDataType: EventDataType, selectionType: String, isMapNavigation: Boolean = false) {
        // isMapNavigation defaults to false; selectionType is a free String passed through
        // unchanged.
        val fragment = SelectLineOrStopFragment.newInstance(eventDataType, selectionType, isMapNavigation)
        stackFragmentController.pushFragment(CrowdsourcingFragmentType.SELECT_LINE_OR_STOP, fragment, R.id.containerFragment)
    }

    fun showMisplacedStop(eventDataType: EventDataType, physicalStopEntity: PhysicalStopEntity) {
        val fragment = MisplacedStopFragment.newInstance(eventDataType, physicalStopEntity)
        stackFragmentController.pushFragment(CrowdsourcingFragmentType.MISPLACED_STOP, fragment, R.id.containerFragment)
    }

    fun addCommentEventFragment(containerId: Int, childFragmentManager: FragmentManager, eventDataType: EventDataType, enabled: Boolean) {
        val fragment = CommentEventFragment.newInstance(eventDataType, enabled)
        childFragmentManager.beginTransaction()
                .add(containerId, fragment, fragment.fragmentType.tag)
                .commit()
    }

    fun addSelectAffluenceFragment(containerId: Int, childFragmentManager: FragmentManager, eventDataType: EventDataType) {
        val fragment = SelectAffluenceFragment.newInstance(eventDataType)
        childFragmentManager.beginTransaction()
                .replace(containerId, fragment, fragment.fragmentType.tag)
                .commit()
    }

    fun showAllEvents(eventDataType: EventDataType, isInitialCamera: Boolean) {
        // Pushes the all-events screen; eventDataType and isInitialCamera go straight to its
        // factory.
        val fragment = AllEventFragment.newInstance(eventDataType, isInitialCamera)
        stackFragmentController.pushFragment(CrowdsourcingFragmentType.ALL_EVENT, fragment, R.id.containerFragment)
    }

    fun showTimeTableLine(lineEntity: LineEntity) {
        // The line timetable takes a LineEntity; the stop timetable below takes a TripPointEntity.
        val fragment = TimeTableLineFragment.newInstance(lineEntity)
        stackFragmentController.pushFragment(OtherFragmentType.TIME_TABLE_LINE, fragment, R.id.containerFragment)
    }

    fun showTimeTableStop(tripPointEntity: TripPointEntity) {
        val fragment = TimeTableStopFragment.newInstance(tripPointEntity)
        stackFragmentController.pushFragment(OtherFragmentType.TIME_TABLE_STOP, fragment, R.id.containerFragment)
    }

    /** Traffic information is the disruptions list. */
    fun openTrafficInfo() = showAllDisruptions()

    fun showAllDisruptions() {
        val fragment = AllDisruptionsFragment.newInstance()
        stackFragmentController.pushFragment(DisruptionFragmentType.ALL_DISRUPTIONS, fragment, R.id.containerFragment)
    }

    fun popBackStackTo(tag: String) {
        stackFragmentController.popBackStackTo(tag)
    }

    fun showStopDetails(tripPointEntity: TripPointEntity, direction: Int = 0, line: TripPointEntity? = null) {
        // Mutates the caller's entity: a non-zero direction is written into
        // tripPointEntity.favorizableEntity before the fragment is built. Direction 2 sets 2; the
        // default 0 keeps the entity's current direction.
        if (direction != 0) tripPointEntity.favorizableEntity.direction = direction
        // line is nullable and forwarded as is to the stop details fragment.
        val fragment: BaseFragment = StopDetailsFragment.newInstance(tripPointEntity, line)
        stackFragmentController.pushFragment(DetailsFragmentType.STOP, fragment, R.id.containerFragment)
    }

    fun showMyInvoices() {
        val fragment = MyInvoicesFragment.newInstance()
        stackFragmentController.pushFragment(AccountFragmentType.MY_INVOICES, fragment, R.id.containerFragment)
    }

    fun showConsumptionDetails(accountMobilityService: AccountMobilityServiceEntity) {
        // The whole service entity reaches the fragment, unlike showServiceDescription, which
        // passes only its code.
        val fragment = ConsumptionDetailsFragment.newInstance(accountMobilityService)
        stackFragmentController.pushFragment(AccountFragmentType.CONSUMPTION_DETAILS, fragment, R.id.containerFragment)
    }

    fun showPrivacySettings() {
        val fragment = PrivacySettingsFragment.newInstance()
        stackFragmentController.pushFragment(MenuFragmentType.PRIVACY_SETTINGS, fragment, R.id.containerFragment)
    }

    fun showWallet() {
        // Both wallet methods set the root under NavBarFragmentType.WALLET: this one with default
        // arguments, showWalletPager with a chosen tab and origin flags.
        stackFragmentController.showRootFragment(NavBarFragmentType.WALLET, WalletFragment.newInstance(), R.id.containerFragment)
    }

    fun showWalletPager(walletPagerType: WalletPagerType, isFromProximity: Boolean = false, isFromHome: Boolean = false) {
        stackFragmentController.showRootFragment(
                NavBarFragmentType.WALLET,
                WalletFragment.create(walletPagerType, isFromProximity, isFromHome),
                R.id.containerFragment
        )
    }

    fun showNotifications() {
        val fragment = NotificationsFragment.newInstance()
        stackFragmentController.pushFragment(AccountFragmentType.NOTIFICATIONS, fragment, R.id.containerFragment)
    }

    fun showServiceDescription(accountMobilityServiceEntity: AccountMobilityServiceEntity, editState: EditState = EditState.READ_ONLY) {
        // Only the service code and editState.id cross to the fragment; the edit state defaults to
        // READ_ONLY.
        val fragment = ServiceDescriptionFragment.newInstance(accountMobilityServiceEntity.code, editState.id)
        stackFragmentController.pushFragment(AccountFragmentType.SERVICE_DESCRIPTION, fragment, R.id.containerFragment)
    }

    /**
     * The list must already be an ArrayList; selectedIndex and customerStateId are forwarded with
     * no bounds or validity check here.
     */
    fun showPinCodeList(pinCodeServiceList: ArrayList<AccountMobilityServiceEntity>, selectedIndex: Int, customerStateId: Int) {
        val fragment = MyAccountPinCodeListFragment.newInstance(pinCodeServiceList, selectedIndex, customerStateId)
        stackFragmentController.pushFragment(AccountFragmentType.PIN_CODE_LIST, fragment, R.id.containerFragment)
    }

    fun showTerTicketDetailScreen() {
        val fragment = TerTicketDetailFragment.newInstance()
        stackFragmentController.pushFragment(TicketingFragmentType.TER_TICKET_DETAIL, fragment, R.id.containerFragment)
    }

    fun showTerProductList() {
        val fragment = TerProductListFragment.newInstance()
        // Uses the controller's addFragment instead of pushFragment, as showTerTicketByTripResult
        // does too.
        stackFragmentController.addFragment(TicketingFragmentType.TER_PRODUCT_LIST, fragment, R.id.containerFragment)
    }

    fun showTerSearch() {
        // The search is fixed to a ProductSearch of family ABONNEMENT; callers cannot choose
        // another family here.
        val fragment = TerSearchFragment.newInstance(TerSearchConfig.ProductSearch(TerProductFamilyType.ABONNEMENT))
        stackFragmentController.pushFragment(TicketingFragmentType.TER_SEARCH, fragment, R.id.containerFragment)
    }

    fun showSignIn(signInRequested: Boolean = false, nextFragmentToOpen: NextFragmentToOpen? = null) {
        val fragment = SignInFragment.newInstance(signInRequested, nextFragmentToOpen)
        stackFragmentController.pushFragment(SignInFragmentType.SIGN_IN, fragment, R.id.containerFragment)
    }

    fun showTerSearchOffer(productType: TerSearchConfig.ProductSearch, terGeographyType: TerGeographyType) {
        // The product search config and geography type are forwarded unchanged.
        val fragment = TerSearchOfferFragment.newInstance(productType, terGeographyType)
        stackFragmentController.pushFragment(TicketingFragmentType.TER_SEARCH_OFFER, fragment, R.id.containerFragment)
    }

    fun showTerType() {
        val fragment = TerTypeFragment.newInstance()
        stackFragmentController.pushFragment(TicketingFragmentType.TER_TYPE, fragment, R.id.containerFragment)
    }

    fun showTerPersonalInfo(correlationId: String, terOfferEntity: TerOfferEntity, productId: String) {
        // The argument order differs from this method's signature: the factory takes the offer
        // first, then correlationId, then productId.
        val fragment = TerPersonalInfoFragment.newInstance(terOfferEntity, correlationId, productId)
        stackFragmentController.pushFragment(TicketingFragmentType.TER_PERSONAL_INFO, fragment, R.id.containerFragment)
    }

    fun showTerDiscountCard(previousFragmentTag: String, terSearchConfig: TerSearchConfig? = null) {
        // previousFragmentTag is forwarded unchanged; terSearchConfig may be null.
        val fragment = TerDiscountCardFragment.newInstance(previousFragmentTag, terSearchConfig)
        stackFragmentController.pushFragment(TicketingFragmentType.TER_DISCOUNT_CARD, fragment, R.id.containerFragment)
    }

    fun showTerTicketByTripResult(isFromSnfccSncfSite: Boolean) {
        val fragment = TerByTripResultFragment.newInstance(isFromSnfccSncfSite)
        // Added through addFragment with the isFromSnfccSncfSite flag forwarded unchanged.
        stackFragmentController.addFragment(TicketingFragmentType.TER_TICKET_BY_TRIP_RESULT, fragment, R.id.containerFragment)
    }

    fun showTerTicketParent() {
        val fragment = TerTicketParentFragment.newInstance()
        stackFragmentController.pushFragment(TicketingFragmentType.TER_TICKETS_PARENT, fragment, R.id.containerFragment)
    }

    fun showUnlockBike() {
        stackFragmentController.pushFragment(BikeStationFragmentType.UNLOCK_BIKE_FRAGMENT, UnlockBikeFragment.newInstance(), R.id.containerFragment)
    }

    fun showRentBike(isSubscribe: Boolean = false) {
        // isSubscribe defaults to false.
        stackFragmentController.pushFragment(BikeStationFragmentType.RENT_BIKE_FRAGMENT, RentBikeFragment.newInstance(isSubscribe), R.id.containerFragment)
    }

    fun showStationDetail(tripPointEntity: TripPointEntity) {
        val fragment = StationDetailFragment.newInstance(tripPointEntity)
        stackFragmentController.pushFragment(DetailsFragmentType.STATION, fragment, R.id.containerFragment)
    }

    fun showWebPayment(paymentId: Int) {
        // paymentId is forwarded as an Int to the web payment screen.
        val fragment = WebPaymentEShopFragment.newInstance(paymentId)
        stackFragmentController.pushFragment(EShopFragmentType.WEB_PAYMENT, fragment, R.id.containerFragment)
    }

    fun showResetPassword(status: Int, providedEmail: String, providedToken: String) {
        // status, email and token are forwarded unchanged.
        val fragment = ResetPasswordFragment.newInstance(status, providedEmail, providedToken)
        stackFragmentController.pushFragment(AccountFragmentType.RESET_PASSWORD, fragment, R.id.containerFragment)
    }

    fun showTerTicketDetail() {
        val fragment = TerTicketDetailFragment.newInstance()
        stackFragmentController.pushFragment(TicketingFragmentType.TER_TICKET_DETAIL, fragment, R.id.containerFragment)
    }

    fun showAccountMenu(accountMenuContextType: AccountMenuContextType) {
        // The root is keyed NavBarFragmentType.ACCOUNT_MENU; showHomeMenu pushes a
        // HomeMenuFragment under that same key instead of installing a root.
        stackFragmentController.showRootFragment(
                NavBarFragmentType.ACCOUNT_MENU,
                AccountMenuFragment.newInstance(accountMenuContextType),
                R.id.containerFragment
        )
    }

    fun showBuyTickets() {
        val fragment = BuyTicketsFragment.newInstance()
        stackFragmentController.pushFragment(TicketingFragmentType.BUY_TICKETS, fragment, R.id.containerFragment)
    }

    fun showBuyTicketsDetail(ticketOffer: TicketOfferEntity) {
        val fragment = BuyTicketsDetailFragment.newInstance(ticketOffer)
        stackFragmentController.pushFragment(TicketingFragmentType.BUY_TICKETS_DETAIL, fragment, R.id.containerFragment)
    }

    fun showBuyTicketsConfirmation(offer: TicketOfferEntity, tripPlanId: Int, transactionReference: String, isOutwardTrip: Boolean) {
        // All four purchase values go unchanged to the confirmation screen.
        val fragment = BuyTicketsConfirmationFragment.newInstance(offer, tripPlanId, transactionReference, isOutwardTrip)
        stackFragmentController.pushFragment(TicketingFragmentType.BUY_TICKETS_CONFIRMATION, fragment, R.id.containerFragment)
    }

    fun dialAssistanceNumber(assistanceNumber: String, context: Context?) {
        context ?: return
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed. The number is put into the tel: URI as given.
        Intent(Intent.ACTION_DIAL).also {
            it.data = Uri.parse("tel:$assistanceNumber")
            context.startActivity(it)
        }
    }

    fun showValidationDetails() {
        val fragment = ValidationDetailsFragment.newInstance()
        stackFragmentController.pushFragment(AccountFragmentType.VALIDATION_DETAILS, fragment, R.id.containerFragment)
    }

    fun showResetPasswordDone(selectedId: Int, providedEmail: String) {
        // selectedId and providedEmail are forwarded unchanged.
        val fragment = ResetPasswordActionDoneFragment.newInstance(selectedId, providedEmail)
        stackFragmentController.pushFragment(AccountFragmentType.RESET_PASSWORD_ACTION_DONE, fragment, R.id.containerFragment)
    }

    fun showValidation(ticketCount: Int = 1, validationPassCode: Int = 0) {
        // Defaults are ticketCount 1 and validationPassCode 0, forwarded unchanged.
        val fragment = ValidationFragment.newInstance(ticketCount, validationPassCode)
        stackFragmentController.pushFragment(TicketingFragmentType.VALIDATION, fragment, R.id.containerFragment)
    }

    fun showTicketDetail(
            uuid: Int = TicketValidationEntity.DEFAULT.id,
            isAutoBoardingAvailable: Boolean = true
    ) {
        // With no arguments, uuid is TicketValidationEntity.DEFAULT.id and auto-boarding is
        // reported as available.
        val fragment = TicketDetailFragment.newInstance(uuid, isAutoBoardingAvailable)
        stackFragmentController.pushFragment(TicketingFragmentType.TICKET_DETAIL, fragment, R.id.containerFragment)
    }

    fun showDisruptionsByType(disruptionByType: DisruptionByType) {
        val fragment: BaseFragment = DisruptionsByTypeFragment.newInstance(disruptionByType)
        // The key comes from the fragment's own fragmentType instead of a fixed enum, which is why
        // the variable is typed BaseFragment, where that property is available.
        stackFragmentController.pushFragment(fragment.fragmentType, fragment, R.id.containerFragment)
    }

    fun showDisruptionDetails(disruptionId: String, tripPointEntity: TripPointEntity? = null) {
        // The key is again read from the created fragment; tripPointEntity may be null.
        val fragment: BaseFragment = DisruptionDetailsFragment.newInstance(disruptionId, tripPointEntity)
        stackFragmentController.pushFragment(fragment.fragmentType, fragment, R.id.containerFragment)
    }

    fun showTaxiPlanTripOption() {
        val fragment = TaxiPlanTripOptionFragment.newInstance()
        stackFragmentController.pushFragment(TripPlannerFragmentType.DEFAULT_PLAN_TRIP_OPTION, fragment, R.id.containerFragment)
    }

    fun showAddAddress(tripPointEntity: TripPointEntity = TripPointEntity(), contextType: FavoriteAddressContextType = FavoriteAddressContextType.NEW) {
        // Defaults give an empty TripPointEntity in NEW context; only contextType.value reaches
        // the fragment.
        val fragment = AddAddressFragment.newInstance(tripPointEntity, contextType.value)
        stackFragmentController.pushFragment(FavoriteFragmentType.ADD_ADDRESS, fragment, R.id.containerFragment)
    }

    fun showDownloadPlan() {
        val fragment = DownloadPlanFragment.newInstance()
        stackFragmentController.pushFragment(OtherFragmentType.DOWNLOAD_PLAN, fragment, R.id.containerFragment)
    }

    fun showFileView(filePath: String, title: String) {
        val fragment = FileViewFragment.newInstance(filePath, title)
        // filePath and title are forwarded unchanged; the push uses the
        // OtherFragmentType.DOWNLOAD_PLAN key.
        stackFragmentController.pushFragment(OtherFragmentType.DOWNLOAD_PLAN, fragment, R.id.containerFragment)
    }

    fun showAccountEdit(accountFragmentType: AccountFragmentType, value: String? = null, hint: Int, inputType: Int = 0) {
        // The requested field travels only as accountFragmentType.key. The push is always keyed
        // EDIT_ACCOUNT and flagged isEditAccount, whichever field is edited.
        val key = accountFragmentType.key
        // value may be null, and inputType defaults to 0; both go unchanged to the fragment with
        // hint.
        val fragment = AccountEditFragment.newInstance(key, value, hint, inputType)
        stackFragmentController.pushFragment(AccountFragmentType.EDIT_ACCOUNT, fragment, R.id.containerFragment, isEditAccount = true)
    }

    fun showHomeMenu() {
        // Pushed under NavBarFragmentType.ACCOUNT_MENU, the same key showAccountMenu uses for its
        // root.
        stackFragmentController.pushFragment(NavBarFragmentType.ACCOUNT_MENU, HomeMenuFragment.newInstance(), R.id.containerFragment)
    }

    fun showCredits() {
        val fragment = CreditsFragment.newInstance()
        // Pushes the credits screen under MenuFragmentType.CREDITS; the factory takes no
        // arguments.
        stackFragmentController.pushFragment(MenuFragmentType.CREDITS, fragment, R.id.containerFragment)
    }

}
