/*
 * Builds click, menu, dialog, map-interaction and purchase listeners for the presentation layer
 * from one injected object. The constructor receives the shared fragment navigator, favorites
 * controller, train station manager, two mappers and event tracker. Each create method combines
 * the collaborators its listener needs with the per-item data and callbacks the caller passes in.
 * Each call constructs a new listener instance, so callers need only the factory and their own
 * callbacks. Listeners that need an Android context or a separate navigator take it as an argument
 * instead of from injection.
 */
package fr.ixsator.product.presentation.listener

import android.content.Context

import fr.ixsator.mapwrapperlib.model.Position
import fr.ixsator.product.presentation.controller.FavoriteController
import fr.ixsator.product.presentation.controller.TrainStationManager
import fr.ixsator.product.presentation.infrastructure.analytic.EventTracker
import fr.ixsator.product.presentation.infrastructure.listener.AroundMeMapInteractionListener
import fr.ixsator.product.presentation.infrastructure.listener.CarSharingBookingDetailMapInteractionListener
import fr.ixsator.product.presentation.infrastructure.listener.EndBookingSuccessListener
import fr.ixsator.product.presentation.infrastructure.listener.EndPurchaseListener
import fr.ixsator.product.presentation.infrastructure.listener.EndSignInListener
import fr.ixsator.product.presentation.infrastructure.listener.ErrorPurchaseListener
import fr.ixsator.product.presentation.infrastructure.listener.MainMapInteractionListener
import fr.ixsator.product.presentation.infrastructure.listener.TripDetailsMapInteractionListener
import fr.ixsator.product.presentation.infrastructure.listener.TripPointDetailMapInteractionListener
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.entity.TripEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity
import fr.ixsator.product.presentation.model.home.ShortCutItemModel
import fr.ixsator.product.presentation.model.mapper.LineModelMapper
import fr.ixsator.product.presentation.model.mapper.TripMapper
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper
import fr.ixsator.product.presentation.model.plantrip.TripPlannerContextType
import fr.ixsator.product.presentation.view.adapter.pager.FavoritePagerPositionType
import fr.ixsator.product.presentation.view.callback.AroundMeMapInteractionCallback
import fr.ixsator.product.presentation.view.callback.BookingMenuItemCallback
import fr.ixsator.product.presentation.view.callback.CarSharingDetailMapInteractionCallback
import fr.ixsator.product.presentation.view.callback.EndBookingCallback
import fr.ixsator.product.presentation.view.callback.EndPurchaseCallback
import fr.ixsator.product.presentation.view.callback.EndSignInCallback
import fr.ixsator.product.presentation.view.callback.ExploreMapClickCallback
import fr.ixsator.product.presentation.view.callback.GooglePlayServiceDialogCancelCallback
import fr.ixsator.product.presentation.view.callback.MainMapInteractionCallback
import fr.ixsator.product.presentation.view.callback.MapCallBack
import fr.ixsator.product.presentation.view.callback.MenuListItemCallback
import fr.ixsator.product.presentation.view.callback.OpenDateTimePickerCallback
import fr.ixsator.product.presentation.view.callback.RefreshAfterErrorCallback
import fr.ixsator.product.presentation.view.callback.SeeStopTimetableCallback
import fr.ixsator.product.presentation.view.callback.ShortCutCallback
import fr.ixsator.product.presentation.view.callback.SpecificFavoriteMenuCallback
import fr.ixsator.product.presentation.view.callback.TrafficColorDialogCallback
import fr.ixsator.product.presentation.view.callback.TripDetailsMapInteractionCallback
import fr.ixsator.product.presentation.view.callback.TripPointDetailMapInteractionCallback
import fr.ixsator.product.presentation.view.fragment.fragmentType.DetailsFragmentType

import javax.inject.Inject

