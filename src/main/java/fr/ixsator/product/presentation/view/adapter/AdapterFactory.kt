/*
 * Builds the app's list, pager and map adapters from one place, so screens never have to gather
 * the shared helpers themselves. The class gets its collaborators through an injected constructor:
 * resource providers, formatters, managers, the fragment navigator, the ticketing repository and a
 * named OkHttp interceptor. Each create method combines the caller's data, callbacks and flags
 * with a chosen subset of those collaborators and returns the adapter it builds. Several methods
 * hand the factory itself to the adapter, so that adapter can ask the same instance for nested
 * adapters. The factory holds no mutable state of its own, so its methods can be called in any
 * order and any number of times.
 */
package fr.ixsator.product.presentation.view.adapter

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference
import fr.ixsator.product.data.translator.ColorTranslator
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.repository.TicketingRepository
import fr.ixsator.product.domain.type.TerProductFamilyType
import fr.ixsator.product.presentation.controller.FavoriteVisualController
import fr.ixsator.product.presentation.infrastructure.analytic.EventTracker
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager
import fr.ixsator.product.presentation.infrastructure.bitmap.BitMapProvider
import fr.ixsator.product.presentation.infrastructure.di.component.FlavorFragmentComponent
import fr.ixsator.product.presentation.infrastructure.dialog.PopUpMenuFactory
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter
import fr.ixsator.product.presentation.infrastructure.image.ImageManager
import fr.ixsator.product.presentation.infrastructure.map.LineShapeMapAdapter
import fr.ixsator.product.presentation.infrastructure.map.TrafficMapTileAdapter
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.resources.MacaroonConfigurationProvider
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.entity.SelectionFareProfileEntity
import fr.ixsator.product.presentation.model.asyncPlanTrip.AsyncTripDetailSectionModel
import fr.ixsator.product.presentation.model.entity.asynchronousTrip.AsynchronousTripResultItem
import fr.ixsator.product.presentation.model.entity.asynchronousTrip.AsynchronousTripStepEntity
import fr.ixsator.product.presentation.model.entity.AffectedStopEntity
import fr.ixsator.product.presentation.model.entity.DisruptedLineEntity
import fr.ixsator.product.presentation.model.entity.CarpoolingTripResultEntity
import fr.ixsator.product.presentation.model.entity.HomeMenuIemEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.entity.PricedSectionEntity
import fr.ixsator.product.presentation.model.entity.StationHourEntity
import fr.ixsator.product.presentation.model.map.DynamicMapMarkerAdapter
import fr.ixsator.product.presentation.model.mapper.TripMapper
import fr.ixsator.product.presentation.model.plantrip.PlanTripType
import fr.ixsator.product.presentation.view.adapter.asynchronousTrip.AsyncTripDetailAdapter
import fr.ixsator.product.presentation.view.adapter.asynchronousTrip.AsyncTripPlannerAdapter
import fr.ixsator.product.presentation.view.adapter.basket.BasketAdapter
import fr.ixsator.product.presentation.view.adapter.basket.ProductBasketAdapter
import fr.ixsator.product.presentation.view.adapter.crowdsourcing.EventPerLineAdapter
import fr.ixsator.product.presentation.view.adapter.crowdsourcing.EventTypeAdapter
import fr.ixsator.product.presentation.view.adapter.crowdsourcing.LineOrStopAdapter
import fr.ixsator.product.presentation.view.adapter.fareprofiles.PricedSectionAdapter
import fr.ixsator.product.presentation.view.adapter.fareprofiles.SelectionFareProfileAdapter
import fr.ixsator.product.presentation.view.adapter.fareprofiles.TariffMethodSetAdapter
import fr.ixsator.product.presentation.view.adapter.media.disruption.AllDisruptionsAdapter
import fr.ixsator.product.presentation.view.adapter.pager.CarSharingBookingsPagerAdapter
import fr.ixsator.product.presentation.view.adapter.pager.FavoritePagerAdapter
import fr.ixsator.product.presentation.view.adapter.pager.ScheduleElementsPagerAdapter
import fr.ixsator.product.presentation.view.adapter.pager.StationDirectionPagerAdapter
import fr.ixsator.product.presentation.view.adapter.pager.TerTicketPagerAdapter
import fr.ixsator.product.presentation.view.adapter.pager.WalletPagerAdapter
import fr.ixsator.product.presentation.view.adapter.specificbehavior.AllDisruptionAdapterSpecificBehavior
import fr.ixsator.product.presentation.view.adapter.ter.TerByTripResultAdapter
import fr.ixsator.product.presentation.view.adapter.ter.TerDiscountCardAdapter
import fr.ixsator.product.presentation.view.adapter.ter.TerProductAdapter
import fr.ixsator.product.presentation.view.adapter.ter.TerSearchLocationAdapter
import fr.ixsator.product.presentation.view.adapter.ter.TerSelectServiceAdapter
import fr.ixsator.product.presentation.view.adapter.ticketing.UsageProductAdapter
import fr.ixsator.product.presentation.view.adapter.ticketing.UsageTerProductAdapter
import fr.ixsator.product.presentation.view.adapter.ticketing.WalletAdapter
import fr.ixsator.product.presentation.view.callback.AccountPrimaryEntryCallback
import fr.ixsator.product.presentation.view.callback.AroundMeContextualActionCallback
import fr.ixsator.product.presentation.view.callback.AroundMeItemClickCallback
import fr.ixsator.product.presentation.view.callback.BasketCallback
import fr.ixsator.product.presentation.view.callback.BasketEShopCallback
import fr.ixsator.product.presentation.view.callback.BuyTicketCallback
import fr.ixsator.product.presentation.view.callback.CancelBookingCallback
import fr.ixsator.product.presentation.view.callback.CarSharingItemOfferCallback
import fr.ixsator.product.presentation.view.callback.CarSharingItemStationCallback
import fr.ixsator.product.presentation.view.callback.CarSharingVehicleCategoryCallback
import fr.ixsator.product.presentation.view.callback.CrowdsourcingEventTypeCallback
import fr.ixsator.product.presentation.view.callback.CrowdsourcingLineOrStopCallback
import fr.ixsator.product.presentation.view.callback.DisruptedLineClickCallback
import fr.ixsator.product.presentation.view.callback.DownloadInvoiceCallback
import fr.ixsator.product.presentation.view.callback.DownloadPlanCallback
import fr.ixsator.product.presentation.view.callback.EShopInvoiceCallback
import fr.ixsator.product.presentation.view.callback.FareProfileFormCallback
import fr.ixsator.product.presentation.view.callback.FavoriteAddressIconCallback
import fr.ixsator.product.presentation.view.callback.FavoriteListAdapterCallback
import fr.ixsator.product.presentation.view.callback.HomeMenuItemClickedCallback
import fr.ixsator.product.presentation.view.callback.LineSearchItemCallback
import fr.ixsator.product.presentation.view.callback.MapSearchFragmentVisualCallback
import fr.ixsator.product.presentation.view.callback.NavigateToConsumptionPerServiceCallback
import fr.ixsator.product.presentation.view.callback.OfferListEShopCallback
import fr.ixsator.product.presentation.view.callback.PhysicalStopComponentCallback
import fr.ixsator.product.presentation.view.callback.PlanTripDetailsClickCallback
import fr.ixsator.product.presentation.view.callback.PlanTripNetworkCallback
import fr.ixsator.product.presentation.view.callback.PlanTripResultClickCallback
import fr.ixsator.product.presentation.view.callback.SearchItemClickCallback
import fr.ixsator.product.presentation.view.callback.SettingsNavigableCallback
import fr.ixsator.product.presentation.view.callback.ShortCutCallback
import fr.ixsator.product.presentation.view.callback.TerDiscountCardSelectionCallback
import fr.ixsator.product.presentation.view.callback.TerProductSelectionCallback
import fr.ixsator.product.presentation.view.callback.UsageTerProductSelectionCallback
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.type.AroundMeType
import fr.ixsator.product.presentation.view.type.MapTrafficLayerType
import fr.ixsator.product.presentation.view.type.StationModelType

