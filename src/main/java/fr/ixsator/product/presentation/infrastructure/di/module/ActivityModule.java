/*
 * Builds the Dagger bindings for one activity. The module holds the AppCompatActivity given to its
 * constructor and uses it, directly or through its Resources, to create presentation controllers,
 * map and bitmap helpers, and many small configuration values read from boolean, integer, string
 * and string-array resources. Most providers construct an implementation and return it under its
 * interface type, so presenters and fragments can depend on the interface. Two providers instead
 * take an implementation as a parameter and return it, so Dagger builds that class itself and
 * binds it to the interface. No provider here carries a scope annotation, so every request for a
 * binding calls its method again and gets a new object or a freshly read resource value.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import fr.ixsator.product.R;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.common.collect.Lists;
import com.google.zxing.qrcode.QRCodeWriter;

import dagger.Module;
import dagger.Provides;

import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.mapwrapperlib.controller.google.GoogleMapWrapper;
import fr.ixsator.product.data.controller.StructuringLineControllerImpl;
import fr.ixsator.product.data.infrastructure.distance.CalculateUserPositionStrategyFactoryImpl;
import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.ticketing.TagContentTranslator;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.StructuringLineController;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.UseKaseFactory;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import fr.ixsator.product.domain.infrastructure.controller.LogoutController;
import fr.ixsator.product.domain.infrastructure.controller.MessagingController;
import fr.ixsator.product.domain.infrastructure.controller.ProductConfigController;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.filter.MergeFavoriteHandler;
import fr.ixsator.product.domain.infrastructure.filter.ZoomLevelTypeManager;
import fr.ixsator.product.domain.infrastructure.filter.trip.TripFilterStrategy;
import fr.ixsator.product.domain.infrastructure.filter.trip.TripFilterStrategyImpl;
import fr.ixsator.product.domain.infrastructure.filter.trip.TripSpecificationProvider;
import fr.ixsator.product.domain.infrastructure.filter.trip.TripSpecificationProviderImpl;
import fr.ixsator.product.domain.infrastructure.location.PositionManager;
import fr.ixsator.product.domain.infrastructure.payment.PaymentController;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.preferences.UserFareProfilePreferences;
import fr.ixsator.product.domain.infrastructure.preferences.UserNotificationPreferences;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.provider.AccountMobilityServiceProvider;
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider;
import fr.ixsator.product.domain.infrastructure.provider.BasketProvider;
import fr.ixsator.product.domain.infrastructure.provider.BikeProvider;
import fr.ixsator.product.domain.infrastructure.provider.CarSharingProvider;
import fr.ixsator.product.domain.infrastructure.provider.CarpoolingProvider;
import fr.ixsator.product.domain.infrastructure.provider.ConfigsProvider;
import fr.ixsator.product.domain.infrastructure.provider.CrowdsourcingProvider;
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider;
import fr.ixsator.product.domain.infrastructure.provider.DisruptionProvider;
import fr.ixsator.product.domain.infrastructure.provider.DownloadFileProvider;
import fr.ixsator.product.domain.infrastructure.provider.EShopProvider;
import fr.ixsator.product.domain.infrastructure.provider.FareProfilesProvider;
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.infrastructure.provider.NetworksProvider;
import fr.ixsator.product.domain.infrastructure.provider.NotificationSettingsProvider;
import fr.ixsator.product.domain.infrastructure.provider.PaymentProvider;
import fr.ixsator.product.domain.infrastructure.provider.RealTimeProvider;
import fr.ixsator.product.domain.infrastructure.provider.ScheduleElementsProvider;
import fr.ixsator.product.domain.infrastructure.provider.StationProvider;
import fr.ixsator.product.domain.infrastructure.provider.TaxiProvider;
import fr.ixsator.product.domain.infrastructure.provider.TerProvider;
import fr.ixsator.product.domain.infrastructure.provider.TicketingProvider;
import fr.ixsator.product.domain.infrastructure.provider.TrafficEventsProvider;
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.infrastructure.provider.TripTrackingProvider;
import fr.ixsator.product.domain.infrastructure.provider.UserProvider;
import fr.ixsator.product.domain.infrastructure.strategy.CalculateUserPositionStrategyFactory;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.carsharing.CarSharingStation;
import fr.ixsator.product.domain.model.taxi.TaxiTripPoint;
import fr.ixsator.product.domain.model.ticketing.TicketValidationController;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository;
import fr.ixsator.product.domain.repository.AccountMobilityServiceRepository;
import fr.ixsator.product.domain.repository.AsyncTripDetailsRepository;
import fr.ixsator.product.domain.repository.AsyncTripRepository;
import fr.ixsator.product.domain.repository.CarSharingRepository;
import fr.ixsator.product.domain.repository.ConsumptionRepository;
import fr.ixsator.product.domain.repository.DisruptionRepository;
import fr.ixsator.product.domain.repository.DriverLicenseRepository;
import fr.ixsator.product.domain.repository.FareProfilesRepository;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.IdPairRepository;
import fr.ixsator.product.domain.repository.LocalNotificationSettingsRepository;
import fr.ixsator.product.domain.repository.NetworksRepository;
import fr.ixsator.product.domain.repository.PaymentMethodRepository;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;
import fr.ixsator.product.domain.repository.PrivateVehicleRepository;
import fr.ixsator.product.domain.repository.RemoteConfigsRepository;
import fr.ixsator.product.domain.repository.ResourceConfigRepository;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;
import fr.ixsator.product.domain.repository.StructuringLinesRepository;
import fr.ixsator.product.domain.repository.TicketingRepository;
import fr.ixsator.product.domain.repository.TrainTicketRepository;
import fr.ixsator.product.domain.repository.TripDetailsCacheRepository;
import fr.ixsator.product.domain.repository.TripPointsRepository;
import fr.ixsator.product.domain.repository.TripRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.eshop.AvailableOfferRepository;
import fr.ixsator.product.domain.repository.eshop.BasketRepository;
import fr.ixsator.product.domain.repository.eshop.CEBRepository;
import fr.ixsator.product.domain.repository.eshop.EShopCardRepository;
import fr.ixsator.product.domain.repository.eshop.OrderHistoryRepository;
import fr.ixsator.product.domain.usecase.FaresProvider;
import fr.ixsator.product.presentation.controller.AccessibilityController;
import fr.ixsator.product.presentation.controller.AccessibilityControllerImpl;
import fr.ixsator.product.presentation.controller.AirportManager;
import fr.ixsator.product.presentation.controller.AirportManagerImpl;
import fr.ixsator.product.presentation.controller.DisruptionsBannerController;
import fr.ixsator.product.presentation.controller.DisruptionsBannerControllerImpl;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.FavoriteControllerImpl;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.FragmentVisualStateController;
import fr.ixsator.product.presentation.controller.HistoricController;
import fr.ixsator.product.presentation.controller.HistoricControllerImpl;
import fr.ixsator.product.presentation.controller.PasswordPoliciesController;
import fr.ixsator.product.presentation.controller.PasswordPoliciesControllerImpl;
import fr.ixsator.product.presentation.controller.TrainStationManager;
import fr.ixsator.product.presentation.controller.TrainStationManagerImpl;
import fr.ixsator.product.presentation.controller.TripTrackingController;
import fr.ixsator.product.presentation.controller.TripTrackingControllerImpl;
import fr.ixsator.product.presentation.controller.ViewCollisionController;
import fr.ixsator.product.presentation.controller.ViewCollisionControllerImpl;
import fr.ixsator.product.presentation.controller.ViewColorController;
import fr.ixsator.product.presentation.controller.ViewColorControllerImpl;
import fr.ixsator.product.presentation.controller.notification.InAppReviewController;
import fr.ixsator.product.presentation.controller.ter.TerSearchController;
import fr.ixsator.product.presentation.controller.ter.TerSearchControllerImpl;
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager;
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManagerImpl;
import fr.ixsator.product.presentation.infrastructure.bitmap.AndroidBitmapManager;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapCache;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.product.presentation.infrastructure.filter.DisruptionFilter;
import fr.ixsator.product.presentation.infrastructure.filter.DisruptionFilterImpl;
import fr.ixsator.product.presentation.infrastructure.phone.PhoneVibrationController;
import fr.ixsator.product.presentation.infrastructure.resources.DockableResourceProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DockableResourceProviderImpl;
import fr.ixsator.product.presentation.infrastructure.scanner.FrontEndTaskFactory;
import fr.ixsator.product.presentation.infrastructure.scanner.NFCController;
import fr.ixsator.product.presentation.infrastructure.scanner.QrCodeGenerator;
import fr.ixsator.product.presentation.infrastructure.scanner.ZXingQrCodeGenerator;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManagerImpl;
import fr.ixsator.product.presentation.infrastructure.sharing.ShareOptionIntentFactory;
import fr.ixsator.product.presentation.infrastructure.unit.MeasureUnitProvider;
import fr.ixsator.product.presentation.infrastructure.unit.TypedValueWrapper;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.model.entity.LineEntity;
import fr.ixsator.product.presentation.model.manager.SingleViewModelStackManager;
import fr.ixsator.product.presentation.model.manager.ViewModelStackManager;
import fr.ixsator.product.presentation.presenter.BasePresenter;
import fr.ixsator.product.presentation.presenter.SplashScreenActivityPresenter;
import fr.ixsator.product.presentation.view.fragment.stack.StackFragmentController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.Executors;

import javax.inject.Named;

/**
 * Dagger module tied to one activity instance; generated component code calls these methods
 * whenever a binding is requested and supplies their parameters from the rest of the graph.
 */