class ClickListenerFactory @Inject constructor(
    private val fragmentNavigator: FragmentNavigator,
    private val favoriteController: FavoriteController,
    private val trainStationManager: TrainStationManager,
    private val tripPointEntityMapper: TripPointEntityMapper,
    private val lineModelMapper: LineModelMapper,
    private val eventTracker: EventTracker
) {

    fun createGooglePlayServiceDialogCancelClickListener(googlePlayServiceDialogCancelCallback: GooglePlayServiceDialogCancelCallback) =
        GooglePlayServiceDialogCancelClickListener(googlePlayServiceDialogCancelCallback)

    /**
     * The listener keeps this context and starts the NFC settings activity from it after
     * dismissing the dialog.
     */
    fun createGoToNFCParameterClickListener(context: Context) = GoToNFCParameterClickListener(context)

    /**
     * Only the navigator comes from injection; the trip point, detail type and step position are
     * passed through unchanged to the listener.
     */
    fun createOpenDetailFragmentClickListener(
        tripPointEntity: TripPointEntity,
        detailsFragmentType: DetailsFragmentType,
        stepPosition: Int
    ) = OpenDetailFragmentClickListener(
        fragmentNavigator, tripPointEntity, detailsFragmentType, stepPosition
    )

    fun createOpenCarSharingSearchClickListener() = OpenCarSharingSearchClickListener(fragmentNavigator)

    fun createSeeStopTimetableClickListener(seeStopTimetableCallBack: SeeStopTimetableCallback) =
        SeeStopTimetableClickListener(seeStopTimetableCallBack)

    /**
     * Needs no dependency; the listener is built from its no-argument constructor.
     */
    fun createDismissDialogClickListener() =
        DIsmissDialogClickListener()

    /**
     * Unlike the line variant, the trip mapper comes from the caller rather than from injection,
     * alongside the injected navigator and favorites controller.
     */
    fun createOnFavoriteTripItemMenuClickListener(tripEntity: TripEntity, callback: MenuListItemCallback, tripMapper: TripMapper) =
        OnFavoriteTripItemMenuClickListener(tripEntity, fragmentNavigator, favoriteController, callback, tripMapper)

    /**
     * The resulting listener opens the line timetable through the injected navigator. Its delete
     * item converts the line with the injected lineModelMapper before removing it from favorites.
     */
    fun createOnFavoriteLineItemMenuClickListener(
        lineEntity: LineEntity,
        callback: MenuListItemCallback,
        tripMapper: TripMapper
    ) =
        OnFavoriteLineItemMenuClickListener(lineEntity, fragmentNavigator, favoriteController, callback, lineModelMapper)

    /**
     * The pager type picks the destination on click: trip opens the planner, address opens the
     * add-address screen in edit context, and line opens the home map.
     */
    fun createFavoriteErrorClickListener(type: FavoritePagerPositionType) = FavoriteErrorClickListener(fragmentNavigator, type)
    /**
     * The parameter is non-null here, so listeners made by this method always invoke the callback
     * on click.
     */
    fun createExploreMapClickListener(callback: ExploreMapClickCallback) = ExploreMapClickListener(callback, fragmentNavigator)

    /**
     * Both camera move outcomes, finished or cancelled, end in a call on this callback.
     */
    fun createMapOverlayAnimationListener(callBack: MapCallBack) = MapOverlayAnimationListener(callBack)

    /**
     * Combines the injected navigator with the trip point and planner context type given by the
     * caller.
     */
    fun createOpenPlanTripClickListener(
        tripPointEntity: TripPointEntity,
        tripPlannerContextType: TripPlannerContextType
    ) = OpenPlanTripClickListener(fragmentNavigator, tripPointEntity, tripPlannerContextType)


    fun createRefreshAfterErrorClickListener(
        refreshAfterError: RefreshAfterErrorCallback
    ) = RefreshAfterErrorClickListener(refreshAfterError)

    fun createMainMapInteractionListener(
        mainMapInteractionCallback: MainMapInteractionCallback
    ) = MainMapInteractionListener(mainMapInteractionCallback)

    fun createShortCutItemClickListener(
        shortCutItemModel: ShortCutItemModel,
        shortCutCallback: ShortCutCallback
    ) = ShortCutItemClickListener(shortCutItemModel, shortCutCallback)

    /**
     * Only the last position is needed; no injected collaborator is passed on.
     */
    fun createOpenWalkingDirectionClickListener(
        last: Position
    ) =
        OpenWalkingDirectionClickListener(last)

    fun createOpenDateTimePickerListener(openDateTimePickerCallback: OpenDateTimePickerCallback) =
        OpenDateTimePickerListener(
            openDateTimePickerCallback
        )

    /**
     * On confirm, the listener calls the callback before it dismisses the dialog.
     */
    fun createActivateTrafficColorClickListener(callback: TrafficColorDialogCallback) =
        ActivateTrafficColorClickListener(callback)

    /**
     * This listener gets the most dependencies: five of the six injected collaborators, all but
     * lineModelMapper. It also gets the caller's menu callback and a specific-menu callback that
     * may be null.
     */
    fun createOnFavoriteTripPointItemMenuClickListener(
        tripPointEntity: TripPointEntity,
        callback: MenuListItemCallback,
        specificFavoriteMenuCallback: SpecificFavoriteMenuCallback?
    ) =
        OnFavoriteTripPointItemMenuClickListener(
            tripPointEntity,
            fragmentNavigator,
            favoriteController,
            callback,
            tripPointEntityMapper,
            trainStationManager,
            specificFavoriteMenuCallback,
            eventTracker
        )

    /**
     * The e-shop card may be null; it is forwarded unchanged together with the callback.
     */
    fun createEndPurchaseListener(
        endPurchaseCallback: EndPurchaseCallback,
        eShopCard: EShopCardEntity?
    ) = EndPurchaseListener(endPurchaseCallback, eShopCard)

    /**
     * Takes the same EndPurchaseCallback type as createEndPurchaseListener, so one callback object
     * can serve both the success and the error listener.
     */
    fun createErrorPurchaseListener(endPurchaseCallback: EndPurchaseCallback) =
        ErrorPurchaseListener(endPurchaseCallback)

    fun createEndSignInListener(endSignInCallback: EndSignInCallback) =
        EndSignInListener(endSignInCallback)

    fun createTripPointDetailMapInteractionListener(tripPointDetailMapInteractionCallback: TripPointDetailMapInteractionCallback) =
        TripPointDetailMapInteractionListener(tripPointDetailMapInteractionCallback)

    fun createTripDetailsMapInteractionListener(tripDetailsMapInteractionCallback: TripDetailsMapInteractionCallback) =
        TripDetailsMapInteractionListener(
            tripDetailsMapInteractionCallback
        )

    fun createAroundMeMapInteractionListener(aroundMeMapInteractionCallback: AroundMeMapInteractionCallback) =
        AroundMeMapInteractionListener(
            aroundMeMapInteractionCallback
        )

    /**
     * Context and navigator come from the caller rather than the injected FragmentNavigator.
     * Arguments are passed by name so the two string values cannot be swapped by position.
     */
    fun createRedirectToStoreClickListener(
        context: Context,
        navigator: Navigator,
        playStoreUrl: String,
        applicationPackageName: String,
    ) = RedirectToStoreClickListener(
        context = context,
        navigator = navigator,
        playStoreUrl = playStoreUrl,
        applicationPackageName = applicationPackageName,
    )

    fun createEndBookingSuccessListener(endSignInendBookingCallback: EndBookingCallback) =
        EndBookingSuccessListener(endSignInendBookingCallback)

    /**
     * The listener consumes only the report-problem menu item and returns false for any other.
     */
    fun createBookingMenuClickListener(bookingMenuItemCallback: BookingMenuItemCallback) =
        BookingMenuClickListener(bookingMenuItemCallback)

    fun createCarSharingBookingDetailMapInteractionListener(
        callback: CarSharingDetailMapInteractionCallback,
    ) = CarSharingBookingDetailMapInteractionListener(callback)
}