import javax.inject.Inject
import javax.inject.Named

import okhttp3.Interceptor
import fr.ixsator.mapwrapperlib.model.Position
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.TaxiTripResultEntity
import fr.ixsator.product.presentation.model.TripResultItem
import fr.ixsator.product.presentation.model.entity.InvoiceDetailsEShopEntity
import fr.ixsator.product.presentation.model.entity.NextPassingTimesEntity
import fr.ixsator.product.presentation.model.entity.ScheduleHourEntity
import fr.ixsator.product.presentation.model.stop.VehicleNextPassingTimeItem
import fr.ixsator.product.presentation.model.home.ShortCutItemModel
import fr.ixsator.product.presentation.model.carSharing.CarSharingBookingsItem
import fr.ixsator.product.presentation.model.carpooling.CarpoolingDriverHabitsUi
import fr.ixsator.product.presentation.model.entity.CarpoolingDayTripEntity
import fr.ixsator.product.presentation.model.entity.BikeSubscriptionEntity
import fr.ixsator.product.presentation.model.carSharing.CarSharingVehicleCategoryListItem
import fr.ixsator.product.presentation.model.entity.CarSharingOfferEntity
import fr.ixsator.product.presentation.model.entity.CarSharingStationEntity
import fr.ixsator.product.presentation.model.entity.crowdsourcing.EventEntity
import fr.ixsator.product.presentation.model.entity.InvoiceEntity
import fr.ixsator.product.presentation.model.entity.InvoicePrePaymentDetailsEntity
import fr.ixsator.product.presentation.model.entity.AccountMobilityServiceEntity
import fr.ixsator.product.presentation.model.account.AccountPrimaryEntryType
import fr.ixsator.product.presentation.model.search.LineSearchListItem
import fr.ixsator.product.presentation.model.search.SearchTripPointListItem
import fr.ixsator.product.presentation.model.search.SearchSchedulesItem
import fr.ixsator.product.presentation.model.search.SearchItem
import fr.ixsator.product.presentation.view.type.MapFilterType
import fr.ixsator.product.presentation.model.entity.NetworkEntity
import fr.ixsator.product.presentation.model.entity.ticketing.OfferEntity
import fr.ixsator.product.presentation.model.entity.ticketing.CardOfferItemEntity
import fr.ixsator.product.presentation.model.entity.ticketing.OfferItemEntity
import fr.ixsator.product.presentation.model.entity.PlanTripNetworkEntity
import fr.ixsator.product.presentation.model.entity.TariffMethodSetEntity
import fr.ixsator.product.presentation.model.entity.ter.TerLocationEntity
import fr.ixsator.product.presentation.model.entity.ter.DiscountCardEntity
import fr.ixsator.product.presentation.model.entity.ter.TerProductEntity
import fr.ixsator.product.presentation.model.entity.ter.TerOfferEntity
import fr.ixsator.product.presentation.model.entity.ticketing.CEBEntity
import fr.ixsator.product.presentation.model.entity.AccountMobilityProductCategoryEntity
import fr.ixsator.product.presentation.model.entity.TicketOfferEntity
import fr.ixsator.product.presentation.model.basket.BasketFragmentModel
import fr.ixsator.product.presentation.model.basket.ProductBasketEntity
import fr.ixsator.product.domain.model.ter.TerService
import fr.ixsator.product.presentation.model.entity.TicketValidationEntity
import fr.ixsator.product.presentation.model.plantrip.TripDetailsSectionModel
import fr.ixsator.product.presentation.model.plantrip.TripDetailsStepModel
import fr.ixsator.product.presentation.model.entity.TripResultEntity
import fr.ixsator.product.presentation.model.entity.UsageEntity