@Module
public class ActivityModule {
    /**
     * The activity that every activity-dependent binding in this module is built from; it is final
     * and assigned once, so all objects created by one module instance see the same activity, the
     * same Resources and the same support FragmentManager.
     */
    @NonNull
    public final AppCompatActivity activity;

    /**
     * Dagger cannot create a module that lacks a no-argument constructor, so an instance built
     * with the current activity has to be handed to the component before any binding from it is
     * resolved.
     */
    public ActivityModule(@NonNull AppCompatActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Provides
    public AppCompatActivity getActivity() {
        // Exposes the stored activity as the AppCompatActivity binding; providers below that
        // declare an AppCompatActivity parameter, such as the visual state controller and the
        // share intent factory, receive this same instance.
        return activity;
    }

    @NonNull
    @Provides
    public SplashScreenActivityPresenter provideSplashScreenActivityPresenter(@NonNull UseCaseRunner useCaseRunner, @NonNull UseCaseFactory useCaseFactory, @NonNull EventBus eventBus, @NonNull UserPreferences userPreferences, @NonNull FavoriteController favoriteController, @NonNull FavoriteVisualController favoriteVisualController, @Named boolean appStartAutoRefresh) {
        // The method receives the runner before the factory, but the presenter constructor takes
        // the factory first, so the call swaps them; the named boolean is passed last as the
        // auto-refresh flag, and reordering these arguments would not be caught by the compiler
        // only where the types happen to match.
        return new SplashScreenActivityPresenter(useCaseFactory, useCaseRunner, eventBus, userPreferences, favoriteController, favoriteVisualController, appStartAutoRefresh);
    }

    @NonNull
    @Provides
    public AccessibilityController provideAccessibilityController() {
        // Built from the held activity itself rather than from the injected Context used by other
        // providers.
        return new AccessibilityControllerImpl(activity);
    }

    @NonNull
    @Provides
    public StackFragmentController provideStackFragmentController() {
        // Uses the support FragmentManager of the held activity, so the stack controller works on
        // the same FragmentManager as the visual state controller provided further down.
        return new StackFragmentController(activity.getSupportFragmentManager());
    }

    @Provides
    public Timer provideTimer() {
        // A new java.util.Timer on every request; each Timer starts its own non-daemon background
        // thread when constructed, and that thread stays alive until cancel is called on that
        // Timer, so consumers do not share a scheduler.
        return new Timer();
    }

    @NonNull
    @Provides
    public TypedValueWrapper provideTypedValueWrapper(@NonNull Context context) {
        // Built from the Context binding of the graph, not from the activity field.
        return new TypedValueWrapper(context);
    }

    @NonNull
    @Provides
    public BasePresenter provideBasePresenter(@NonNull Context context, @NonNull EventBus eventBus) {
        // A new presenter per request, combining the graph's Context with the event bus; consumers
        // injecting BasePresenter each get their own instance.
        return new BasePresenter(context, eventBus);
    }

    @NonNull
    @Provides
    public UnitProvider provideUnitProvider(@NonNull Context context, @NonNull DateTimeManager dateTimeManager) {
        // Binds the UnitProvider interface to the measure-based implementation, which receives
        // both the Context and the date and time manager.
        return new MeasureUnitProvider(context, dateTimeManager);
    }

    @Provides
    public BitmapCache provideBitmapCache() {
        // An eighth of the maximum heap, in kilobytes
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024L) / 8;
        // The size is computed each time a cache is provided. For a 256 MiB heap, maxMemory is
        // 268435456 bytes; dividing by 1024 gives 262144 kilobytes, the cast to int happens first,
        // and the integer division by 8 gives 32768. A new cache is created per request, so two
        // consumers do not share cached bitmaps.
        return new BitmapCache(cacheSize);
    }

    /**
     * Collects every repository, provider, controller and configuration value the use cases need
     * into one factory. Because the binding is unscoped, each consumer that injects a
     * UseCaseFactory, including the splash presenter, the favorite, historic, password-policy and
     * TER controllers, triggers a fresh resolution of this whole dependency set.
     */
    @NonNull
    @Provides
    public UseCaseFactory provideUseCaseFactory(@NonNull EventBus eventBus, @NonNull AnswerFactory answerFactory, @NonNull UserRepository userRepository, @NonNull DisruptionProvider disruptionProvider, @NonNull TripFilterStrategy tripFilterStrategy, @Named TripDetailsCacheRepository tripDetailsCacheRepository, @NonNull PersistentPlannedTripRepository persistentPlannedTripRepository, @NonNull DomainObjectFactory domainObjectFactory, @NonNull TripPointsRepository tripPointsRepository, @NonNull TripPointsProvider tripPointsProvider, @NonNull TripDetailsProvider tripDetailsProvider, @NonNull FaresProvider faresProvider, @NonNull LineProvider lineProvider, @NonNull @Named StructuringLinesRepository structuringLinesRepository, @NonNull StructuringLineController structuringLineController, @NonNull LoggerWrapper loggerWrapper, @NonNull FavoriteProvider favoriteProvider, @NonNull FavoritesServerRepository favoritesServerRepository, @NonNull FavoritesLocalRepository favoritesLocalRepository, @NonNull CommonLocationPreference commonLocationPreference, @NonNull PositionManager positionManager, @NonNull AuthenticationController authenticationController, @NonNull MergeFavoriteHandler mergeFavoriteHandler, @NonNull UserProvider userProvider, @NonNull UserPreferences userPreferences, @NonNull DownloadFileProvider downloadFileProvider, @NonNull StationProvider stationProvider, @NonNull CarSharingProvider carSharingProvider, @NonNull RealTimeProvider realTimeProvider, @NonNull DateTimeManager dateTimeManager, @NonNull SearchHistoryRepository<TripPoint> tripPointSearchHistoryRepository, @NonNull AuthenticationProvider authenticationProvider, @NonNull SearchHistoryRepository<Line> lineSearchHistoryRepository, @NonNull TrafficEventsProvider trafficEventsProvider, @Named @NonNull IdPairRepository idPairRepository, @NonNull CustomersProvider customersProvider, @NonNull CarSharingRepository carSharingRepository, @NonNull AccountMobilityServiceProvider accountMobilityServiceProvider, @NonNull AccountMobilityInfoRepository accountMobilityInfoRepository, @NonNull AccountMobilityServiceRepository accountMobilityServiceRepository, @NonNull DriverLicenseRepository driverLicenseRepository, @NonNull PrivateVehicleRepository privateVehicleRepository, @NonNull PaymentMethodRepository paymentMethodRepository, @NonNull SearchHistoryRepository<CarSharingStation> carSharingStationSearchHistoryRepository, @NonNull TaxiProvider taxiProvider, @NonNull ProductConfigController productConfigController, @NonNull CarpoolingProvider carpoolingProvider, @NonNull TicketingProvider ticketingProvider, @NonNull PaymentController paymentController, @NonNull PaymentProvider paymentProvider, @NonNull TicketingRepository ticketingRepository, @NonNull TagContentTranslator tagContentTranslator, @NonNull SearchHistoryRepository<TaxiTripPoint> taxiTripPointSearchHistoryRepository, @NonNull EShopProvider eShopProvider, @NonNull CrowdsourcingProvider crowdsourcingProvider, @NonNull EShopCardRepository eShopCardRepository, @NonNull BasketRepository basketRepository, @NonNull CEBRepository cebRepository, @NonNull AvailableOfferRepository availableOfferRepository, @NonNull OrderHistoryRepository orderHistoryRepository, @NonNull NetworksProvider networksProvider, @NonNull NetworksRepository networksRepository, @NonNull DisruptionRepository disruptionRepository, @NonNull BikeProvider bikeProvider, @NonNull TicketValidationController ticketValidationController, @NonNull FareProfilesProvider fareProfilesProvider, @NonNull FareProfilesRepository fareProfilesRepository, @NonNull UserFareProfilePreferences userFareProfilePreferences, @Named String productAppKey, @NonNull ConsumptionRepository consumptionRepository, @NonNull LogoutController logoutController, @NonNull BasketProvider basketProvider, @NonNull TripTrackingProvider tripTrackingProvider, @NonNull AsyncTripRepository asyncTripRepository, @NonNull TripRepository tripRepository, @NonNull NotificationSettingsProvider notificationSettingsProvider, @NonNull AsyncTripDetailsRepository asyncTripDetailsRepository, @NonNull TerProvider terProvider, @NonNull TrainTicketRepository trainTicketRepository, @NonNull ZoomLevelTypeManager zoomLevelTypeManager, @Named Boolean isMapTileEnabled, @NonNull LocalNotificationSettingsRepository localNotificationSettingsRepository, @NonNull UserNotificationPreferences userNotificationPreferences, @NonNull MessagingController messagingController, @NonNull ScheduleElementsProvider scheduleElementsProvider, @NonNull ConfigsProvider configsProvider, @NonNull RemoteConfigsRepository remoteConfigsRepository, @NonNull ResourceConfigRepository resourceConfigRepository, @Named Integer numberCacheMap) {
        // Dagger matches parameters by type and qualifier, so their order in the signature above
        // is irrelevant, but this constructor call is positional and its order differs from the
        // signature: networksProvider moves to sixth place, and productAppKey and isMapTileEnabled
        // move near the end. A new dependency must be added to the signature and inserted here at
        // the exact slot the UseCaseFactory constructor declares.
        return new UseCaseFactory(eventBus, answerFactory, userRepository, domainObjectFactory, disruptionProvider, networksProvider, tripPointsRepository, tripPointsProvider, tripDetailsProvider, tripFilterStrategy, tripDetailsCacheRepository, persistentPlannedTripRepository, structuringLinesRepository, structuringLineController, loggerWrapper, favoritesServerRepository, favoriteProvider, lineProvider, favoritesLocalRepository, commonLocationPreference, positionManager, authenticationController, mergeFavoriteHandler, userProvider, userPreferences, downloadFileProvider, faresProvider, stationProvider, carSharingProvider, realTimeProvider, dateTimeManager, tripPointSearchHistoryRepository, authenticationProvider, lineSearchHistoryRepository, trafficEventsProvider, idPairRepository, customersProvider, carSharingRepository, accountMobilityServiceProvider, accountMobilityInfoRepository, accountMobilityServiceRepository, driverLicenseRepository, privateVehicleRepository, paymentMethodRepository, carSharingStationSearchHistoryRepository, taxiProvider, eShopProvider, productConfigController, carpoolingProvider, ticketingProvider, paymentController, paymentProvider, ticketingRepository, tagContentTranslator, taxiTripPointSearchHistoryRepository, crowdsourcingProvider, eShopCardRepository, basketRepository, cebRepository, availableOfferRepository, networksRepository, orderHistoryRepository, disruptionRepository, bikeProvider, ticketValidationController, fareProfilesProvider, fareProfilesRepository, userFareProfilePreferences, consumptionRepository, logoutController, basketProvider, tripTrackingProvider, asyncTripRepository, tripRepository, notificationSettingsProvider, asyncTripDetailsRepository, terProvider, trainTicketRepository, zoomLevelTypeManager, localNotificationSettingsRepository, userNotificationPreferences, messagingController, scheduleElementsProvider, productAppKey, isMapTileEnabled, configsProvider, remoteConfigsRepository, resourceConfigRepository, numberCacheMap);
    }