class AdapterFactory @Inject constructor(
    private val context: Context,
    private val clickListenerFactory: ClickListenerFactory,
    private val drawableProvider: DrawableProvider,
    private val colorProvider: ColorProvider,
    private val unitProvider: UnitProvider,
    private val drawablePainter: DrawablePainter,
    private val bitMapProvider: BitMapProvider,
    private val stringFormatter: StringFormatter,
    private val deviceIndependentConverter: DeviceIndependentConverter,
    private val dateTimeManager: DateTimeManager,
    private val imageManager: ImageManager,
    private val animationManager: AnimationManager,
    private val popUpMenuFactory: PopUpMenuFactory,
    private val tripMapper: TripMapper,
    private val favoriteVisualController: FavoriteVisualController,
    private val webViewKlientFactory: WebViewKlientFactory,
    private val fragmentNavigator: FragmentNavigator,
    private val allDisruptionAdapterSpecificBehavior: AllDisruptionAdapterSpecificBehavior,
    private val macaroonConfigurationProvider: MacaroonConfigurationProvider,
    private val ticketingRepository: TicketingRepository,
    @Named("chuckInterceptor")
    private val chuckInterceptor: Interceptor,
    private val colorTranslator: ColorTranslator
) {
    /**
     * The caller supplies only the card offer items; the factory adds the injected color provider
     * and fragment navigator, in the order the adapter's constructor declares them.
     */
    fun createAccountEShopProductsAdapter(cardProductEntities: List<CardOfferItemEntity>) =
        AccountEShopProductsAdapter(cardProductEntities, colorProvider, fragmentNavigator)

    /**
     * Takes nothing from the injected collaborators: both arguments go to the adapter exactly as
     * received, in the same order.
     */
    fun createAccountPrimaryEntryAdapter(
        primaryEntriesList: List<AccountPrimaryEntryType>,
        callback: AccountPrimaryEntryCallback
    ) =
        AccountPrimaryEntryAdapter(primaryEntriesList, callback)

    /**
     * The adapter's own nested ServiceAdapterContext type travels with the list unchanged, and
     * onClickItem receives the AccountMobilityServiceEntity belonging to the clicked row. No
     * injected collaborator is added.
     */
    fun createAccountMobilityServiceAdapter(
        accountMobilityServiceEntityList: List<AccountMobilityServiceEntity>,
        adapterContext: AccountMobilityServiceAdapter.ServiceAdapterContext,
        onClickItem: (AccountMobilityServiceEntity) -> Unit
    ) = AccountMobilityServiceAdapter(accountMobilityServiceEntityList, adapterContext, onClickItem)

    /**
     * The fragmentNavigator parameter shadows the injected property of the same name, so the
     * caller's navigator is the one forwarded. tripPoint defaults to null, but
     * isFromTripDetailsLine, which follows it, has no default. A call that leaves out tripPoint
     * must therefore pass isFromTripDetailsLine as a named argument.
     */
    fun createAllDisruptionsAdapter(
        allDisruption: List<AdapterItem>,
        fragmentNavigator: FragmentNavigator,
        popBackStack: () -> Unit,
        tripPoint: TripPointEntity? = null,
        isFromTripDetailsLine: Boolean,
    ) = AllDisruptionsAdapter(
        allDisruption,
        colorProvider,
        fragmentNavigator,
        macaroonConfigurationProvider,
        popBackStack,
        tripPoint,
        isFromTripDetailsLine
    )

    /**
     * The list element type is written fully qualified here, not imported. Caller data is
     * interleaved with eight injected collaborators in the adapter's constructor order, so adding
     * a parameter means matching that positional order exactly. calcDistance and the injector are
     * forwarded untouched.
     */
    fun createAroundMeTripPointAdapter(
        aroundMeListItems: List<fr.ixsator.product.presentation.model.aroundMe.AroundMeListItem>,
        aroundMeType: AroundMeType,
        callback: AroundMeItemClickCallback,
        injector: FlavorFragmentComponent,
        calcDistance: Boolean
    ) = AroundMeTripPointAdapter(
        aroundMeListItems,
        drawableProvider,
        aroundMeType,
        unitProvider,
        colorProvider,
        clickListenerFactory,
        callback,
        imageManager,
        macaroonConfigurationProvider,
        injector,
        calcDistance,
        colorTranslator
    )

    /**
     * The action type comes from the adapter.type package and is written fully qualified. Only the
     * injected drawable provider is added between the list and the callback.
     */
    fun createAroundMeContextualActionAdapter(
        contextualActionList: List<fr.ixsator.product.presentation.view.adapter.type.AroundMeContextualActionType>,
        aroundMeContextualActionCallback: AroundMeContextualActionCallback
    ) =
        AroundMeContextualActionAdapter(
            contextualActionList,
            drawableProvider,
            aroundMeContextualActionCallback
        )

    /**
     * executeOnSectionClick receives a collection of map wrapper Position values. The injected
     * click listener factory is appended last, after the caller's three arguments.
     */
    fun createAsyncTripDetailAdapter(
        tripDetailsSectionModelList: List<AsyncTripDetailSectionModel>,
        injector: FlavorFragmentComponent,
        executeOnSectionClick: (Collection<Position>) -> Unit
    ) =
        AsyncTripDetailAdapter(
            tripDetailsSectionModelList,
            injector,
            executeOnSectionClick,
            clickListenerFactory
        )

    /**
     * Hands the factory itself to the planner adapter, which can then build further adapters with
     * the same collaborators. showFullSection is forwarded as the final argument, after the
     * drawable and color providers.
     */
    fun createAsyncTripPlannerAdapter(
        tripResultEntityList: List<AsynchronousTripResultItem>,
        planTripResultClickCallback: PlanTripResultClickCallback,
        injector: FlavorFragmentComponent,
        showFullSection: Boolean
    ) =
        AsyncTripPlannerAdapter(
            tripResultEntityList,
            planTripResultClickCallback,
            injector,
            this,
            drawableProvider,
            colorProvider,
            showFullSection
        )

    /**
     * The basket adapter also receives this factory instance, after the caller's list and
     * callback.
     */
    fun createBasketAdapter(
        basketList: List<BasketFragmentModel>,
        basketCallback: BasketCallback
    ) = BasketAdapter(basketList, basketCallback, this)

    /**
     * toMutableList always returns a new list. The adapter therefore owns its own mutable copy,
     * and changes it makes do not reach the caller's basketProductList.
     */
    fun createProductBasketAdapter(
        basketProductList: List<ProductBasketEntity>,
        basketCallback: BasketCallback
    ) = ProductBasketAdapter(basketProductList.toMutableList(), basketCallback, dateTimeManager)

    /**
     * The subscription list is forwarded together with the injected drawable provider and image
     * manager.
     */
    fun createBikeSubscriptionAdapter(bikeSubscriptionEntityList: List<BikeSubscriptionEntity>) =
        BikeSubscriptionAdapter(bikeSubscriptionEntityList, drawableProvider, imageManager)

    /**
     * Takes no item list at all: only the category callback is forwarded.
     */
    fun createCarSharingCategoryVehicleAdapter(carSharingVehicleCategoryCallback: CarSharingVehicleCategoryCallback) =
        CarSharingCategoryVehicleAdapter(carSharingVehicleCategoryCallback)

    /**
     * Passes this factory, so the fragment-level adapter can create the per-category adapters it
     * needs.
     */
    fun createCarSharingCategoryVehicleFragmentAdapter(itemList: List<CarSharingVehicleCategoryListItem>) =
        CarSharingCategoryVehicleFragmentAdapter(itemList, this)

    /**
     * The fragmentNavigator parameter shadows the injected one, so the caller's navigator reaches
     * the adapter. The remaining collaborators come from injection.
     */
    fun createCarSharingBookingsAdapter(
        bookings: List<CarSharingBookingsItem>,
        fragmentNavigator: FragmentNavigator
    ) = CarSharingBookingsAdapter(bookings, imageManager, fragmentNavigator, colorProvider, drawableProvider)

    /**
     * Both arguments shadow or replace injected state. The caller's child fragment manager and the
     * caller's context are used, not the injected context.
     */
    fun createCarSharingBookingsPagerAdapter(childFragmentManager: FragmentManager, context: Context) =
        CarSharingBookingsPagerAdapter(childFragmentManager, context)

    /**
     * Offer list and callback come from the caller; only the image manager is injected.
     */
    fun createCarSharingOfferAdapter(
        carSharingOfferEntities: List<CarSharingOfferEntity>,
        carSharingItemOfferCallback: CarSharingItemOfferCallback
    ) = CarSharingOfferAdapter(carSharingOfferEntities, imageManager, carSharingItemOfferCallback)

    /**
     * isEnabled is forwarded unchanged, last, after the injected unit provider.
     */
    fun createCarSharingStationAdapter(
        carSharingStationEntities: List<CarSharingStationEntity>,
        carSharingItemStationCallback: CarSharingItemStationCallback,
        isEnabled: Boolean
    ) = CarSharingStationAdapter(carSharingStationEntities, carSharingItemStationCallback, unitProvider, isEnabled)

    /**
     * The context parameter shadows the injected property, so the caller's context is used. The
     * adapter expects layout before choiceList, the reverse of this method's parameter order.
     */
    fun createChoiceListAdapter(
        context: Context,
        choiceList: List<CardChoiceData>,
        layout: Int,
        cancelBookingCallback: CancelBookingCallback
    ) = ChoiceListAdapter(context, layout, choiceList, cancelBookingCallback)

    /**
     * checkedPosition is forwarded as received; this method does not check it against the size of
     * cebEntityList.
     */
    fun createCEBAdapter(
        cebEntityList: List<CEBEntity>,
        checkedPosition: Int,
        offerListEShopCallback: OfferListEShopCallback
    ) =
        CEBAdapter(cebEntityList, checkedPosition, offerListEShopCallback)

    /**
     * The parameter is a MutableList and is passed straight through without a copy. The adapter
     * and the caller therefore share one list instance. Four injected resource helpers and the
     * ticketing repository are appended in constructor order.
     */
    fun createConsumptionPerServiceAdapter(
        accountMobilityServiceEntityList: MutableList<AccountMobilityServiceEntity>,
        navigateToConsumptionPerServiceCallback: NavigateToConsumptionPerServiceCallback
    ) =
        ConsumptionPerServiceAdapter(
            accountMobilityServiceEntityList,
            navigateToConsumptionPerServiceCallback,
            drawableProvider,
            drawablePainter,
            colorProvider,
            imageManager,
            ticketingRepository
        )

    /**
     * Needs no caller data; the only dependency is the injected drawable provider.
     */
    fun createCreditCardIconAdapter() = CreditCardIconAdapter(drawableProvider)

    /**
     * The plan list and download callback are forwarded, with the drawable provider appended.
     */
    fun createDownloadPlanAdapter(
        downloadPlanList: List<AdapterItem>,
        downloadPlanCallback: DownloadPlanCallback
    ) = DownloadPlanAdapter(downloadPlanList, downloadPlanCallback, drawableProvider)

    /**
     * lineColor is forwarded as a raw String. Any parsing happens in the adapter or in the
     * injected color helpers, not here.
     */
    fun createDisruptedStopAdapter(
        disruptedStopList: List<AffectedStopEntity>,
        lineColor: String,
    ) = DisruptedStopAdapter(
        disruptedStopList, lineColor, colorProvider, drawablePainter
    )

    /**
     * The caller's FragmentActivity is combined with four injected helpers. Those helpers include
     * both the bitmap provider and the image manager.
     */
    fun createDynamicMapMarkerAdapter(
        activity: FragmentActivity,
    ) =
        DynamicMapMarkerAdapter(
            activity,
            colorProvider,
            bitMapProvider,
            imageManager,
            drawableProvider
        )

    /**
     * The injected drawable provider sits between the event type list and the crowdsourcing
     * callback, in the adapter's argument order.
     */
    fun createEventTypeAdapter(
        eventTypeList: List<AdapterItem>,
        crowdsourcingEventTypeCallback: CrowdsourcingEventTypeCallback
    ) = EventTypeAdapter(eventTypeList, drawableProvider, crowdsourcingEventTypeCallback)

    /**
     * Passes this factory and the caller's BaseFragment together, so the adapter has both a source
     * of nested adapters and a fragment to work against.
     */
    fun createEventPerLineAdapter(
        eventPerLineEntityList: List<AdapterItem>,
        baseFragment: BaseFragment,
        injector: FlavorFragmentComponent
    ) = EventPerLineAdapter(
        eventPerLineEntityList,
        macaroonConfigurationProvider,
        colorProvider,
        deviceIndependentConverter,
        this,
        baseFragment,
        injector
    )

    /**
     * Takes no item list. The EventTracker comes from the caller rather than from injection, while
     * the other nine collaborators, including the fragment navigator, are injected.
     */
    fun createFavoriteListAdapter(
        callback: FavoriteListAdapterCallback,
        injector: FlavorFragmentComponent,
        eventTracker: EventTracker
    ) = FavoriteListAdapter(
        drawableProvider,
        unitProvider,
        colorProvider,
        clickListenerFactory,
        popUpMenuFactory,
        tripMapper,
        callback,
        fragmentNavigator,
        injector,
        macaroonConfigurationProvider,
        eventTracker
    )

    /**
     * Uses the caller's fragment manager and context; the injected context is not used here.
     */
    fun createFavoritePagerAdapter(fragmentManager: FragmentManager, context: Context) =
        FavoritePagerAdapter(fragmentManager, context)

    /**
     * Only the callback comes from the caller; the drawable provider is placed first.
     */
    fun createFavoriteAddressIconAdapter(
        callback: FavoriteAddressIconCallback
    ) = FavoriteAddressIconAdapter(drawableProvider, callback)

    /**
     * Besides the drawable provider, the home menu adapter receives the injected web view client
     * factory.
     */
    fun createHomeMenuAdapter(
        homeMenuIemEntityList: List<HomeMenuIemEntity>,
        homeMenuItemClickedCallback: HomeMenuItemClickedCallback
    ) =
        HomeMenuAdapter(
            homeMenuIemEntityList,
            drawableProvider,
            homeMenuItemClickedCallback,
            webViewKlientFactory
        )

    /**
     * The usage entities are forwarded with the injected image manager.
     */
    fun createUsageAdapter(usageEntities: List<UsageEntity>) = UsageAdapter(usageEntities, imageManager)
    /**
     * Uses the injected context, since this method has no context parameter. mapMarkerAdapter is
     * nullable and is forwarded as received, including null.
     */
    fun createStepPointMapInfoWindowAdapter(mapMarkerAdapter: MapMarkerAdapter?) =
        StepPointMapInfoWindowAdapter(context, mapMarkerAdapter, deviceIndependentConverter)

    /**
     * Hands this factory to the invoice adapter, together with the date-time and animation
     * managers.
     */
    fun createInvoiceAdapter(
        invoiceEntities: List<AdapterItem>,
        downloadInvoiceCallback: DownloadInvoiceCallback
    ) = InvoiceAdapter(invoiceEntities, downloadInvoiceCallback, this, dateTimeManager, animationManager)

    /**
     * Forwards the pre-payment detail list alone, with no injected collaborator.
     */
    fun createInvoiceDetailsAdapter(invoicePrePaymentDetailsEntityList: List<InvoicePrePaymentDetailsEntity>) =
        InvoiceDetailsAdapter(invoicePrePaymentDetailsEntityList)

    /**
     * selectionType is a plain String forwarded unchecked. The injected configuration and color
     * providers follow the callback.
     */
    fun createLineOrStopAdapter(
        adapterItemList: List<AdapterItem>,
        selectionType: String,
        crowdsourcingLineOrStopCallback: CrowdsourcingLineOrStopCallback
    ) = LineOrStopAdapter(
        adapterItemList,
        selectionType,
        crowdsourcingLineOrStopCallback,
        macaroonConfigurationProvider,
        colorProvider
    )

    /**
     * The caller's context is used in place of the injected one, combined with the color and
     * bitmap providers.
     */
    fun createLineShapeMapAdapter(context: Context) =
        LineShapeMapAdapter(context, colorProvider, bitMapProvider)

    /**
     * The context parameter shadows the injected property. The adapter takes addFavoriteIcon and
     * type before the list, a different order from this method's parameters, so the arguments must
     * stay in this exact sequence when edited. isHomeSearch is forwarded last.
     */
    fun createLocalSearchAdapter(
        context: Context,
        localSearchList: List<SearchItem>,
        type: Int,
        searchItemClickCallback: SearchItemClickCallback,
        mapSearchFragmentVisualCallback: MapSearchFragmentVisualCallback,
        addFavoriteIcon: Boolean,
        isHomeSearch: Boolean
    ) =
        LocalSearchAdapter(
            context,
            addFavoriteIcon,
            type,
            localSearchList,
            drawableProvider,
            unitProvider,
            clickListenerFactory,
            stringFormatter,
            popUpMenuFactory,
            favoriteVisualController,
            searchItemClickCallback,
            mapSearchFragmentVisualCallback,
            isHomeSearch
        )

    /**
     * Gets no callback. This factory and the animation manager are passed, so the adapter can
     * build nested adapters and animate them.
     */
    fun createDisruptedLineAndStopAdapter(disruptedLineEntityList: List<DisruptedLineEntity>) =
        DisruptedLineAndStopAdapter(
            disruptedLineEntityList,
            colorProvider,
            this,
            animationManager,
            macaroonConfigurationProvider
        )

    /**
     * Unlike the line-and-stop variant above, this adapter receives a click callback and neither
     * this factory nor the animation manager.
     */
    fun createDisruptedLineAdapter(
        disruptedLineEntityList: List<DisruptedLineEntity>,
        disruptedLineClickCallback: DisruptedLineClickCallback
    ) =
        DisruptedLineAdapter(
            disruptedLineEntityList,
            disruptedLineClickCallback,
            colorProvider,
            macaroonConfigurationProvider
        )

    /**
     * UserPreferences is supplied by the caller, not injected; the drawable provider is appended
     * last.
     */
    fun createMapFilterAdapter(
        listMapFilterType: List<MapFilterType>,
        userPreferences: UserPreferences
    ) =
        MapFilterAdapter(listMapFilterType, userPreferences, drawableProvider)

    /**
     * The caller's FragmentActivity is combined with the injected bitmap provider.
     */
    fun createMapMarkerAdapter(activity: FragmentActivity) =
        MapMarkerAdapter(activity, bitMapProvider)

    /**
     * The caller's context shadows the injected one. This factory is passed last.
     */
    fun createTimeTableStopAdapter(context: Context, timeTableList: List<AdapterItem>) =
        TimeTableStopAdapter(timeTableList, context, this)

    /**
     * Station hours are forwarded alone.
     */
    fun createTimeTableStationAdapter(
        stationHourEntities: List<StationHourEntity>
    ) =
        TimeTableStationAdapter(stationHourEntities)

    /**
     * Builds the same adapter class as createSearchTripPointAdapter. This variant passes the map
     * visual callback and null for both the settings callback and the permissions controller. The
     * searched terms have no default here.
     */
    fun createMapSearchTripPointAdapter(
        searchTripPointListResult: List<SearchTripPointListItem>,
        activity: Activity,
        searchItemClickCallback: SearchItemClickCallback,
        mapSearchFragmentVisualCallback: MapSearchFragmentVisualCallback,
        searchedTerms: String,
        isSearchDeparture: Boolean
    ) = SearchTripPointAdapter(
        searchTripPointListResult,
        isSearchDeparture, activity, searchedTerms, drawableProvider, searchItemClickCallback,
        mapSearchFragmentVisualCallback,
        null, null, stringFormatter, clickListenerFactory, popUpMenuFactory,
        favoriteVisualController, fragmentNavigator
    )

    /**
     * Passes this factory, so each offer row can obtain its item adapter from it.
     */
    fun createOfferAdapter(
        offerEntityList: List<OfferEntity>,
        offerListEShopCallback: OfferListEShopCallback
    ) =
        OfferAdapter(offerEntityList, offerListEShopCallback, this)

    /**
     * List and basket callback are forwarded with no injected collaborator.
     */
    fun createOfferInBasketAdapter(
        offerItemEntityList: List<OfferItemEntity>,
        basketEShopCallback: BasketEShopCallback
    ) = OfferInBasketAdapter(offerItemEntityList, basketEShopCallback)

    /**
     * Offer items and the offer list callback are forwarded directly.
     */
    fun createOfferItemAdapter(
        offerItemEntityList: List<OfferItemEntity>,
        offerListEShopCallback: OfferListEShopCallback
    ) = OfferItemAdapter(offerItemEntityList, offerListEShopCallback)

    /**
     * The callback parameter keeps its capitalized name EShopInvoiceCallback, which is the same as
     * its type. It is forwarded along with this factory and the date-time and animation managers.
     */
    fun createOrderHistoryAdapter(
        invoiceEntities: List<InvoiceEntity>,
        EShopInvoiceCallback: EShopInvoiceCallback
    ) = OrderHistoryAdapter(invoiceEntities, EShopInvoiceCallback, this, dateTimeManager, animationManager)

    /**
     * Forwards the e-shop invoice detail list alone.
     */
    fun createOrderHistoryDetailsAdapter(invoiceDetailsEntityList: List<InvoiceDetailsEShopEntity>) =
        OrderHistoryDetailsAdapter(invoiceDetailsEntityList)

    /**
     * The PlanTripPreference comes from the caller rather than from injection, and is forwarded
     * between the entities and the callback.
     */
    fun createPlanTripOptionNetworkAdapter(
        planTripNetworkEntities: List<PlanTripNetworkEntity>,
        planTripPreference: PlanTripPreference,
        planTripNetworkCallback: PlanTripNetworkCallback
    ) =
        PlanTripOptionNetworkAdapter(
            planTripNetworkEntities,
            planTripPreference,
            planTripNetworkCallback
        )

    /**
     * adapterItemList is passed through as it is. fareType is
     * forwarded unchecked.
     */
    fun createPricedSectionAdapter(adapterItemList: List<PricedSectionEntity>, fareType: Int) =
        PricedSectionAdapter(adapterItemList, fareType)

    /**
     * onPublicModeSelected receives the selected transport mode as an Int. No injected
     * collaborator is added.
     */
    fun createPublicTransitTripOptionAdapter(
        adapterItemList: List<AdapterItem>,
        planTripPreference: PlanTripPreference,
        onPublicModeSelected: (selectedTransportMode: Int) -> Unit
    ) = PublicTransitTripOptionAdapter(
        adapterItemList, planTripPreference, onPublicModeSelected
    )

    /**
     * Builds the pager from a parent Fragment, not from a fragment manager, unlike the other pager
     * factories here.
     */
    fun createScheduleElementsPagerAdapter(parentFragment: Fragment) =
        ScheduleElementsPagerAdapter(parentFragment)

    /**
     * searchedTerms and showFav have defaults, so callers may omit them. The adapter takes
     * searchedTerms second, before the injected color provider, and showFav last.
     */
    fun createSearchLineAdapter(
        lineSearchListItem: List<LineSearchListItem>,
        searchItemClickCallback: LineSearchItemCallback,
        searchedTerms: String = "",
        showFav: Boolean = true
    ) = SearchLineAdapter(
        lineSearchListItem,
        searchedTerms,
        colorProvider,
        searchItemClickCallback,
        stringFormatter,
        favoriteVisualController,
        macaroonConfigurationProvider,
        showFav
    )

    /**
     * The caller's context is forwarded last and shadows the injected one. Two distinct callbacks
     * are passed: one for line items and one for stop items.
     */
    fun createSearchSchedulesAdapter(
        searchSchedulesItemList: List<SearchSchedulesItem>,
        showFav: Boolean,
        searchedTerms: String,
        lineSearchItemCallback: LineSearchItemCallback,
        stopItemClickCallback: SearchItemClickCallback,
        context: Context
    ) =
        SearchSchedulesAdapter(
            searchSchedulesItemList,
            showFav,
            searchedTerms,
            favoriteVisualController,
            macaroonConfigurationProvider,
            colorProvider,
            stringFormatter,
            lineSearchItemCallback,
            stopItemClickCallback,
            context
        )

    /**
     * settingsCallback and permissionsController are nullable and forwarded as received. The map
     * visual callback slot is always null in this variant, the opposite of
     * createMapSearchTripPointAdapter.
     */
    fun createSearchTripPointAdapter(
        searchTripPointListResult: List<SearchTripPointListItem>,
        activity: Activity,
        searchItemClickCallback: SearchItemClickCallback,
        searchedTerms: String = "",
        isSearchDeparture: Boolean,
        settingsCallback: SettingsNavigableCallback?,
        permissionsController: PermissionsController?
    ) = SearchTripPointAdapter(
        searchTripPointListResult,
        isSearchDeparture, activity, searchedTerms, drawableProvider, searchItemClickCallback,
        null, settingsCallback, permissionsController,
        stringFormatter, clickListenerFactory, popUpMenuFactory, favoriteVisualController,
        fragmentNavigator
    )

    /**
     * Fare profile entities and the form callback are forwarded directly.
     */
    fun createSelectionFareProfileAdapter(
        adapterItemList: List<SelectionFareProfileEntity>,
        callback: FareProfileFormCallback
    ) = SelectionFareProfileAdapter(adapterItemList, callback)

    /**
     * onLineGroupExtended receives an Int. This factory is passed last, so the line group adapter
     * can create nested adapters.
     */
    fun createScheduleLineGroupAdapter(
        items: List<SearchSchedulesItem.LineGroupItem>,
        lineSearchItemCallback: LineSearchItemCallback,
        onLineGroupExtended: (Int) -> Unit
    ) = ScheduleLineGroupAdapter(
        items,
        colorProvider,
        macaroonConfigurationProvider,
        lineSearchItemCallback,
        onLineGroupExtended,
        this
    )

    /**
     * Uses the injected context, since this method has no context parameter, along with the click
     * listener factory.
     */
    fun createShortCutAdapter(
        shortCutItemModelList: List<ShortCutItemModel>,
        shortCutCallback: ShortCutCallback
    ) = ShortCutAdapter(
        shortCutItemModelList,
        shortCutCallback,
        clickListenerFactory,
        context
    )

    /**
     * isPlaceHolder defaults to false. The adapter takes it before the callback, which is the
     * reverse of this method's parameter order.
     */
    fun createSelectionNetworkAdapter(
        adapterItemList: List<AdapterItem>,
        callback: FareProfileFormCallback,
        isPlaceHolder: Boolean = false
    ) = SelectionNetworkAdapter(adapterItemList, isPlaceHolder, callback)

    /**
     * subTripPointList is a MutableList forwarded without a copy. The adapter takes the injector
     * before the callback, and the logical trip point last.
     */
    fun createStopHourMapMarkerAdapter(
        subTripPointList: MutableList<TripPointEntity>,
        physicalStopComponentCallback: PhysicalStopComponentCallback,
        injector: FlavorFragmentComponent,
        logicalTripPointEntity: TripPointEntity
    ) =
        StopHourMapMarkerAdapter(
            subTripPointList,
            injector,
            physicalStopComponentCallback,
            colorProvider,
            macaroonConfigurationProvider,
            unitProvider,
            logicalTripPointEntity
        )

    /**
     * The caller's fragment component is forwarded together with the injected string formatter.
     */
    fun createStopNextPassingTimesAdapter(
        nextPassingTimes: List<NextPassingTimesEntity>,
        flavorFragmentComponent: FlavorFragmentComponent
    ) =
        StopNextPassingTimesAdapter(
            nextPassingTimes,
            flavorFragmentComponent,
            stringFormatter
        )

    /**
     * The string list is forwarded alone.
     */
    fun createSimpleStringAdapter(stringList: List<String>) =
        SimpleStringAdapter(stringList)

    /**
     * Schedule hour entities are forwarded alone.
     */
    fun createSimplePassingTimeAdapter(passingTimeList: List<ScheduleHourEntity>) =
        SimplePassingTimeAdapter(passingTimeList)

    /**
     * The callback lambda receives the chosen TerLocationEntity.
     */
    fun createTerSearchLocationAdapter(
        terLocationEntities: List<TerLocationEntity>,
        callback: (terLocationEntity: TerLocationEntity) -> Unit
    ) = TerSearchLocationAdapter(terLocationEntities, callback)

    /**
     * Card list and selection callback are forwarded unchanged.
     */
    fun createTerDiscountCardAdapter(
        cardList: List<DiscountCardEntity>,
        callback: TerDiscountCardSelectionCallback
    ) = TerDiscountCardAdapter(cardList, callback)


    /**
     * The adapter takes the callback before the categories, the reverse of this method's parameter
     * order.
     */
    fun createTicketCategoriesAdapter(
        categories: List<AccountMobilityProductCategoryEntity>,
        callback: BuyTicketCallback
    ) = TicketCategoriesAdapter(callback, categories)

    /**
     * The argument order is image manager, then callback, then networks.
     */
    fun createTicketNetworksAdapter(
        networks: List<NetworkEntity>,
        callback: BuyTicketCallback
    ) = TicketNetworksAdapter(imageManager, callback, networks)

    /**
     * The injector comes first, then the offers, again the reverse of this method's parameters.
     */
    fun createTicketOffersAdapter(
        offers: List<TicketOfferEntity>,
        injector: FlavorFragmentComponent
    ) = TicketOffersAdapter(
        injector, offers
    )

    /**
     * The validations are passed last, after the ticketing repository, image manager and fragment
     * navigator.
     */
    fun createTicketValidationsAdapter(ticketValidations: List<TicketValidationEntity>) =
        TicketValidationsAdapter(
            ticketingRepository,
            imageManager,
            fragmentNavigator,
            ticketValidations
        )

    /**
     * Items of adapterItemList are passed through as they are. This factory goes
     * along so the adapter can build nested adapters.
     */
    fun createTariffMethodSetAdapter(adapterItemList: List<TariffMethodSetEntity>) =
        TariffMethodSetAdapter(adapterItemList, this)

    /**
     * Family type, product list and callback are forwarded in the same order.
     */
    fun createTerProductAdapter(
        familyType: TerProductFamilyType,
        list: List<TerProductEntity>,
        callback: TerProductSelectionCallback
    ) = TerProductAdapter(familyType, list, callback)

    /**
     * this.colorProvider refers to the same injected property used elsewhere. The callback
     * receives the chosen TerOfferEntity.
     */
    fun createTerByTripResultAdapter(
        offers: List<TerOfferEntity>,
        callback: (TerOfferEntity) -> Unit
    ) = TerByTripResultAdapter(offers, callback, this.colorProvider)

    /**
     * Both lists are forwarded as received. This method does not check that terServicesSelected is
     * contained in terServices.
     */
    fun createTerSelectServiceAdapter(terServices: List<TerService>, terServicesSelected: List<TerService>) =
        TerSelectServiceAdapter(terServices, terServicesSelected)

    /**
     * The item type is written fully qualified. pos is forwarded unchecked, last, after four
     * injected helpers.
     */
    fun createTimeTableLineAdapter(itemList: List<fr.ixsator.product.presentation.model.line.TimeTableLineListItem>, pos: Int) =
        TimeTableLineAdapter(
            itemList,
            colorProvider,
            drawableProvider,
            drawablePainter,
            clickListenerFactory,
            pos
        )

    /**
     * Declared internal, so it can only be called from within the same module. Zoom and focus
     * default to null when omitted. The injected named interceptor is appended, so the tile
     * adapter receives that interceptor from this factory.
     */
    internal fun createTrafficMapTileAdapter(
        mapTrafficLayerType: MapTrafficLayerType,
        mapTrafficZoom: Int? = null,
        focusEnabled: Int? = null,
    ) = TrafficMapTileAdapter(mapTrafficLayerType, mapTrafficZoom, focusEnabled, chuckInterceptor)

    /**
     * The fromFavorite flag is forwarded last; no injected collaborator is added.
     */
    fun createTripPlannerAdapter(
        tripResultEntityList: List<TripResultItem>,
        planTripResultClickCallback: PlanTripResultClickCallback,
        injector: FlavorFragmentComponent,
        fromFavorite: Boolean
    ) =
        TripPlannerAdapter(
            tripResultEntityList,
            planTripResultClickCallback,
            injector,
            fromFavorite
        )

    /**
     * The step list and injector surround the injected configuration and color providers in the
     * adapter's order.
     */
    fun createTripResultSectionListAdapter(
        adapterItemList: List<AsynchronousTripStepEntity>,
        injector: FlavorFragmentComponent,
    ) =
        TripResultSectionListAdapter(
            adapterItemList,
            macaroonConfigurationProvider,
            colorProvider,
            injector
        )

    /**
     * lineColor is forwarded as a raw String. tripType is an Int passed without validation here.
     */
    fun createTripDetailsIntermediateStopsAdapter(
        tripDetailsStepModelList: List<TripDetailsStepModel>,
        tripType: Int,
        lineColor: String
    ) = TripDetailsIntermediateStopsAdapter(
        tripDetailsStepModelList,
        tripType,
        lineColor,
        drawablePainter,
        colorProvider
    )

    /**
     * The caller's child fragment manager and context are used.
     */
    fun createTerTicketPagerAdapter(childFragmentManager: FragmentManager, context: Context) =
        TerTicketPagerAdapter(childFragmentManager, context)

    /**
     * Uses the injected context, which has no parameter here. The section list is a MutableList
     * passed without a copy. executeOnSectionClick receives the clicked TripDetailsSectionModel.
     */
    fun createTaxiTripDetailsAdapter(
        tripDetailsSectionModelList: MutableList<TripDetailsSectionModel>,
        planTripType: PlanTripType,
        planTripDetailsClickCallback: PlanTripDetailsClickCallback,
        executeOnSectionClick: (layout: TripDetailsSectionModel) -> Unit
    ) = TaxiTripDetailsAdapter(
        tripDetailsSectionModelList,
        planTripType,
        context,
        drawableProvider,
        colorProvider,
        drawablePainter,
        dateTimeManager,
        planTripDetailsClickCallback,
        executeOnSectionClick
    )

    /**
     * The date-time manager is placed between the results and the click callback.
     */
    fun createTaxiTripPlannerAdapter(
        taxiTripResultEntityList: List<TaxiTripResultEntity>,
        planTripResultClickCallback: PlanTripResultClickCallback
    ) = TaxiTripPlannerAdapter(
        taxiTripResultEntityList,
        dateTimeManager,
        planTripResultClickCallback
    )

    /**
     * Declared internal to the module. Both boolean flags are forwarded unchanged after the
     * component.
     */
    internal fun createUsageProductAdapter(
        usageProductList: List<AdapterItem>,
        component: FlavorFragmentComponent,
        expandedByDefault: Boolean,
        showArrow: Boolean,
    ) =
        UsageProductAdapter(
            usageProductList,
            component,
            expandedByDefault,
            showArrow
        )

    /**
     * Internal like the previous method. The image manager is appended after the callback.
     */
    internal fun createUsageTerProductAdapter(
        usageProductList: List<AdapterItem>,
        callback: UsageTerProductSelectionCallback
    ) =
        UsageTerProductAdapter(
            usageProductList,
            callback,
            imageManager
        )

    /**
     * Passing times are forwarded with the color provider and drawable painter.
     */
    fun createVehicleNextPassingTimesAdapter(vehicleNextPassingTimes: List<VehicleNextPassingTimeItem>) =
        VehicleNextPassingTimesAdapter(vehicleNextPassingTimes, colorProvider, drawablePainter)

    /**
     * canBeSelected defaults to false. This factory is passed third, so the wallet adapter can
     * build its product adapters through it.
     */
    fun createWalletAdapter(
        serviceList: List<AdapterItem>,
        component: FlavorFragmentComponent,
        canBeExpanded: Boolean,
        terItemClickListener: UsageTerProductSelectionCallback,
        canBeSelected: Boolean = false
    ) = WalletAdapter(
        serviceList, component, this, canBeExpanded, terItemClickListener, canBeSelected
    )

    /**
     * Both tab flags are forwarded unchanged, with the caller's fragment manager and context.
     */
    fun createWalletPagerAdapter(
        childFragmentManager: FragmentManager, context: Context,
        hasSubscriptionsTabActive: Boolean, hasVeloTab: Boolean
    ) = WalletPagerAdapter(
        childFragmentManager, context, hasSubscriptionsTabActive, hasVeloTab
    )

    /**
     * The adapter takes context before the direction map, the reverse of this method's last two
     * parameters.
     */
    fun createStationDirectionPagerAdapter(
        fragmentManager: FragmentManager,
        stationDirectionMap: Map<StationModelType, List<StationHourEntity>>,
        context: Context
    ) = StationDirectionPagerAdapter(fragmentManager, context, stationDirectionMap)

    /**
     * The suppression silences the UPPER_BOUND_VIOLATED_WARNING diagnostic for this declaration
     * only. isOnEditKRide is forwarded after the injected drawable provider.
     */
    @Suppress("UPPER_BOUND_VIOLATED_WARNING")
    fun createCarpoolingDriverHabitsAdapter(driverHabits: List<CarpoolingDriverHabitsUi>, isOnEditKRide: Boolean) =
            CarpoolingDriverHabitsAdapter(driverHabits, drawableProvider, isOnEditKRide)

    /**
     * Passes this factory last, after the image manager.
     */
    fun createCarpoolingTripPlannerAdapter(
        tripResultEntityList: List<CarpoolingTripResultEntity>,
        planTripResultClickCallback: PlanTripResultClickCallback
    ) = CarpoolingTripPlannerAdapter(
        tripResultEntityList, planTripResultClickCallback, imageManager, this
    )

    /**
     * The list holds nullable entries and is handed over without a copy. this.context explicitly
     * selects the injected context.
     */
    fun createCarpoolingTripTimeAdapter(
        dayTripEntityList: MutableList<CarpoolingDayTripEntity?>,
        tripType: CarpoolingTripResultEntity.CarpoolingTripTypeUi
    ) = CarpoolingTripTimeAdapter(
        dayTripEntityList, tripType, colorProvider, this.context
    )

    /**
     * Forwards the circular item list alone.
     */
    fun createCircularTransportModeAdapter(adapterItemList: List<PlanTripOptionCircularItem>) =
        CircularTransportModeAdapter(adapterItemList)
}