    @NonNull
    @Provides
    public BitmapManager provideBitmapManager() {
        // The bitmap manager is built on the activity, so bitmap work runs against this activity's
        // resources.
        return new AndroidBitmapManager(activity);
    }

    @NonNull
    @Provides
    public UseKaseFactory provideUseKaseFactory(@NonNull fr.ixsator.product.domain.infrastructure.provider.media.disruption.DisruptionProvider disruptionProvider, @NonNull DisruptionProvider disruptionProvider2) {
        // Two different DisruptionProvider types meet here: the first parameter is the one from
        // the media.disruption package, written with its full name because the simple name is
        // already taken by the imported type, and the second is the imported one; the constructor
        // receives them in that same order.
        return new UseKaseFactory(disruptionProvider, disruptionProvider2);
    }

    @NonNull
    @Provides
    public StructuringLineController provideStructuringLineController() {
        // A new no-argument controller per request, so no state is shared between the
        // UseCaseFactory instances that receive it.
        return new StructuringLineControllerImpl();
    }

    @NonNull
    @Provides
    public CalculateUserPositionStrategyFactory provideCalculateUserPositionStrategyFactory() {
        // Creates the position strategy factory with no dependencies; callers injecting the
        // interface receive this implementation.
        return new CalculateUserPositionStrategyFactoryImpl();
    }

    @NonNull
    @Provides
    public TerSearchController provideTerSearchController(@NonNull UseCaseFactory useCaseFactory) {
        // The TER search controller receives its own UseCaseFactory, freshly built from the
        // binding above.
        return new TerSearchControllerImpl(useCaseFactory);
    }

    @NonNull
    @Provides
    public MapWrapper provideMapWrapper() {
        // Chooses the Google Maps implementation for every consumer that asks for MapWrapper; the
        // wrapper is built on the activity.
        return new GoogleMapWrapper(activity);
    }

    @NonNull
    @Provides
    public ViewModelStackManager provideViewModelStackManager() {
        // A separate stack manager on each request, so two consumers injecting
        // ViewModelStackManager do not see each other's entries; the diamond lets the compiler
        // infer the type arguments.
        return new SingleViewModelStackManager<>();
    }

    @Provides
    @Named
    public String provideAccountCreationWorkflow() {
        // String values are read through the activity's Resources at injection time, so they
        // follow that activity's current configuration, such as its locale.
        return activity.getResources().getString(R.string.account_creation_workflow);
    }

    @Provides
    @Named
    public String provideAccountCreationWorkflowForSocialNetwork() {
        // Same pattern as the workflow string above, read from a separate string resource.
        return activity.getResources().getString(R.string.account_creation_workflow_for_social_network);
    }

    @Provides
    @Named
    public Integer provideIntegerResource2131427545() {
        // Returns the map search radius as a boxed Integer; Resources.getInteger throws a
        // NotFoundException if the resource is absent.
        return activity.getResources().getInteger(R.integer.map_search_radius);
    }

    @Provides
    @Named
    public boolean provideAccountMenuFusionOption() {
        // Boolean resources such as this one are read with getBoolean and returned as primitives
        // or boxed values depending on the declared return type.
        return activity.getResources().getBoolean(R.bool.account_menu_fusion_option);
    }

    @Provides
    @Named
    public Boolean provideAssetsByBoundsEnabled() {
        return activity.getResources().getBoolean(R.bool.assets_by_bounds_enabled);
    }

    @Provides
    @Named
    public Float provideMinZoomToDisplayStructuringLines() {
        // Zoom levels here are stored as integer resources and widened to float, so a resource
        // value of 14 is provided as 14.0f; fractional zooms cannot be expressed this way, unlike
        // the TypedValue read further down.
        return (float) activity.getResources().getInteger(R.integer.map_camera_zoom);
    }

    @Provides
    @Named
    public Float provideAroundMeDefaultZoom() {
        // Same widening as above: an integer resource of 16 becomes 16.0f.
        return (float) activity.getResources().getInteger(R.integer.around_me_default_zoom);
    }

    @Provides
    @Named
    public int providecarsharingBookingOneDayDurationInMinutes() {
        // Returned as a primitive int from the integer resource, in the unit the resource holds.
        return activity.getResources().getInteger(R.integer.carsharing_booking_one_day_duration_in_minutes);
    }

    @Provides
    @Named
    public Boolean provideDisplayPhysicalStopBasedOnZoom() {
        // Read from the boolean resource and boxed as Boolean.
        return activity.getResources().getBoolean(R.bool.display_physical_stop_based_on_zoom);
    }

    @Provides
    @Named
    public boolean provideUseTripFare() {
        // Read as a primitive boolean from the boolean resource referenced here.
        return activity.getResources().getBoolean(R.bool.bool_7f050076);
    }

    @Provides
    @Named
    public Integer provideCrowdsourcingDefaultPage() {
        // Page index value from an integer resource, returned boxed.
        return activity.getResources().getInteger(R.integer.crowdsourcing_default_page);
    }

    @Provides
    @Named
    public Integer provideSyncPeriod() {
        // Returned as a boxed Integer; consumers get the interval exactly as stored, with no
        // conversion to milliseconds here.
        return activity.getResources().getInteger(R.integer.sync_trip_interval_in_seconds);
    }

    @Provides
    @Named
    public Integer provideCrowdsourcingDefaultPageSize() {
        // Page size from an integer resource, returned boxed.
        return activity.getResources().getInteger(R.integer.crowdsourcing_default_page_size);
    }

    @Provides
    @Named
    public Integer provideUserApiVersion() {
        // Version number from an integer resource, returned boxed.
        return activity.getResources().getInteger(R.integer.user_api_version);
    }

    @Provides
    @Named
    public String provideCrowdsourcingDefaultStatus() {
        // Status text read as a string resource in the activity's configuration.
        return activity.getResources().getString(R.string.crowdsourcing_default_status);
    }

    @Provides
    @Named
    public int provideDefaultCarSharingBookingDurationInMinutes() {
        // Default booking duration returned as a primitive int.
        return activity.getResources().getInteger(R.integer.default_car_sharing_booking_duration_in_minutes);
    }

    @Provides
    @Named
    public Float provideZoomInOnTargetedLogicalStop() {
        // Reads the resource as a raw float value
        TypedValue value = new TypedValue();
        // Passing true resolves resource references, so if the dimen points at another resource
        // the final value is read; getFloat then interprets the stored data bits as a float, so a
        // float resource of 16.5 yields 16.5f, a value the integer-based zoom providers cannot
        // express.
        activity.getResources().getValue(R.dimen.zoom_in_on_targeted_logical_stop, value, true);
        return value.getFloat();
    }

    @Provides
    @Named
    public Boolean provideTrafficByBoundsEnabled() {
        // Read from the boolean resource and boxed as Boolean.
        return activity.getResources().getBoolean(R.bool.traffic_by_bounds_enabled);
    }

    @Provides
    @Named
    public Float provideZoomInOnTargetedPoint() {
        // Integer resource widened to Float, as for the other zoom providers.
        return (float) activity.getResources().getInteger(R.integer.zoom_in_on_targeted_point);
    }

    @Provides
    @Named
    public Float provideZoomInOnTargetedPointOfInterest() {
        // Integer resource widened to Float; a value of 18 becomes 18.0f.
        return (float) activity.getResources().getInteger(R.integer.zoom_in_on_targeted_point_of_interest);
    }

    @Provides
    @Named
    public int provideIntegerResource2131427355() {
        // Returned as a primitive int from the integer resource referenced here.
        return activity.getResources().getInteger(R.integer.integer_7f0b001b);
    }

    @Provides
    @Named
    public boolean provideBooleanResource2131034133() {
        // Read as a primitive boolean from the app_start_auto_refresh resource.
        return activity.getResources().getBoolean(R.bool.app_start_auto_refresh);
    }

    @Provides
    @Named
    public int providemaxCarSharingBookingDurationInMinutesUntilMidnight() {
        // Returned as a primitive int; no comparison with the other booking durations is made
        // here.
        return activity.getResources().getInteger(R.integer.max_car_sharing_booking_duration_in_minutes_until_midnight);
    }

    @Provides
    @Named
    public int provideGetOffStopDetail() {
        // Returned as a primitive int from the integer resource.
        return activity.getResources().getInteger(R.integer.get_off_stop_detail);
    }

    @Provides
    @Named
    public String provideGuestLoginWorkflow() {
        // Workflow string read as a string resource.
        return activity.getResources().getString(R.string.guest_login_workflow);
    }

    @Provides
    @Named
    public boolean provideEnableWalletPayment() {
        // Read as a primitive boolean.
        return activity.getResources().getBoolean(R.bool.enable_wallet_payment);
    }

    @Provides
    @Named
    public Boolean provideHasRealTimeOccupancy() {
        // Read from the boolean resource and boxed as Boolean.
        return activity.getResources().getBoolean(R.bool.has_real_time_occupancy);
    }

    @Provides
    @Named
    public boolean provideHasToUseSignalR() {
        // Read as a primitive boolean.
        return activity.getResources().getBoolean(R.bool.has_to_use_signalr);
    }

    @Provides
    @Named
    public Boolean provideIsCrowdsourcingEnabled() {
        // Read from the boolean resource and boxed as Boolean.
        return activity.getResources().getBoolean(R.bool.is_crowdsourcing_enabled);
    }

    @Provides
    @Named
    public boolean provideKeepAllLocalFavorite() {
        // The value returned comes from the is_local_user_mode resource, not from a resource named
        // after this method.
        return activity.getResources().getBoolean(R.bool.is_local_user_mode);
    }

    @Provides
    @Named
    public Map<Integer, List<LineEntity>> getCounterFavoriteMapOption() {
        // A new, empty HashMap on each request, so every consumer fills its own map and no entries
        // are shared between them.
        return new HashMap<>();
    }

    @Provides
    @Named
    public String provideLoginWorkflow() {
        // Workflow string read as a string resource.
        return activity.getResources().getString(R.string.login_workflow);
    }

    @Provides
    @Named
    public int provideMaxCarSharingBookingDurationInMinutes() {
        // Returned as a primitive int from the integer resource.
        return activity.getResources().getInteger(R.integer.max_car_sharing_booking_duration_in_minutes);
    }

    @Provides
    @Named
    public int provideMinTimeToDepartureInMinutes() {
        // Returned as a primitive int from the integer resource.
        return activity.getResources().getInteger(R.integer.min_time_to_departure_in_minutes);
    }

    @Provides
    @Named
    public Float provideFloatResource2131427594() {
        // Integer resource widened to Float, in the same way as the zoom providers above.
        return (float) activity.getResources().getInteger(R.integer.integer_7f0b010a);
    }

    @Provides
    @Named
    public Integer providePendingPaymentTimeout() {
        // Returned as a boxed Integer exactly as stored, with no unit conversion here.
        return activity.getResources().getInteger(R.integer.pending_payment_timeout);
    }

    @Provides
    @Named
    public boolean providePhysicalStopAsFavorite() {
        // The value returned comes from the schedule_list_with_server_favorites resource.
        return activity.getResources().getBoolean(R.bool.schedule_list_with_server_favorites);
    }

    @Provides
    @Named
    public String provideProductType() {
        // Product type string read as a string resource.
        return activity.getResources().getString(R.string.product_type);
    }

    @Provides
    @Named
    public Integer provideSearchSchedulesMaxItems() {
        // Maximum item count from an integer resource, returned boxed.
        return activity.getResources().getInteger(R.integer.search_schedules_max_items);
    }

    @Provides
    @Named
    public Integer provideQueryMaxItems() {
        // Maximum item count from an integer resource, returned boxed.
        return activity.getResources().getInteger(R.integer.query_max_items);
    }

    @NonNull
    @Provides
    public ViewCollisionController provideViewCollisionController() {
        // A new collision controller per request, with no dependencies.
        return new ViewCollisionControllerImpl();
    }

    @Provides
    public FavoriteController provideFavoriteController(@NonNull UseCaseRunner useCaseRunner, @NonNull UseCaseFactory useCaseFactory) {
        // Unscoped, so the splash presenter, the airport manager and the train station manager
        // each receive a different FavoriteController instance, each with its own newly built
        // UseCaseFactory.
        return new FavoriteControllerImpl(useCaseRunner, useCaseFactory);
    }

    @NonNull
    @Provides
    public DeviceDimensionManager provideDeviceDimensionManager(@NonNull DisplayMetrics displayMetrics) {
        // The controller works from the DisplayMetrics binding of the graph rather than reading
        // metrics from the activity here.
        return new DeviceDimensionManagerImpl(displayMetrics);
    }

    @NonNull
    @Provides
    public ViewColorController provideViewColorController(@NonNull Context context) {
        // Built from the graph's Context binding.
        return new ViewColorControllerImpl(context);
    }

    @Provides
    public AnimationManager provideAnimationManager() {
        // A new animation manager per request, with no dependencies.
        return new AnimationManagerImpl();
    }

    @NonNull
    @Provides
    public FragmentVisualStateController provideFragmentVisualStateController(@NonNull AppCompatActivity activity) {
        // The parameter shadows the field, but Dagger resolves it through getActivity to the same
        // activity, so this controller and the stack fragment controller share one
        // FragmentManager.
        return new FragmentVisualStateController(activity.getSupportFragmentManager());
    }

    @NonNull
    @Provides
    public DockableResourceProvider provideDockableResourceProvider(@NonNull DockableResourceProviderImpl dockableResourceProvider) {
        // Dagger has to be able to build DockableResourceProviderImpl itself; this method only
        // exposes that instance under the interface type, without wrapping it.
        return dockableResourceProvider;
    }

    @NonNull
    @Provides
    public AirportManager provideAirportManager(@Named @NonNull IdPairRepository idPairRepository, @NonNull TripPointsRepository tripPointsRepository, @NonNull FavoriteVisualController favoriteVisualController, @NonNull FavoriteController favoriteController, @NonNull UserRepository userRepository) {
        // Takes the same five dependencies, in the same order, as the train station manager
        // further down.
        return new AirportManagerImpl(idPairRepository, tripPointsRepository, favoriteVisualController, favoriteController, userRepository);
    }

    @Provides
    public PhoneVibrationController providePhoneVibrationController(@NonNull Context context) {
        // Built from the graph's Context binding.
        return new PhoneVibrationController(context);
    }

    @Provides
    public QrCodeGenerator provideQrCodeGenerator() {
        // Each generator wraps its own new ZXing QRCodeWriter, which does the actual QR matrix
        // encoding.
        return new ZXingQrCodeGenerator(new QRCodeWriter());
    }

    @NonNull
    @Provides
    public TrainStationManager provideTrainStationManager(@Named @NonNull IdPairRepository idPairRepository, @NonNull TripPointsRepository tripPointsRepository, @NonNull FavoriteVisualController favoriteVisualController, @NonNull FavoriteController favoriteController, @NonNull UserRepository userRepository) {
        // Mirrors the airport manager provider: same five dependencies in the same order, with a
        // different implementation class.
        return new TrainStationManagerImpl(idPairRepository, tripPointsRepository, favoriteVisualController, favoriteController, userRepository);
    }

    @Provides
    public NFCController provideNfcController(@NonNull FrontEndTaskFactory frontEndTaskFactory, @NonNull ClickListenerFactory clickListenerFactory) {
        // Every NFCController gets its own newly created single-thread executor, so tasks
        // submitted through one controller run one at a time in submission order, on a thread not
        // shared with other controllers; the package manager comes from the held activity.
        return new NFCController(activity, Executors.newSingleThreadExecutor(), frontEndTaskFactory, activity.getPackageManager(), clickListenerFactory);
    }

    @NonNull
    @Provides
    public ShareOptionIntentFactory provideShareOptionIntentFactory(@NonNull AppCompatActivity activity, @NonNull @Named String shareText) {
        // Receives the activity from getActivity and a qualified String binding as the share text.
        return new ShareOptionIntentFactory(activity, shareText);
    }

    @Provides
    public HistoricController provideHistoricController(@NonNull UseCaseRunner useCaseRunner, @NonNull UseCaseFactory useCaseFactory) {
        // The historic limit is read from the integer resource each time a controller is built,
        // rather than being injected as a named value like the other settings, so changing it
        // means editing that resource.
        return new HistoricControllerImpl(useCaseRunner, useCaseFactory, activity.getResources().getInteger(R.integer.historic_limit));
    }

    @Provides
    public InAppReviewController provideInAppReviewController() {
        // Built directly on the held activity.
        return new InAppReviewController(activity);
    }

    @NonNull
    @Provides
    public PasswordPoliciesController providePasswordPoliciesController(@NonNull EventBus eventBus, @NonNull UseCaseFactory useCaseFactory, @NonNull UseCaseRunner useCaseRunner) {
        // The constructor takes the event bus, factory and runner in the same order as the
        // parameters.
        return new PasswordPoliciesControllerImpl(eventBus, useCaseFactory, useCaseRunner);
    }

    @NonNull
    @Provides
    public DisruptionsBannerController provideDisruptionsBannerController() {
        // A new banner controller per request, with no dependencies.
        return new DisruptionsBannerControllerImpl();
    }

    @Provides
    public DisruptionFilter provideDisruptionFilter() {
        // A new disruption filter per request, with no dependencies.
        return new DisruptionFilterImpl();
    }

    @Provides
    public TripTrackingController provideTripTrackingController(@NonNull TripTrackingControllerImpl tripTrackingController) {
        // As with the dockable resource provider, Dagger builds the implementation and this method
        // binds it to the TripTrackingController interface.
        return tripTrackingController;
    }

    @NonNull
    @Provides
    public TripFilterStrategy provideTripFilterStrategy(@NonNull TripSpecificationProvider tripSpecificationProvider) {
        // Builds the trip filter strategy that provideUseCaseFactory receives, using the
        // specification provider bound just below, so a change to either provider affects trip
        // filtering inside the use cases.
        return new TripFilterStrategyImpl(tripSpecificationProvider);
    }

    @NonNull
    @Provides
    public TripSpecificationProvider provideTripSpecificationProvider() {
        // A new specification provider per request, feeding the trip filter strategy above.
        return new TripSpecificationProviderImpl();
    }

    @Provides
    @Named
    public List<String> provideStringListResource() {
        // Guava copies the string-array resource into a new mutable ArrayList on each request, so
        // a consumer that adds or removes entries changes only its own copy; an empty array
        // resource yields an empty list.
        return Lists.newArrayList(activity.getResources().getStringArray(R.array.invalid_pin_codes));
    }
}
