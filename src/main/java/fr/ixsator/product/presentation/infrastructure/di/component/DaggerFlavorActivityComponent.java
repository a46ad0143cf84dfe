package fr.ixsator.product.presentation.infrastructure.di.component;

import android.content.Context;
import android.util.DisplayMetrics;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.data.http.signalr.RealTimeVehiclesHubController;
import fr.ixsator.product.data.http.signalr.TripPlannerSignalRController;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.data.translator.ColorTranslator;
import fr.ixsator.product.data.translator.ColorTranslator_Factory;
import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.ticketing.TagContentTranslator;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.StructuringLineController;
import fr.ixsator.product.domain.infrastructure.ThreadExecutor;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner_Factory;
import fr.ixsator.product.domain.infrastructure.UseKaseFactory;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import fr.ixsator.product.domain.infrastructure.controller.LogoutController;
import fr.ixsator.product.domain.infrastructure.controller.MessagingController;
import fr.ixsator.product.domain.infrastructure.controller.ProductConfigController;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.filter.MergeFavoriteHandler;
import fr.ixsator.product.domain.infrastructure.filter.ZoomLevelTypeManager;
import fr.ixsator.product.domain.infrastructure.filter.trip.TripFilterStrategy;
import fr.ixsator.product.domain.infrastructure.filter.trip.TripSpecificationProvider;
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
import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper;
import fr.ixsator.product.domain.json.JsonParser;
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
import fr.ixsator.product.presentation.controller.AirportManager;
import fr.ixsator.product.presentation.controller.DisruptionsBannerController;
import fr.ixsator.product.presentation.controller.FacebookSignInController;
import fr.ixsator.product.presentation.controller.FacebookSignInController_Factory;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.GoogleSignInController;
import fr.ixsator.product.presentation.controller.GoogleSignInController_Factory;
import fr.ixsator.product.presentation.controller.HistoricController;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.controller.LocationServicesController_Factory;
import fr.ixsator.product.presentation.controller.MapFilterController;
import fr.ixsator.product.presentation.controller.MapFilterController_Factory;
import fr.ixsator.product.presentation.controller.PasswordPoliciesController;
import fr.ixsator.product.presentation.controller.TrainStationManager;
import fr.ixsator.product.presentation.controller.TripTrackingController;
import fr.ixsator.product.presentation.controller.TripTrackingControllerImpl;
import fr.ixsator.product.presentation.controller.TripTrackingControllerImpl_Factory;
import fr.ixsator.product.presentation.controller.accountMobility.CheckSubscriptionController;
import fr.ixsator.product.presentation.controller.accountMobility.CheckSubscriptionController_Factory;
import fr.ixsator.product.presentation.controller.notification.InAppReviewController;
import fr.ixsator.product.presentation.controller.sensor.SensorController;
import fr.ixsator.product.presentation.controller.sensor.SensorController_Factory;
import fr.ixsator.product.presentation.controller.sensor.SensorProvider;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.controller.ter.TerSearchController;
import fr.ixsator.product.presentation.controller.ticketing.ValidationTimerFactory;
import fr.ixsator.product.presentation.controller.traffic.TrafficSideBarController;
import fr.ixsator.product.presentation.infrastructure.analytic.EventTracker;
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitMapProvider;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitMapProvider_Factory;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.product.presentation.infrastructure.connectivity.ConnectivityMonitor;
import fr.ixsator.product.presentation.infrastructure.currency.CurrencyProvider;
import fr.ixsator.product.presentation.infrastructure.currency.CurrencyProvider_Factory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ActivityFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideAccessibilityControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideAccountCreationWorkflowFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideAccountCreationWorkflowForSocialNetworkFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideAirportManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideAnimationManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideBasePresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideBitmapManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideDefaultCarSharingBookingDurationInMinutesFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideDeviceDimensionManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideDockableResourceProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideEnableWalletPaymentFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideFavoriteControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideGuestLoginWorkflowFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideHistoricControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideInAppReviewControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideInvalidPinCodesFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideKeepAllLocalFavoriteFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideLineEntityScheduleElementsCacheFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideLoginWorkflowFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideMapWrapperFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideMaxCarSharingBookingDurationInMinutesFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideMinTimeToDepartureInMinutesFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideNFNfcControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePasswordPoliciesControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePendingPaymentTimeoutFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePhysicalStopAsFavoriteFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideProductTypeFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideQrCodeGeneratorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideQueryMaxItemsFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideShareOptionIntentFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideSplashScreenActivityPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideStackFragmentControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideStructuringLineControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideSyncPeriodFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideTerSearchControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideTrainStationManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideTripFilterStrategyFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideTripSpecificationProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideUnitProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideUseKaseFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideUserApiVersionFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidecarsharingBookingOneDayDurationInMinutesFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidesDisruptionsBannerControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidesTripTrackingControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.FlavorActivityModule;
import fr.ixsator.product.presentation.infrastructure.di.module.FlavorActivityModule_ProvideFragmentNavigationSpecificBehaviorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.FlavorActivityModule_ProvidesMainActivitySpecificBehaviorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.FlavorActivityModule_ProvidesMapPresenterSpecificBehaviorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.FlavorFragmentModule;
import fr.ixsator.product.presentation.infrastructure.di.module.FlavorFragmentModule_ProvideAllDisruptionAdapterSpecificBehaviorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.FlavorFragmentModule_ProvidesAroundMeFragmentSpecificBehaviorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.FragmentModule;
import fr.ixsator.product.presentation.infrastructure.di.module.FragmentModule_FragmentFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.FragmentModule_ProvideCameraControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.FragmentModule_ProvideExternalSignInCallbackFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.FragmentModule_ProvideLocationProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.FragmentModule_ProvidePositionFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.PopUpMenuFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.PopUpMenuFactory_Factory;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider_Factory;
import fr.ixsator.product.presentation.infrastructure.image.ImageManager;
import fr.ixsator.product.presentation.infrastructure.image.ImageManager_Factory;
import fr.ixsator.product.presentation.infrastructure.listener.SeekBarListenerFactory;
import fr.ixsator.product.presentation.infrastructure.listener.SeekBarListenerFactory_Factory;
import fr.ixsator.product.presentation.infrastructure.location.LocationProvider;
import fr.ixsator.product.presentation.infrastructure.location.LocationServicesFactory;
import fr.ixsator.product.presentation.infrastructure.location.LocationServicesFactory_Factory;
import fr.ixsator.product.presentation.infrastructure.location.LocationServicesFactory_MembersInjector;
import fr.ixsator.product.presentation.infrastructure.location.NewLocationProvider;
import fr.ixsator.product.presentation.infrastructure.map.AroundPositionCalculator;
import fr.ixsator.product.presentation.infrastructure.map.MapInfoWindowProvider;
import fr.ixsator.product.presentation.infrastructure.map.MapInfoWindowProvider_Factory;
import fr.ixsator.product.presentation.infrastructure.map.PositionFactory;
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigationSpecificBehaviorImpl;
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigationSpecificBehaviorImpl_Factory;
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator;
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator_Factory;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.navigation.specificbehavior.FragmentNavigationSpecificBehavior;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToDialogConverter;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToListConverter;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.product.presentation.infrastructure.preference.CarSharingPreferences;
import fr.ixsator.product.presentation.infrastructure.preference.CarSharingPreferences_Factory;
import fr.ixsator.product.presentation.infrastructure.preference.EShopPreferences;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider_Factory;
import fr.ixsator.product.presentation.infrastructure.resources.DockableResourceProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DockableResourceProviderImpl;
import fr.ixsator.product.presentation.infrastructure.resources.DockableResourceProviderImpl_Factory;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider_Factory;
import fr.ixsator.product.presentation.infrastructure.resources.FareProfileTranslationProvider;
import fr.ixsator.product.presentation.infrastructure.resources.FareProfileTranslationProvider_Factory;
import fr.ixsator.product.presentation.infrastructure.resources.HomeMenuItemProvider;
import fr.ixsator.product.presentation.infrastructure.resources.HomeMenuItemProvider_Factory;
import fr.ixsator.product.presentation.infrastructure.resources.MacaroonConfigurationProvider;
import fr.ixsator.product.presentation.infrastructure.resources.MacaroonConfigurationProvider_Factory;
import fr.ixsator.product.presentation.infrastructure.resources.TransportTileProvider;
import fr.ixsator.product.presentation.infrastructure.resources.TransportTileProvider_Factory;
import fr.ixsator.product.presentation.infrastructure.resources.specific.PoliciesSwitchLabelConfigProvider;
import fr.ixsator.product.presentation.infrastructure.resources.specific.PoliciesSwitchLabelConfigProvider_Factory;
import fr.ixsator.product.presentation.infrastructure.scanner.CameraController;
import fr.ixsator.product.presentation.infrastructure.scanner.CameraControllerImpl;
import fr.ixsator.product.presentation.infrastructure.scanner.CameraPreviewFactory;
import fr.ixsator.product.presentation.infrastructure.scanner.FrontEndTaskFactory;
import fr.ixsator.product.presentation.infrastructure.scanner.FrontEndTaskFactory_Factory;
import fr.ixsator.product.presentation.infrastructure.scanner.NFCController;
import fr.ixsator.product.presentation.infrastructure.scanner.QrCodeGenerator;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.sharing.ShareOptionIntentFactory;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.listener.ClickListenerFactory_Factory;
import fr.ixsator.product.presentation.model.account.ConsumptionDetailsModelBuilder;
import fr.ixsator.product.presentation.model.account.ConsumptionDetailsModelBuilder_Factory;
import fr.ixsator.product.presentation.model.account.MyAccountMobilityInfoModelBuilder;
import fr.ixsator.product.presentation.model.account.MyAccountMobilityInfoModelBuilder_Factory;
import fr.ixsator.product.presentation.model.account.MyAccountModelBuilder;
import fr.ixsator.product.presentation.model.account.MyAccountModelBuilder_Factory;
import fr.ixsator.product.presentation.model.account.MyConsumptionSummaryModelBuilder;
import fr.ixsator.product.presentation.model.account.MyConsumptionSummaryModelBuilder_Factory;
import fr.ixsator.product.presentation.model.account.MyCreditCardModelBuilder;
import fr.ixsator.product.presentation.model.account.MyCreditCardModelBuilder_Factory;
import fr.ixsator.product.presentation.model.account.MyDriverLicenceModelBuilder;
import fr.ixsator.product.presentation.model.account.MyDriverLicenceModelBuilder_Factory;
import fr.ixsator.product.presentation.model.account.MyInvoicesModelBuilder;
import fr.ixsator.product.presentation.model.account.MyInvoicesModelBuilder_Factory;
import fr.ixsator.product.presentation.model.account.MyPreferencesViewModelBuilder;
import fr.ixsator.product.presentation.model.account.MyPreferencesViewModelBuilder_Factory;
import fr.ixsator.product.presentation.model.account.ServiceDescriptionModelBuilder;
import fr.ixsator.product.presentation.model.account.ServiceDescriptionModelBuilder_Factory;
import fr.ixsator.product.presentation.model.account.ValidationDetailsModelBuilder;
import fr.ixsator.product.presentation.model.account.ValidationDetailsModelBuilder_Factory;
import fr.ixsator.product.presentation.model.aroundMe.AroundMeCarSharingModelBuilder;
import fr.ixsator.product.presentation.model.aroundMe.AroundMeCarSharingModelBuilder_Factory;
import fr.ixsator.product.presentation.model.aroundMe.AroundMeFragmentModelBuilder;
import fr.ixsator.product.presentation.model.aroundMe.AroundMeFragmentModelBuilder_Factory;
import fr.ixsator.product.presentation.model.basket.BasketModelBuilder;
import fr.ixsator.product.presentation.model.basket.BasketModelBuilder_Factory;
import fr.ixsator.product.presentation.model.carSharing.CarSharingAssessmentModelBuilder;
import fr.ixsator.product.presentation.model.carSharing.CarSharingAssessmentModelBuilder_Factory;
import fr.ixsator.product.presentation.model.carSharing.CarSharingBookingDetailModelBuilder;
import fr.ixsator.product.presentation.model.carSharing.CarSharingBookingDetailModelBuilder_Factory;
import fr.ixsator.product.presentation.model.carSharing.CarSharingBookingsModelBuilder;
import fr.ixsator.product.presentation.model.carSharing.CarSharingBookingsModelBuilder_Factory;
import fr.ixsator.product.presentation.model.carSharing.CarSharingEditBookingModelBuilder;
import fr.ixsator.product.presentation.model.carSharing.CarSharingEditBookingModelBuilder_Factory;
import fr.ixsator.product.presentation.model.carSharing.CarSharingSearchModelBuilder;
import fr.ixsator.product.presentation.model.carSharing.CarSharingSearchModelBuilder_Factory;
import fr.ixsator.product.presentation.model.carSharing.CarSharingValidBookingModelBuilder;
import fr.ixsator.product.presentation.model.carSharing.CarSharingValidBookingModelBuilder_Factory;
import fr.ixsator.product.presentation.model.dateTime.TimePickerModelBuilder;
import fr.ixsator.product.presentation.model.dateTime.TimePickerModelBuilder_Factory;
import fr.ixsator.product.presentation.model.disruption.TrafficEventDetailsModelBuilder;
import fr.ixsator.product.presentation.model.disruption.TrafficEventDetailsModelBuilder_Factory;
import fr.ixsator.product.presentation.model.downloadPlan.DownloadPlanModelBuilder;
import fr.ixsator.product.presentation.model.downloadPlan.DownloadPlanModelBuilder_Factory;
import fr.ixsator.product.presentation.model.entity.LineEntity;
import fr.ixsator.product.presentation.model.eshop.AccountEShopViewModelBuilder;
import fr.ixsator.product.presentation.model.eshop.AccountEShopViewModelBuilder_Factory;
import fr.ixsator.product.presentation.model.eshop.AroundMeEShopModelBuilder;
import fr.ixsator.product.presentation.model.eshop.AroundMeEShopModelBuilder_Factory;
import fr.ixsator.product.presentation.model.eshop.BasketEShopModelBuilder;
import fr.ixsator.product.presentation.model.eshop.BasketEShopModelBuilder_Factory;
import fr.ixsator.product.presentation.model.eshop.CardEShopModelBuilder;
import fr.ixsator.product.presentation.model.eshop.CardEShopModelBuilder_Factory;
import fr.ixsator.product.presentation.model.eshop.OfferListEShopModelBuilder;
import fr.ixsator.product.presentation.model.eshop.OfferListEShopModelBuilder_Factory;
import fr.ixsator.product.presentation.model.eshop.OrderHistoryModelBuilder;
import fr.ixsator.product.presentation.model.eshop.OrderHistoryModelBuilder_Factory;
import fr.ixsator.product.presentation.model.eshop.WebPaymentEShopViewModelBuilder;
import fr.ixsator.product.presentation.model.eshop.WebPaymentEShopViewModelBuilder_Factory;
import fr.ixsator.product.presentation.model.favorite.AddAddressModelBuilder;
import fr.ixsator.product.presentation.model.favorite.AddAddressModelBuilder_Factory;
import fr.ixsator.product.presentation.model.favorite.FavoriteListFragmentModelBuilder;
import fr.ixsator.product.presentation.model.favorite.FavoriteListFragmentModelBuilder_Factory;
import fr.ixsator.product.presentation.model.favorite.FavoritesFragmentModelBuilder;
import fr.ixsator.product.presentation.model.favorite.FavoritesFragmentModelBuilder_Factory;
import fr.ixsator.product.presentation.model.home.HomeConfigProvider;
import fr.ixsator.product.presentation.model.home.HomeConfigProvider_Factory;
import fr.ixsator.product.presentation.model.home.PrivacySettingsViewModelBuilder;
import fr.ixsator.product.presentation.model.home.PrivacySettingsViewModelBuilder_Factory;
import fr.ixsator.product.presentation.model.line.TimeTableLineModelBuilder;
import fr.ixsator.product.presentation.model.line.TimeTableLineModelBuilder_Factory;
import fr.ixsator.product.presentation.model.map.HomeMapFragmentModelBuilder;
import fr.ixsator.product.presentation.model.map.HomeMapFragmentModelBuilder_Factory;
import fr.ixsator.product.presentation.model.map.InfoWindowModelBuilder;
import fr.ixsator.product.presentation.model.map.InfoWindowModelBuilder_Factory;
import fr.ixsator.product.presentation.model.mapper.CarSharingEntityMapper;
import fr.ixsator.product.presentation.model.mapper.CarSharingEntityMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.CarpoolingEntityMapper;
import fr.ixsator.product.presentation.model.mapper.CarpoolingEntityMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.CrowdsourcingMapper;
import fr.ixsator.product.presentation.model.mapper.CrowdsourcingMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.CustomersMapper;
import fr.ixsator.product.presentation.model.mapper.CustomersMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.CustomersMapper_MembersInjector;
import fr.ixsator.product.presentation.model.mapper.DisruptionEntityMapper;
import fr.ixsator.product.presentation.model.mapper.DisruptionEntityMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.DownloadPlanMapper;
import fr.ixsator.product.presentation.model.mapper.DownloadPlanMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.DownloadPlanMapper_MembersInjector;
import fr.ixsator.product.presentation.model.mapper.EShopMapper;
import fr.ixsator.product.presentation.model.mapper.EShopMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.FareProfileEntityMapper;
import fr.ixsator.product.presentation.model.mapper.FareProfileEntityMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.HeaderMapper;
import fr.ixsator.product.presentation.model.mapper.HeaderMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.LineModelMapper;
import fr.ixsator.product.presentation.model.mapper.LineModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper;
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.NextPassingTimeMapper;
import fr.ixsator.product.presentation.model.mapper.NextPassingTimeMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.ScheduleHourMapper;
import fr.ixsator.product.presentation.model.mapper.ScheduleHourMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.TaxiEntityMapper;
import fr.ixsator.product.presentation.model.mapper.TaxiEntityMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.TerEntityMapper;
import fr.ixsator.product.presentation.model.mapper.TerEntityMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.TicketingEntityMapper;
import fr.ixsator.product.presentation.model.mapper.TicketingEntityMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.TrafficEventEntityMapper;
import fr.ixsator.product.presentation.model.mapper.TrafficEventEntityMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.TripMapper;
import fr.ixsator.product.presentation.model.mapper.TripMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.UserEntityMapper;
import fr.ixsator.product.presentation.model.mapper.UserEntityMapper_Factory;
import fr.ixsator.product.presentation.model.plantrip.DefaultPlanTripOptionModelBuilder;
import fr.ixsator.product.presentation.model.plantrip.DefaultPlanTripOptionModelBuilder_Factory;
import fr.ixsator.product.presentation.model.plantrip.TrackingSectionSanityChecker;
import fr.ixsator.product.presentation.model.plantrip.TrackingSectionSanityChecker_Factory;
import fr.ixsator.product.presentation.model.plantrip.TripDetailsModelBuilder;
import fr.ixsator.product.presentation.model.plantrip.TripDetailsModelBuilder_Factory;
import fr.ixsator.product.presentation.model.plantrip.TripPlannerModelBuilder;
import fr.ixsator.product.presentation.model.plantrip.TripPlannerModelBuilder_Factory;
import fr.ixsator.product.presentation.model.search.MapSearchFragmentModelBuilder;
import fr.ixsator.product.presentation.model.search.MapSearchFragmentModelBuilder_Factory;
import fr.ixsator.product.presentation.model.search.SearchLineModelBuilder;
import fr.ixsator.product.presentation.model.search.SearchLineModelBuilder_Factory;
import fr.ixsator.product.presentation.model.search.SearchSchedulesModelBuilder;
import fr.ixsator.product.presentation.model.search.SearchSchedulesModelBuilder_Factory;
import fr.ixsator.product.presentation.model.search.SearchTripPointModelBuilder;
import fr.ixsator.product.presentation.model.search.SearchTripPointModelBuilder_Factory;
import fr.ixsator.product.presentation.model.signin.PrivateVehicleFormModelBuilder;
import fr.ixsator.product.presentation.model.signin.PrivateVehicleFormModelBuilder_Factory;
import fr.ixsator.product.presentation.model.signin.SignInModelManager;
import fr.ixsator.product.presentation.model.signin.SignInModelManager_Factory;
import fr.ixsator.product.presentation.model.station.StationDetailModelBuilder;
import fr.ixsator.product.presentation.model.station.StationDetailModelBuilder_Factory;
import fr.ixsator.product.presentation.model.stop.StopDetailsModelBuilder;
import fr.ixsator.product.presentation.model.stop.StopDetailsModelBuilder_Factory;
import fr.ixsator.product.presentation.model.stop.StopInfoWindowModelBuilder;
import fr.ixsator.product.presentation.model.stop.StopInfoWindowModelBuilder_Factory;
import fr.ixsator.product.presentation.model.stop.TimeTableStopModelBuilder;
import fr.ixsator.product.presentation.model.stop.TimeTableStopModelBuilder_Factory;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.model.ter.TerActiveTicketModelBuilder;
import fr.ixsator.product.presentation.model.ter.TerActiveTicketModelBuilder_Factory;
import fr.ixsator.product.presentation.model.ticketing.BuyTicketConfirmationModelBuilder;
import fr.ixsator.product.presentation.model.ticketing.BuyTicketConfirmationModelBuilder_Factory;
import fr.ixsator.product.presentation.model.ticketing.BuyTicketsDetailViewModelBuilder;
import fr.ixsator.product.presentation.model.ticketing.BuyTicketsDetailViewModelBuilder_Factory;
import fr.ixsator.product.presentation.model.ticketing.BuyTicketsViewModelBuilder;
import fr.ixsator.product.presentation.model.ticketing.BuyTicketsViewModelBuilder_Factory;
import fr.ixsator.product.presentation.model.ticketing.TicketDetailModelBuilder;
import fr.ixsator.product.presentation.model.ticketing.TicketDetailModelBuilder_Factory;
import fr.ixsator.product.presentation.model.ticketing.ValidationFragmentModelBuilder;
import fr.ixsator.product.presentation.model.ticketing.ValidationFragmentModelBuilder_Factory;
import fr.ixsator.product.presentation.model.ticketing.WalletModelBuilder;
import fr.ixsator.product.presentation.model.ticketing.WalletModelBuilder_Factory;
import fr.ixsator.product.presentation.presenter.AddAddressPresenter;
import fr.ixsator.product.presentation.presenter.AddAddressPresenter_Factory;
import fr.ixsator.product.presentation.presenter.AroundMePresenter;
import fr.ixsator.product.presentation.presenter.BasePresenter;
import fr.ixsator.product.presentation.presenter.CarSharingAroundMePresenter;
import fr.ixsator.product.presentation.presenter.CarSharingAssessmentPresenter;
import fr.ixsator.product.presentation.presenter.CarSharingAssessmentPresenter_Factory;
import fr.ixsator.product.presentation.presenter.CarSharingBookingDetailPresenter;
import fr.ixsator.product.presentation.presenter.CarSharingBookingDetailPresenter_Factory;
import fr.ixsator.product.presentation.presenter.CarSharingBookingsPresenter;
import fr.ixsator.product.presentation.presenter.CarSharingBookingsPresenter_Factory;
import fr.ixsator.product.presentation.presenter.CarSharingEditBookingPresenter;
import fr.ixsator.product.presentation.presenter.CarSharingSearchFragmentPresenter;
import fr.ixsator.product.presentation.presenter.CarSharingValidBookingPresenter;
import fr.ixsator.product.presentation.presenter.CarSharingValidBookingPresenter_Factory;
import fr.ixsator.product.presentation.presenter.ConsumptionDetailsPresenter;
import fr.ixsator.product.presentation.presenter.ConsumptionDetailsPresenter_Factory;
import fr.ixsator.product.presentation.presenter.CredentialFormPresenter;
import fr.ixsator.product.presentation.presenter.DefaultPlanTripOptionPresenter;
import fr.ixsator.product.presentation.presenter.DisruptionDetailsPresenter;
import fr.ixsator.product.presentation.presenter.DownloadPlanPresenter;
import fr.ixsator.product.presentation.presenter.DownloadPlanPresenter_Factory;
import fr.ixsator.product.presentation.presenter.DriverLicenseFormPresenter;
import fr.ixsator.product.presentation.presenter.DriverLicenseFormPresenter_Factory;
import fr.ixsator.product.presentation.presenter.FavoriteListFragmentPresenter;
import fr.ixsator.product.presentation.presenter.FavoriteListFragmentPresenter_Factory;
import fr.ixsator.product.presentation.presenter.FavoritesFragmentPresenter;
import fr.ixsator.product.presentation.presenter.HomeMapPresenter;
import fr.ixsator.product.presentation.presenter.InfoWindowPresenter;
import fr.ixsator.product.presentation.presenter.InfoWindowPresenter_Factory;
import fr.ixsator.product.presentation.presenter.MainPresenter;
import fr.ixsator.product.presentation.presenter.MapPresenterSpecificBehaviorImpl;
import fr.ixsator.product.presentation.presenter.MapPresenterSpecificBehaviorImpl_Factory;
import fr.ixsator.product.presentation.presenter.MapSearchPresenter;
import fr.ixsator.product.presentation.presenter.MyAccountMobilityInfoPresenter;
import fr.ixsator.product.presentation.presenter.MyAccountMobilityInfoPresenter_Factory;
import fr.ixsator.product.presentation.presenter.MyAccountPresenter;
import fr.ixsator.product.presentation.presenter.MyConsumptionSummaryPresenter;
import fr.ixsator.product.presentation.presenter.MyConsumptionSummaryPresenter_Factory;
import fr.ixsator.product.presentation.presenter.MyCreditCardPresenter;
import fr.ixsator.product.presentation.presenter.MyCreditCardPresenter_Factory;
import fr.ixsator.product.presentation.presenter.MyInvoicesPresenter;
import fr.ixsator.product.presentation.presenter.MyInvoicesPresenter_Factory;
import fr.ixsator.product.presentation.presenter.MyPreferencesPresenter;
import fr.ixsator.product.presentation.presenter.MyPreferencesPresenter_Factory;
import fr.ixsator.product.presentation.presenter.OrderHistoryEShopPresenter;
import fr.ixsator.product.presentation.presenter.OrderHistoryEShopPresenter_Factory;
import fr.ixsator.product.presentation.presenter.PrivacySettingsPresenter;
import fr.ixsator.product.presentation.presenter.PrivacySettingsPresenter_Factory;
import fr.ixsator.product.presentation.presenter.PrivateVehicleFormPresenter;
import fr.ixsator.product.presentation.presenter.PrivateVehicleFormPresenter_Factory;
import fr.ixsator.product.presentation.presenter.ResetPasswordPresenter;
import fr.ixsator.product.presentation.presenter.ResetPasswordPresenter_Factory;
import fr.ixsator.product.presentation.presenter.ScheduleElementListPresenter;
import fr.ixsator.product.presentation.presenter.SearchLinePresenter;
import fr.ixsator.product.presentation.presenter.SearchLinePresenter_Factory;
import fr.ixsator.product.presentation.presenter.SearchSchedulesPresenter;
import fr.ixsator.product.presentation.presenter.SearchTripPointPresenter;
import fr.ixsator.product.presentation.presenter.ServiceListPresenter;
import fr.ixsator.product.presentation.presenter.ServiceListPresenter_Factory;
import fr.ixsator.product.presentation.presenter.SignInPresenter;
import fr.ixsator.product.presentation.presenter.SplashScreenActivityPresenter;
import fr.ixsator.product.presentation.presenter.StationDetailPresenter;
import fr.ixsator.product.presentation.presenter.StopDetailsPresenter;
import fr.ixsator.product.presentation.presenter.StopInfoWindowPresenter;
import fr.ixsator.product.presentation.presenter.StopInfoWindowPresenter_Factory;
import fr.ixsator.product.presentation.presenter.TerDiscountCardSearchPresenter;
import fr.ixsator.product.presentation.presenter.ThreeDSecurePresenter;
import fr.ixsator.product.presentation.presenter.TimePickerPresenter;
import fr.ixsator.product.presentation.presenter.TimePickerPresenter_Factory;
import fr.ixsator.product.presentation.presenter.TimeTableLinePresenter;
import fr.ixsator.product.presentation.presenter.TimeTableStopPresenter;
import fr.ixsator.product.presentation.presenter.TimeTableStopPresenter_Factory;
import fr.ixsator.product.presentation.presenter.TrafficEventDetailsPresenter;
import fr.ixsator.product.presentation.presenter.TrafficEventDetailsPresenter_Factory;
import fr.ixsator.product.presentation.presenter.TripDetailsPresenter;
import fr.ixsator.product.presentation.presenter.TripPlannerPresenter;
import fr.ixsator.product.presentation.presenter.ValidationDetailsPresenter;
import fr.ixsator.product.presentation.presenter.ValidationDetailsPresenter_Factory;
import fr.ixsator.product.presentation.presenter.ValidationFragmentPresenter;
import fr.ixsator.product.presentation.presenter.ValidationFragmentPresenter_Factory;
import fr.ixsator.product.presentation.presenter.WebPaymentEShopPresenter;
import fr.ixsator.product.presentation.presenter.WebPaymentEShopPresenter_Factory;
import fr.ixsator.product.presentation.presenter.account.AccountMenuPresenter;
import fr.ixsator.product.presentation.presenter.account.NotificationsPhonePresenter;
import fr.ixsator.product.presentation.presenter.account.NotificationsPhonePresenter_Factory;
import fr.ixsator.product.presentation.presenter.account.NotificationsPresenter;
import fr.ixsator.product.presentation.presenter.account.NotificationsPresenter_Factory;
import fr.ixsator.product.presentation.presenter.account.PinCodeFragmentPresenter;
import fr.ixsator.product.presentation.presenter.account.PinCodeFragmentPresenter_Factory;
import fr.ixsator.product.presentation.presenter.account.ServiceDescriptionPresenter;
import fr.ixsator.product.presentation.presenter.account.ServiceDescriptionPresenter_Factory;
import fr.ixsator.product.presentation.presenter.basket.BasketPresenter;
import fr.ixsator.product.presentation.presenter.basket.BasketPresenter_Factory;
import fr.ixsator.product.presentation.presenter.carsharing.CarSharingStationInfoWindowPresenter;
import fr.ixsator.product.presentation.presenter.carsharing.CarSharingStationInfoWindowPresenter_Factory;
import fr.ixsator.product.presentation.presenter.specificbehavior.MapPresenterSpecificBehavior;
import fr.ixsator.product.presentation.presenter.ticketing.AccountEShopPresenter;
import fr.ixsator.product.presentation.presenter.ticketing.AccountEShopPresenter_Factory;
import fr.ixsator.product.presentation.presenter.ticketing.AddNewCardEShopPresenter;
import fr.ixsator.product.presentation.presenter.ticketing.AddNewCardEShopPresenter_Factory;
import fr.ixsator.product.presentation.presenter.ticketing.AroundMeEShopPresenter;
import fr.ixsator.product.presentation.presenter.ticketing.BasketEShopPresenter;
import fr.ixsator.product.presentation.presenter.ticketing.BasketEShopPresenter_Factory;
import fr.ixsator.product.presentation.presenter.ticketing.BuyTicketConfirmationPresenter;
import fr.ixsator.product.presentation.presenter.ticketing.BuyTicketsDetailPresenter;
import fr.ixsator.product.presentation.presenter.ticketing.BuyTicketsPresenter;
import fr.ixsator.product.presentation.presenter.ticketing.CardEShopPresenter;
import fr.ixsator.product.presentation.presenter.ticketing.CardEShopPresenter_Factory;
import fr.ixsator.product.presentation.presenter.ticketing.HomeEShopPresenter;
import fr.ixsator.product.presentation.presenter.ticketing.HomeEShopPresenter_Factory;
import fr.ixsator.product.presentation.presenter.ticketing.OfferListEShopPresenter;
import fr.ixsator.product.presentation.presenter.ticketing.OfferListEShopPresenter_Factory;
import fr.ixsator.product.presentation.presenter.ticketing.OpenServicePresenter;
import fr.ixsator.product.presentation.presenter.ticketing.OpenServicePresenter_Factory;
import fr.ixsator.product.presentation.presenter.ticketing.ServiceDetailsEShopPresenter;
import fr.ixsator.product.presentation.presenter.ticketing.ServiceDetailsEShopPresenter_Factory;
import fr.ixsator.product.presentation.presenter.ticketing.TerActiveTicketInformationPresenter;
import fr.ixsator.product.presentation.presenter.ticketing.TerByTripResultPresenter;
import fr.ixsator.product.presentation.presenter.ticketing.TerByTripResultPresenter_Factory;
import fr.ixsator.product.presentation.presenter.ticketing.TerDiscountCardPresenter;
import fr.ixsator.product.presentation.presenter.ticketing.TerLocationSearchPresenter;
import fr.ixsator.product.presentation.presenter.ticketing.TerLocationSearchPresenter_Factory;
import fr.ixsator.product.presentation.presenter.ticketing.TerPersonalInfoPresenter;
import fr.ixsator.product.presentation.presenter.ticketing.TerPersonalInfoPresenter_Factory;
import fr.ixsator.product.presentation.presenter.ticketing.TerProductListPresenter;
import fr.ixsator.product.presentation.presenter.ticketing.TerSearchOfferPresenter;
import fr.ixsator.product.presentation.presenter.ticketing.TerSearchOfferPresenter_Factory;
import fr.ixsator.product.presentation.presenter.ticketing.TerSearchPresenter;
import fr.ixsator.product.presentation.presenter.ticketing.TerSearchPresenter_Factory;
import fr.ixsator.product.presentation.presenter.ticketing.TerSelectServicesPresenter;
import fr.ixsator.product.presentation.presenter.ticketing.TerTicketChildPresenter;
import fr.ixsator.product.presentation.presenter.ticketing.TerTicketChildPresenter_Factory;
import fr.ixsator.product.presentation.presenter.ticketing.TerTicketDetailPresenter;
import fr.ixsator.product.presentation.presenter.ticketing.TerTicketParentPresenter;
import fr.ixsator.product.presentation.presenter.ticketing.TerTicketParentPresenter_Factory;
import fr.ixsator.product.presentation.presenter.ticketing.TerTypePresenter;
import fr.ixsator.product.presentation.presenter.ticketing.TerTypePresenter_Factory;
import fr.ixsator.product.presentation.presenter.ticketing.TicketDetailFragmentPresenter;
import fr.ixsator.product.presentation.presenter.ticketing.WalletFragmentPresenter;
import fr.ixsator.product.presentation.presenter.ticketing.WalletRunningServiceFragmentPresenter;
import fr.ixsator.product.presentation.presenter.ticketing.WalletTicketPresenter;
import fr.ixsator.product.presentation.view.activity.ActivateAccountActivity;
import fr.ixsator.product.presentation.view.activity.ActivateAccountActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.BaseActivity;
import fr.ixsator.product.presentation.view.activity.BaseActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.GeolocationProposalActivity;
import fr.ixsator.product.presentation.view.activity.GeolocationProposalActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.MainActivity;
import fr.ixsator.product.presentation.view.activity.MainActivitySpecificBehaviorImpl;
import fr.ixsator.product.presentation.view.activity.MainActivitySpecificBehaviorImpl_Factory;
import fr.ixsator.product.presentation.view.activity.MainActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.SplashScreenActivity;
import fr.ixsator.product.presentation.view.activity.SplashScreenActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.TermsAndGPDRProposalActivity;
import fr.ixsator.product.presentation.view.activity.TermsAndGPDRProposalActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.specificbehavior.MainActivitySpecificBehavior;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.AllDisruptionAdapterSpecificBehaviorImpl;
import fr.ixsator.product.presentation.view.adapter.AllDisruptionAdapterSpecificBehaviorImpl_Factory;
import fr.ixsator.product.presentation.view.adapter.specificbehavior.AllDisruptionAdapterSpecificBehavior;
import fr.ixsator.product.presentation.view.callback.ExternalSignInCallback;
import fr.ixsator.product.presentation.view.callback.LoginFacebookCallback;
import fr.ixsator.product.presentation.view.callback.LoginFacebookCallback_Factory;
import fr.ixsator.product.presentation.view.custom.ServiceBannerComponent;
import fr.ixsator.product.presentation.view.custom.component.AddPaymentComponent;
import fr.ixsator.product.presentation.view.custom.component.AddPaymentComponent_MembersInjector;
import fr.ixsator.product.presentation.view.custom.component.BikeStationComponent;
import fr.ixsator.product.presentation.view.custom.component.BikeStationComponent_MembersInjector;
import fr.ixsator.product.presentation.view.custom.component.DisruptionLinkComponent;
import fr.ixsator.product.presentation.view.custom.component.DisruptionLinkComponent_MembersInjector;
import fr.ixsator.product.presentation.view.custom.component.DistanceSliderComponent;
import fr.ixsator.product.presentation.view.custom.component.DistanceSliderComponent_MembersInjector;
import fr.ixsator.product.presentation.view.custom.component.LeaveFromAndGoToComponent;
import fr.ixsator.product.presentation.view.custom.component.LeaveFromAndGoToComponent_MembersInjector;
import fr.ixsator.product.presentation.view.custom.component.ParkingComponent;
import fr.ixsator.product.presentation.view.custom.component.ParkingComponent_MembersInjector;
import fr.ixsator.product.presentation.view.custom.component.TripDetailSectionComponent;
import fr.ixsator.product.presentation.view.custom.component.TripDetailSectionComponent_MembersInjector;
import fr.ixsator.product.presentation.view.custom.component.TripResultComponent;
import fr.ixsator.product.presentation.view.custom.component.TripResultComponent_MembersInjector;
import fr.ixsator.product.presentation.view.custom.crowdsourcing.AffluenceComponent;
import fr.ixsator.product.presentation.view.custom.crowdsourcing.AffluenceComponent_MembersInjector;
import fr.ixsator.product.presentation.view.custom.crowdsourcing.CrowdsourcingBigComponent;
import fr.ixsator.product.presentation.view.custom.crowdsourcing.CrowdsourcingBigComponent_MembersInjector;
import fr.ixsator.product.presentation.view.custom.crowdsourcing.CrowdsourcingComponent;
import fr.ixsator.product.presentation.view.custom.crowdsourcing.CrowdsourcingComponent_MembersInjector;
import fr.ixsator.product.presentation.view.custom.crowdsourcing.EventComponent;
import fr.ixsator.product.presentation.view.custom.crowdsourcing.EventComponent_MembersInjector;
import fr.ixsator.product.presentation.view.custom.crowdsourcing.LikeAndDislikeComponent;
import fr.ixsator.product.presentation.view.custom.crowdsourcing.LikeAndDislikeComponent_MembersInjector;
import fr.ixsator.product.presentation.view.custom.ticket.TransitTicketComponent;
import fr.ixsator.product.presentation.view.custom.ticket.TransitTicketComponent_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.AddAddressFragment;
import fr.ixsator.product.presentation.view.fragment.AddAddressFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.AroundMeFragment;
import fr.ixsator.product.presentation.view.fragment.AroundMeFragmentSpecificBehaviorImpl;
import fr.ixsator.product.presentation.view.fragment.AroundMeFragmentSpecificBehaviorImpl_Factory;
import fr.ixsator.product.presentation.view.fragment.AroundMeFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.BaseEditFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.BaseFragment;
import fr.ixsator.product.presentation.view.fragment.BaseFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.BaseLocalisationFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.DefaultPlanTripOptionFragment;
import fr.ixsator.product.presentation.view.fragment.DefaultPlanTripOptionFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.DisruptionDetailsFragment;
import fr.ixsator.product.presentation.view.fragment.DisruptionDetailsFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.DownloadPlanFragment;
import fr.ixsator.product.presentation.view.fragment.DownloadPlanFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.FavoriteListFragment;
import fr.ixsator.product.presentation.view.fragment.FavoriteListFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.FavoritesFragment;
import fr.ixsator.product.presentation.view.fragment.FavoritesFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.FileViewFragment;
import fr.ixsator.product.presentation.view.fragment.FileViewFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.HomeMapFragment;
import fr.ixsator.product.presentation.view.fragment.HomeMapFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.CreditsFragment;
import fr.ixsator.product.presentation.view.fragment.HomeMenuFragment;
import fr.ixsator.product.presentation.view.fragment.HomeMenuFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.MapFilterFragment;
import fr.ixsator.product.presentation.view.fragment.MapFilterFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.MapSearchFragment;
import fr.ixsator.product.presentation.view.fragment.MapSearchFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.MyAccountFragment;
import fr.ixsator.product.presentation.view.fragment.MyAccountFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.MyPreferencesFragment;
import fr.ixsator.product.presentation.view.fragment.MyPreferencesFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.PrivacySettingsFragment;
import fr.ixsator.product.presentation.view.fragment.PrivacySettingsFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ScheduleElementListFragment;
import fr.ixsator.product.presentation.view.fragment.ScheduleElementListFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.SearchLineFragment;
import fr.ixsator.product.presentation.view.fragment.SearchLineFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.SearchSchedulesFragment;
import fr.ixsator.product.presentation.view.fragment.SearchSchedulesFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.SearchTripPointFragment;
import fr.ixsator.product.presentation.view.fragment.SearchTripPointFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.SignInFragment;
import fr.ixsator.product.presentation.view.fragment.SignInFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.StationDetailFragment;
import fr.ixsator.product.presentation.view.fragment.StationDetailFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.StopDetailsFragment;
import fr.ixsator.product.presentation.view.fragment.StopDetailsFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ThreeDSecureFragment;
import fr.ixsator.product.presentation.view.fragment.ThreeDSecureFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.TimePickerFragment;
import fr.ixsator.product.presentation.view.fragment.TimePickerFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.TimeTableLineFragment;
import fr.ixsator.product.presentation.view.fragment.TimeTableLineFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.TimeTableStationFragment;
import fr.ixsator.product.presentation.view.fragment.TimeTableStationFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.TimeTableStopFragment;
import fr.ixsator.product.presentation.view.fragment.TimeTableStopFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.TrafficEventDetailsFragment;
import fr.ixsator.product.presentation.view.fragment.TrafficEventDetailsFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.TripDetailsFragment;
import fr.ixsator.product.presentation.view.fragment.TripDetailsFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.TripPlannerFragment;
import fr.ixsator.product.presentation.view.fragment.TripPlannerFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.TripPointListFragment;
import fr.ixsator.product.presentation.view.fragment.TripPointListFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ValidityOfferFragment;
import fr.ixsator.product.presentation.view.fragment.ValidityOfferFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.account.AccountEditFragment;
import fr.ixsator.product.presentation.view.fragment.account.AccountMenuFragment;
import fr.ixsator.product.presentation.view.fragment.account.AccountMenuFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.account.AccountMobilityCguFragment;
import fr.ixsator.product.presentation.view.fragment.account.AccountMobilityCguFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.account.AccountMobilityInfoFormFragment;
import fr.ixsator.product.presentation.view.fragment.account.AccountMobilityInfoFormFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.account.ConsumptionDetailsFragment;
import fr.ixsator.product.presentation.view.fragment.account.ConsumptionDetailsFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.account.CredentialFormFragment;
import fr.ixsator.product.presentation.view.fragment.account.CredentialFormFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.account.CreditCardFormFragment;
import fr.ixsator.product.presentation.view.fragment.account.CreditCardFormFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.account.DriverLicenseFormFragment;
import fr.ixsator.product.presentation.view.fragment.account.DriverLicenseFormFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.account.MyInvoicesFragment;
import fr.ixsator.product.presentation.view.fragment.account.MyInvoicesFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.account.NotificationsFragment;
import fr.ixsator.product.presentation.view.fragment.account.NotificationsFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.account.NotificationsPhoneFragment;
import fr.ixsator.product.presentation.view.fragment.account.NotificationsPhoneFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.account.PinCodeFormFragment;
import fr.ixsator.product.presentation.view.fragment.account.PinCodeFormFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.account.PrivateVehicleFormFragment;
import fr.ixsator.product.presentation.view.fragment.account.PrivateVehicleFormFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.account.ResetPasswordActionDoneFragment;
import fr.ixsator.product.presentation.view.fragment.account.ResetPasswordActionDoneFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.account.ResetPasswordFragment;
import fr.ixsator.product.presentation.view.fragment.account.ResetPasswordFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.account.ServiceDescriptionFragment;
import fr.ixsator.product.presentation.view.fragment.account.ServiceDescriptionFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.account.ServiceListFragment;
import fr.ixsator.product.presentation.view.fragment.account.ServiceListFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.account.SubscriptionServiceFragment;
import fr.ixsator.product.presentation.view.fragment.account.SubscriptionServiceFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.account.TerDiscountCardFragment;
import fr.ixsator.product.presentation.view.fragment.account.TerDiscountCardFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.account.ValidationDetailsFragment;
import fr.ixsator.product.presentation.view.fragment.account.ValidationDetailsFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.basket.BasketFragment;
import fr.ixsator.product.presentation.view.fragment.basket.BasketFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.bikestation.RentBikeFragment;
import fr.ixsator.product.presentation.view.fragment.bikestation.RentBikeFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.bikestation.UnlockBikeFragment;
import fr.ixsator.product.presentation.view.fragment.bikestation.UnlockBikeFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingAroundMeFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingAroundMeFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingAssessmentFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingAssessmentFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingBookingDetailFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingBookingDetailFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingBookingsFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingBookingsFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingCategoryVehicleFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingCategoryVehicleFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingEditBookingFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingEditBookingFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingSearchFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingSearchFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingValidBookingFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingValidBookingFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.AllEventFragment;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.AllEventFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.CommentEventFragment;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.CommentEventFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.ConfirmEventFragment;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.ConfirmEventFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.MisplacedStopFragment;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.MisplacedStopFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.RoadEventInfoWindowFragment;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.RoadEventInfoWindowFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.SelectAffluenceFragment;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.SelectAffluenceFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.SelectEquipmentTypeFragment;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.SelectEquipmentTypeFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.SelectEventTypeFragment;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.SelectEventTypeFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.SelectLineOrStopFragment;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.SelectLineOrStopFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.SelectRoadEventTypeFragment;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.SelectRoadEventTypeFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.dialog.AirportInfoFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.AirportInfoFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.dialog.BaseDialogFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.BikeStationInfoWindowFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.BikeStationInfoWindowFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.dialog.CarSharingOfferInfoWindowFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.CarSharingOfferInfoWindowFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.dialog.CarSharingStationInfoWindowFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.CarSharingStationInfoWindowFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.dialog.ParkingInfoWindowFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.ParkingInfoWindowFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.dialog.PlaceInfoWindowFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.PlaceInfoWindowFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.dialog.StopInfoWindowFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.StopInfoWindowFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.dialog.TrafficEventInfoWindowFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.TrafficEventInfoWindowFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.dialog.TrainStationInfoFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.TrainStationInfoFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.disruption.AllDisruptionsFragment;
import fr.ixsator.product.presentation.view.fragment.disruption.AllDisruptionsFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.disruption.DisruptionsByTypeFragment;
import fr.ixsator.product.presentation.view.fragment.disruption.DisruptionsByTypeFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.eshop.AccountEShopFragment;
import fr.ixsator.product.presentation.view.fragment.eshop.AccountEShopFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.eshop.AddNewCardEShopFragment;
import fr.ixsator.product.presentation.view.fragment.eshop.AddNewCardEShopFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.eshop.AroundMeEShopFragment;
import fr.ixsator.product.presentation.view.fragment.eshop.AroundMeEShopFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.eshop.BasketEShopFragment;
import fr.ixsator.product.presentation.view.fragment.eshop.BasketEShopFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.eshop.CardEShopFragment;
import fr.ixsator.product.presentation.view.fragment.eshop.CardEShopFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.eshop.HomeEShopFragment;
import fr.ixsator.product.presentation.view.fragment.eshop.HomeEShopFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.eshop.OfferListEShopFragment;
import fr.ixsator.product.presentation.view.fragment.eshop.OfferListEShopFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.eshop.OrderHistoryEShopFragment;
import fr.ixsator.product.presentation.view.fragment.eshop.OrderHistoryEShopFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.eshop.ServiceDetailsEShopFragment;
import fr.ixsator.product.presentation.view.fragment.eshop.ServiceDetailsEShopFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.eshop.WebPaymentEShopFragment;
import fr.ixsator.product.presentation.view.fragment.eshop.WebPaymentEShopFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.fareprofiles.FareProfileNetworksSelectionFragment;
import fr.ixsator.product.presentation.view.fragment.fareprofiles.FareProfileNetworksSelectionFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.fareprofiles.FareProfileSelectionFragment;
import fr.ixsator.product.presentation.view.fragment.fareprofiles.FareProfileSelectionFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.fareprofiles.TripFaresDetailsFragment;
import fr.ixsator.product.presentation.view.fragment.fareprofiles.TripFaresDetailsFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.specificBehavior.AroundMeFragmentSpecificBehavior;
import fr.ixsator.product.presentation.view.fragment.stack.StackFragmentController;
import fr.ixsator.product.presentation.view.fragment.ter.ActiveTicketInformationFragment;
import fr.ixsator.product.presentation.view.fragment.ter.ActiveTicketInformationFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ter.TerByTripResultFragment;
import fr.ixsator.product.presentation.view.fragment.ter.TerByTripResultFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ter.TerDiscountCardSearchFragment;
import fr.ixsator.product.presentation.view.fragment.ter.TerDiscountCardSearchFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ter.TerLocationSearchFragment;
import fr.ixsator.product.presentation.view.fragment.ter.TerLocationSearchFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ter.TerPersonalInfoFragment;
import fr.ixsator.product.presentation.view.fragment.ter.TerPersonalInfoFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ter.TerProductListFragment;
import fr.ixsator.product.presentation.view.fragment.ter.TerProductListFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ter.TerSearchFragment;
import fr.ixsator.product.presentation.view.fragment.ter.TerSearchFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ter.TerSearchOfferFragment;
import fr.ixsator.product.presentation.view.fragment.ter.TerSearchOfferFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ter.TerSelectServicesDialogFragment;
import fr.ixsator.product.presentation.view.fragment.ter.TerSelectServicesDialogFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ter.TerTermsOfSaleFragment;
import fr.ixsator.product.presentation.view.fragment.ter.TerTicketChildFragment;
import fr.ixsator.product.presentation.view.fragment.ter.TerTicketChildFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ter.TerTicketDetailFragment;
import fr.ixsator.product.presentation.view.fragment.ter.TerTicketDetailFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ter.TerTicketParentFragment;
import fr.ixsator.product.presentation.view.fragment.ter.TerTicketParentFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ter.TerTypeFragment;
import fr.ixsator.product.presentation.view.fragment.ter.TerTypeFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ticketing.BuyTicketsConfirmationFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.BuyTicketsConfirmationFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ticketing.BuyTicketsDetailFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.BuyTicketsDetailFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ticketing.BuyTicketsFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.BuyTicketsFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ticketing.DetailOfferFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.DetailOfferFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ticketing.MyAccountPinCodeListFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.NFCReaderFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.NFCReaderFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ticketing.OfflineValidationReceiver;
import fr.ixsator.product.presentation.view.fragment.ticketing.OpenServiceFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.OpenServiceFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ticketing.QrCodeScanFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.QrCodeScanFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ticketing.TicketDetailFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.TicketDetailFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ticketing.ValidationFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.ValidationFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ticketing.WalletConsumptionFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.WalletConsumptionFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ticketing.WalletFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.WalletFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ticketing.WalletRunningServiceFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.WalletRunningServiceFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ticketing.WalletTicketsFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.WalletTicketsFragment_MembersInjector;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Builds FlavorActivityComponent on top of a FlavorApplicationComponent, whose getters are the only
 * application-level bindings it sees, with ActivityModule and FlavorActivityModule. Its fragment
 * builder makes FlavorFragmentComponent instances (FragmentModule and FlavorFragmentModule) that
 * read every other binding from this activity component. Nothing here is scoped, so each request
 * builds a new instance. @Named parameters are fed by name: the ActivityModule resource providers
 * carry the names of the ActivityModule_Provide*Factory files (ordered like their resource ids),
 * and the application strings come from the getXNamedString getters.
 */
public final class DaggerFlavorActivityComponent {
  private DaggerFlavorActivityComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private FlavorActivityModule flavorActivityModule;

    private FlavorApplicationComponent flavorApplicationComponent;

    private Builder() {}

    /**
     * Required: build() fails when this was never set.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Optional: when this is never called, build() creates a default FlavorActivityModule.
     */
    public Builder flavorActivityModule(FlavorActivityModule flavorActivityModule) {
      this.flavorActivityModule = Preconditions.checkNotNull(flavorActivityModule);
      return this;
    }

    /**
     * Required: build() fails when this was never set.
     */
    public Builder flavorApplicationComponent(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = Preconditions.checkNotNull(flavorApplicationComponent);
      return this;
    }

    public FlavorActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (flavorActivityModule == null) {
        this.flavorActivityModule = new FlavorActivityModule();
      }
      Preconditions.checkBuilderRequirement(flavorApplicationComponent, FlavorApplicationComponent.class);
      return new FlavorActivityComponentImpl(activityModule, flavorActivityModule, flavorApplicationComponent);
    }
  }

  private static final class FlavorFragmentComponentBuilder implements FlavorFragmentComponent.Builder {
    private final FlavorActivityComponentImpl flavorActivityComponentImpl;

    private FragmentModule fragmentModule;

    private FlavorFragmentComponentBuilder(FlavorActivityComponentImpl flavorActivityComponentImpl) {
      this.flavorActivityComponentImpl = flavorActivityComponentImpl;
    }

    @Override
    public FlavorFragmentComponentBuilder setModule(FragmentModule module) {
      this.fragmentModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public FlavorFragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new FlavorFragmentComponentImpl(flavorActivityComponentImpl, fragmentModule, new FlavorFragmentModule());
    }
  }

  private static final class FlavorFragmentComponentImpl implements FlavorFragmentComponent {
    private final FragmentModule fragmentModule;

    private final FlavorFragmentModule flavorFragmentModule;

    private final FlavorActivityComponentImpl flavorActivityComponentImpl;

    private final FlavorFragmentComponentImpl flavorFragmentComponentImpl = this;

    private Provider provideFragmentProvider;

    private Provider provideAllDisruptionAdapterSpecificBehaviorProvider;

    private Provider adapterFactoryProvider;

    private Provider provideExternalSignInCallbackProvider;

    private Provider googleSignInControllerProvider;

    private Provider accountMenuPresenterProvider;

    private Provider provideAroundMeFragmentSpecificBehaviorProvider;

    private Provider locationServicesFactoryProvider;

    private Provider provideLocationProviderProvider;

    private Provider locationServicesControllerProvider;

    private Provider loginFacebookCallbackProvider;

    private Provider facebookSignInControllerProvider;

    private Provider providePositionFactoryProvider;

    private Provider stationDetailPresenterProvider;

    private Provider provideCameraControllerProvider;

    private Provider carSharingBookingDetailPresenterProvider;

    private FlavorFragmentComponentImpl(FlavorActivityComponentImpl flavorActivityComponentImpl,
        FragmentModule fragmentModuleParam, FlavorFragmentModule flavorFragmentModuleParam) {
      this.flavorActivityComponentImpl = flavorActivityComponentImpl;
      this.fragmentModule = fragmentModuleParam;
      this.flavorFragmentModule = flavorFragmentModuleParam;
      initialize(fragmentModuleParam, flavorFragmentModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FragmentModule fragmentModuleParam,
        final FlavorFragmentModule flavorFragmentModuleParam) {
      this.provideFragmentProvider =
          FragmentModule_FragmentFactory.create(fragmentModule);
      this.provideAllDisruptionAdapterSpecificBehaviorProvider =
          FlavorFragmentModule_ProvideAllDisruptionAdapterSpecificBehaviorFactory.create(flavorFragmentModule, flavorActivityComponentImpl.allDisruptionAdapterSpecificBehaviorImplProvider);
      this.adapterFactoryProvider =
          new Provider<AdapterFactory>() {
            @Override
            public AdapterFactory get() {
              return new AdapterFactory((Context) flavorActivityComponentImpl.contextProvider.get(), (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get(), (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get(), (ColorProvider) flavorActivityComponentImpl.colorProviderProvider.get(), (UnitProvider) flavorActivityComponentImpl.provideUnitProviderProvider.get(), (DrawablePainter) flavorActivityComponentImpl.drawablePainterProvider.get(), (BitMapProvider) flavorActivityComponentImpl.bitMapProviderProvider.get(), (StringFormatter) flavorActivityComponentImpl.stringFormatterProvider.get(), (DeviceIndependentConverter) flavorActivityComponentImpl.deviceIndependentConverterProvider.get(), (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get(), (ImageManager) flavorActivityComponentImpl.imageManagerProvider.get(), (AnimationManager) flavorActivityComponentImpl.provideAnimationManagerProvider.get(), (PopUpMenuFactory) flavorActivityComponentImpl.popUpMenuFactoryProvider.get(), (TripMapper) flavorActivityComponentImpl.tripMapperProvider.get(), (FavoriteVisualController) flavorActivityComponentImpl.favoriteVisualControllerProvider.get(), (WebViewKlientFactory) flavorActivityComponentImpl.webViewKlientFactoryProvider.get(), (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get(), (AllDisruptionAdapterSpecificBehavior) provideAllDisruptionAdapterSpecificBehaviorProvider.get(), (MacaroonConfigurationProvider) flavorActivityComponentImpl.macaroonConfigurationProviderProvider.get(), (TicketingRepository) flavorActivityComponentImpl.ticketingRepositoryProvider.get(), (Interceptor) flavorActivityComponentImpl.interceptorProvider.get(), (ColorTranslator) flavorActivityComponentImpl.colorTranslatorProvider.get());
            }
          };
      this.provideExternalSignInCallbackProvider =
          FragmentModule_ProvideExternalSignInCallbackFactory.create(fragmentModule, flavorActivityComponentImpl.signInPresenterProvider);
      // One controller per fragment: the account menu attaches the one that its presenter signs out with.
      this.googleSignInControllerProvider = DoubleCheck.provider(
          GoogleSignInController_Factory.create(provideExternalSignInCallbackProvider, flavorActivityComponentImpl.userPreferencesProvider));
      this.accountMenuPresenterProvider =
          new Provider<AccountMenuPresenter>() {
            @Override
            public AccountMenuPresenter get() {
              return new AccountMenuPresenter((EventBus) flavorActivityComponentImpl.eventBusProvider.get(), (UseCaseRunner) flavorActivityComponentImpl.useCaseRunnerProvider.get(), (UseCaseFactory) flavorActivityComponentImpl.provideUseCaseFactoryProvider.get(), (MyAccountModelBuilder) flavorActivityComponentImpl.myAccountModelBuilderProvider.get(), (CancellableRequestController) flavorActivityComponentImpl.cancellableRequestControllerProvider.get(), (ErrorElementProvider) flavorActivityComponentImpl.errorElementProviderProvider.get(), (String) flavorActivityComponentImpl.provideProductTypeProvider.get(), (UserFareProfilePreferences) flavorActivityComponentImpl.userFareProfilePreferencesProvider.get(), (FareProfilesRepository) flavorActivityComponentImpl.fareProfilesRepositoryProvider.get(), (FareProfileTranslationProvider) flavorActivityComponentImpl.fareProfileTranslationProviderProvider.get(), (GoogleSignInController) googleSignInControllerProvider.get());
            }
          };
      this.provideAroundMeFragmentSpecificBehaviorProvider =
          FlavorFragmentModule_ProvidesAroundMeFragmentSpecificBehaviorFactory.create(flavorFragmentModule, flavorActivityComponentImpl.aroundMeFragmentSpecificBehaviorImplProvider);
      this.locationServicesFactoryProvider =
          new Provider<LocationServicesFactory>() {
            @Override
            public LocationServicesFactory get() {
              LocationServicesFactory instance = LocationServicesFactory_Factory.newInstance((Fragment) provideFragmentProvider.get());
              LocationServicesFactory_MembersInjector.injectFragment(instance, (Fragment) provideFragmentProvider.get());
              return instance;
            }
          };
      this.provideLocationProviderProvider =
          FragmentModule_ProvideLocationProviderFactory.create(fragmentModule, flavorActivityComponentImpl.loggerWrapperProvider);
      this.locationServicesControllerProvider =
          LocationServicesController_Factory.create(locationServicesFactoryProvider, provideLocationProviderProvider);
      this.loginFacebookCallbackProvider =
          LoginFacebookCallback_Factory.create(flavorActivityComponentImpl.userPreferencesProvider, provideExternalSignInCallbackProvider, provideFragmentProvider);
      this.facebookSignInControllerProvider =
          FacebookSignInController_Factory.create(loginFacebookCallbackProvider);
      this.providePositionFactoryProvider =
          FragmentModule_ProvidePositionFactoryFactory.create(fragmentModule);
      this.stationDetailPresenterProvider =
          new Provider<StationDetailPresenter>() {
            @Override
            public StationDetailPresenter get() {
              return new StationDetailPresenter((EventBus) flavorActivityComponentImpl.eventBusProvider.get(), (UseCaseFactory) flavorActivityComponentImpl.provideUseCaseFactoryProvider.get(), (PositionFactory) providePositionFactoryProvider.get(), (SyncTaskFactory) flavorActivityComponentImpl.syncTaskFactoryProvider.get(), (SyncController) flavorActivityComponentImpl.syncControllerProvider.get(), (StationDetailModelBuilder) flavorActivityComponentImpl.stationDetailModelBuilderProvider.get(), (FavoriteController) flavorActivityComponentImpl.provideFavoriteControllerProvider.get(), (ErrorElementProvider) flavorActivityComponentImpl.errorElementProviderProvider.get(), (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get(), (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get(), (Integer) flavorActivityComponentImpl.provideSyncPeriodProvider.get());
            }
          };
      this.provideCameraControllerProvider =
          new Provider<CameraController>() {
            @Override
            public CameraController get() {
              return FragmentModule_ProvideCameraControllerFactory.provideCameraController(fragmentModule, (CameraControllerImpl) flavorActivityComponentImpl.cameraControllerImplProvider.get());
            }
          };
      this.carSharingBookingDetailPresenterProvider =
          CarSharingBookingDetailPresenter_Factory.create(flavorActivityComponentImpl.eventBusProvider, flavorActivityComponentImpl.useCaseRunnerProvider, flavorActivityComponentImpl.provideUseCaseFactoryProvider, providePositionFactoryProvider, flavorActivityComponentImpl.errorElementProviderProvider, flavorActivityComponentImpl.carSharingBookingDetailModelBuilderProvider);
    }

    @Override
    public Fragment getFragment() {
      return (Fragment) provideFragmentProvider.get();
    }

    @Override
    public CarSharingBookingsModelBuilder carSharingBookingsModelBuilder() {
      return (CarSharingBookingsModelBuilder) flavorActivityComponentImpl.carSharingBookingsModelBuilderProvider.get();
    }

    @Override
    public void injectCrowdsourcingComponent(CrowdsourcingComponent component) {
      injectCrowdsourcingComponent2(component);
    }

    @Override
    public void injectAddPaymentComponent(AddPaymentComponent component) {
      injectAddPaymentComponent2(component);
    }

    @Override
    public void injectDistanceSliderComponent(DistanceSliderComponent component) {
      injectDistanceSliderComponent2(component);
    }

    @Override
    public void injectLeaveFromAndGoToComponent(LeaveFromAndGoToComponent component) {
      injectLeaveFromAndGoToComponent2(component);
    }

    @Override
    public void injectTripResultComponent(TripResultComponent component) {
      injectTripResultComponent2(component);
    }

    @Override
    public void injectTripDetailSectionComponent(TripDetailSectionComponent component) {
      injectTripDetailSectionComponent2(component);
    }

    @Override
    public void injectDisruptionLinkComponent(DisruptionLinkComponent component) {
      injectDisruptionLinkComponent2(component);
    }

    @Override
    public void injectTransitTicketComponent(TransitTicketComponent component) {
      injectTransitTicketComponent2(component);
    }

    @Override
    public void injectCrowdsourcingBigComponent(CrowdsourcingBigComponent component) {
      injectCrowdsourcingBigComponent2(component);
    }

    @Override
    public void injectParkingComponent(ParkingComponent component) {
      injectParkingComponent2(component);
    }

    @Override
    public void injectLikeAndDislikeComponent(LikeAndDislikeComponent component) {
      injectLikeAndDislikeComponent2(component);
    }

    @Override
    public void injectAffluenceComponent(AffluenceComponent component) {
      injectAffluenceComponent2(component);
    }

    @Override
    public void injectEventComponent(EventComponent component) {
      injectEventComponent2(component);
    }

    @Override
    public void injectServiceBannerComponent(ServiceBannerComponent component) {
      injectServiceBannerComponent2(component);
    }

    @Override
    public void injectBikeStationComponent(BikeStationComponent component) {
      injectBikeStationComponent2(component);
    }

    @Override
    public void injectDefaultPlanTripOptionFragment(DefaultPlanTripOptionFragment fragment) {
      injectDefaultPlanTripOptionFragment2(fragment);
    }

    @Override
    public void injectAccountMenuFragment(AccountMenuFragment fragment) {
      injectAccountMenuFragment2(fragment);
    }

    @Override
    public void injectAccountEditFragment(AccountEditFragment fragment) {
      injectAccountEditFragment2(fragment);
    }

    @Override
    public void injectAddAddressFragment(AddAddressFragment fragment) {
      injectAddAddressFragment2(fragment);
    }

    @Override
    public void injectAllDisruptionsFragment(AllDisruptionsFragment fragment) {
      injectAllDisruptionsFragment2(fragment);
    }

    @Override
    public void injectAllEventFragment(AllEventFragment fragment) {
      injectAllEventFragment2(fragment);
    }

    @Override
    public void injectAroundMeFragment(AroundMeFragment fragment) {
      injectAroundMeFragment2(fragment);
    }

    @Override
    public void injectBaseFragment(BaseFragment fragment) {
      injectBaseFragment2(fragment);
    }

    @Override
    public void injectBaseDialogFragment(BaseDialogFragment fragment) {
      injectBaseDialogFragment2(fragment);
    }

    @Override
    public void injectConfirmEventFragment(ConfirmEventFragment fragment) {
      injectConfirmEventFragment2(fragment);
    }

    @Override
    public void injectConsumptionDetailsFragment(ConsumptionDetailsFragment fragment) {
      injectConsumptionDetailsFragment2(fragment);
    }

    @Override
    public void injectCreditCardFormFragment(CreditCardFormFragment fragment) {
      injectCreditCardFormFragment2(fragment);
    }

    @Override
    public void injectCredentialFormFragment(CredentialFormFragment fragment) {
      injectCredentialFormFragment2(fragment);
    }

    @Override
    public void injectDisruptionDetailsFragment(DisruptionDetailsFragment fragment) {
      injectDisruptionDetailsFragment2(fragment);
    }

    @Override
    public void injectDisruptionsByTypeFragment(DisruptionsByTypeFragment fragment) {
      injectDisruptionsByTypeFragment2(fragment);
    }

    @Override
    public void injectDownloadPlanFragment(DownloadPlanFragment fragment) {
      injectDownloadPlanFragment2(fragment);
    }

    @Override
    public void injectDriverLicenseFormFragment(DriverLicenseFormFragment fragment) {
      injectDriverLicenseFormFragment2(fragment);
    }

    @Override
    public void injectFavoritesFragment(FavoritesFragment fragment) {
      injectFavoritesFragment2(fragment);
    }

    @Override
    public void injectFileViewFragment(FileViewFragment fragment) {
      injectFileViewFragment2(fragment);
    }

    @Override
    public void injectHomeMapFragment(HomeMapFragment fragment) {
      injectHomeMapFragment2(fragment);
    }

    @Override
    public void injectHomeMenuFragment(HomeMenuFragment fragment) {
      injectHomeMenuFragment2(fragment);
    }

    @Override
    public void injectCreditsFragment(CreditsFragment fragment) {
      BaseFragment_MembersInjector.setFragmentNavigator(fragment, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(fragment, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(fragment, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(fragment, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(fragment, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(fragment, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(fragment, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(fragment, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(fragment, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
    }

    @Override
    public void injectMapFilterFragment(MapFilterFragment fragment) {
      injectMapFilterFragment2(fragment);
    }

    @Override
    public void injectMapSearchFragment(MapSearchFragment fragment) {
      injectMapSearchFragment2(fragment);
    }

    @Override
    public void injectMyAccountFragment(MyAccountFragment fragment) {
      injectMyAccountFragment2(fragment);
    }

    @Override
    public void injectMyInvoicesFragment(MyInvoicesFragment fragment) {
      injectMyInvoicesFragment2(fragment);
    }

    @Override
    public void injectMyPreferencesFragment(MyPreferencesFragment fragment) {
      injectMyPreferencesFragment2(fragment);
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment fragment) {
      injectNotificationsFragment2(fragment);
    }

    @Override
    public void injectNotificationsPhoneFragment(NotificationsPhoneFragment fragment) {
      injectNotificationsPhoneFragment2(fragment);
    }

    @Override
    public void injectPinCodeFormFragment(PinCodeFormFragment fragment) {
      injectPinCodeFormFragment2(fragment);
    }

    @Override
    public void injectPrivacySettingsFragment(PrivacySettingsFragment fragment) {
      injectPrivacySettingsFragment2(fragment);
    }

    @Override
    public void injectPrivateVehicleFormFragment(PrivateVehicleFormFragment fragment) {
      injectPrivateVehicleFormFragment2(fragment);
    }

    @Override
    public void injectResetPasswordActionDoneFragment(ResetPasswordActionDoneFragment fragment) {
      injectResetPasswordActionDoneFragment2(fragment);
    }

    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment fragment) {
      injectResetPasswordFragment2(fragment);
    }

    @Override
    public void injectScheduleElementListFragment(ScheduleElementListFragment fragment) {
      injectScheduleElementListFragment2(fragment);
    }

    @Override
    public void injectSearchLineFragment(SearchLineFragment fragment) {
      injectSearchLineFragment2(fragment);
    }

    @Override
    public void injectSearchSchedulesFragment(SearchSchedulesFragment fragment) {
      injectSearchSchedulesFragment2(fragment);
    }

    @Override
    public void injectSearchTripPointFragment(SearchTripPointFragment fragment) {
      injectSearchTripPointFragment2(fragment);
    }

    @Override
    public void injectServiceDescriptionFragment(ServiceDescriptionFragment fragment) {
      injectServiceDescriptionFragment2(fragment);
    }

    @Override
    public void injectServiceListFragment(ServiceListFragment fragment) {
      injectServiceListFragment2(fragment);
    }

    @Override
    public void injectSignInFragment(SignInFragment fragment) {
      injectSignInFragment2(fragment);
    }

    @Override
    public void injectStationDetailFragment(StationDetailFragment fragment) {
      injectStationDetailFragment2(fragment);
    }

    @Override
    public void injectStopDetailsFragment(StopDetailsFragment fragment) {
      injectStopDetailsFragment2(fragment);
    }

    @Override
    public void injectSubscriptionServiceFragment(SubscriptionServiceFragment fragment) {
      injectSubscriptionServiceFragment2(fragment);
    }

    @Override
    public void injectTimePickerFragment(TimePickerFragment fragment) {
      injectTimePickerFragment2(fragment);
    }

    @Override
    public void injectTimeTableLineFragment(TimeTableLineFragment fragment) {
      injectTimeTableLineFragment2(fragment);
    }

    @Override
    public void injectTimeTableStationFragment(TimeTableStationFragment fragment) {
      injectTimeTableStationFragment2(fragment);
    }

    @Override
    public void injectTimeTableStopFragment(TimeTableStopFragment fragment) {
      injectTimeTableStopFragment2(fragment);
    }

    @Override
    public void injectStopInfoWindowFragment(StopInfoWindowFragment fragment) {
      injectStopInfoWindowFragment2(fragment);
    }

    @Override
    public void injectPlaceInfoWindowFragment(PlaceInfoWindowFragment fragment) {
      injectPlaceInfoWindowFragment2(fragment);
    }

    @Override
    public void injectBikeStationInfoWindowFragment(BikeStationInfoWindowFragment fragment) {
      injectBikeStationInfoWindowFragment2(fragment);
    }

    @Override
    public void injectTrainStationInfoFragment(TrainStationInfoFragment fragment) {
      injectTrainStationInfoFragment2(fragment);
    }

    @Override
    public void injectParkingInfoWindowFragment(ParkingInfoWindowFragment fragment) {
      injectParkingInfoWindowFragment2(fragment);
    }

    @Override
    public void injectAirportInfoFragment(AirportInfoFragment fragment) {
      injectAirportInfoFragment2(fragment);
    }

    @Override
    public void injectTrafficEventInfoWindowFragment(TrafficEventInfoWindowFragment fragment) {
      injectTrafficEventInfoWindowFragment2(fragment);
    }

    @Override
    public void injectRoadEventInfoWindowFragment(RoadEventInfoWindowFragment fragment) {
      injectRoadEventInfoWindowFragment2(fragment);
    }

    @Override
    public void injectCarSharingStationInfoWindowFragment(CarSharingStationInfoWindowFragment fragment) {
      injectCarSharingStationInfoWindowFragment2(fragment);
    }

    @Override
    public void injectSelectEventTypeFragment(SelectEventTypeFragment fragment) {
      injectSelectEventTypeFragment2(fragment);
    }

    @Override
    public void injectSelectLineOrStopFragment(SelectLineOrStopFragment fragment) {
      injectSelectLineOrStopFragment2(fragment);
    }

    @Override
    public void injectSelectEquipmentTypeFragment(SelectEquipmentTypeFragment fragment) {
      injectSelectEquipmentTypeFragment2(fragment);
    }

    @Override
    public void injectSelectAffluenceFragment(SelectAffluenceFragment fragment) {
      injectSelectAffluenceFragment2(fragment);
    }

    @Override
    public void injectCommentEventFragment(CommentEventFragment fragment) {
      injectCommentEventFragment2(fragment);
    }

    @Override
    public void injectSelectRoadEventTypeFragment(SelectRoadEventTypeFragment fragment) {
      injectSelectRoadEventTypeFragment2(fragment);
    }

    @Override
    public void injectTrafficEventDetailsFragment(TrafficEventDetailsFragment fragment) {
      injectTrafficEventDetailsFragment2(fragment);
    }

    @Override
    public void injectMisplacedStopFragment(MisplacedStopFragment fragment) {
      injectMisplacedStopFragment2(fragment);
    }

    @Override
    public void injectTripDetailsFragment(TripDetailsFragment fragment) {
      injectTripDetailsFragment2(fragment);
    }

    @Override
    public void injectTripPlannerFragment(TripPlannerFragment fragment) {
      injectTripPlannerFragment2(fragment);
    }

    @Override
    public void injectTripPointListFragment(TripPointListFragment fragment) {
      injectTripPointListFragment2(fragment);
    }

    @Override
    public void injectTicketDetailFragment(TicketDetailFragment fragment) {
      injectTicketDetailFragment2(fragment);
    }

    @Override
    public void injectMyAccountPinCodeListFragment(MyAccountPinCodeListFragment fragment) {
      injectMyAccountPinCodeListFragment2(fragment);
    }

    @Override
    public void injectFavoriteListFragment(FavoriteListFragment fragment) {
      injectFavoriteListFragment2(fragment);
    }

    @Override
    public void injectWalletFragment(WalletFragment fragment) {
      injectWalletFragment2(fragment);
    }

    @Override
    public void injectWalletTicketsFragment(WalletTicketsFragment fragment) {
      injectWalletTicketsFragment2(fragment);
    }

    @Override
    public void injectBasketFragment(BasketFragment fragment) {
      injectBasketFragment2(fragment);
    }

    @Override
    public void injectBuyTicketsFragment(BuyTicketsFragment fragment) {
      injectBuyTicketsFragment2(fragment);
    }

    @Override
    public void injectQrCodeScanFragment(QrCodeScanFragment fragment) {
      injectQrCodeScanFragment2(fragment);
    }

    @Override
    public void injectNFCReaderFragment(NFCReaderFragment fragment) {
      injectNFCReaderFragment2(fragment);
    }

    @Override
    public void injectDetailOfferFragment(DetailOfferFragment fragment) {
      injectDetailOfferFragment2(fragment);
    }

    @Override
    public void injectBuyTicketsDetailFragment(BuyTicketsDetailFragment fragment) {
      injectBuyTicketsDetailFragment2(fragment);
    }

    @Override
    public void injectOpenServiceFragment(OpenServiceFragment fragment) {
      injectOpenServiceFragment2(fragment);
    }

    @Override
    public void injectValidationFragment(ValidationFragment validationFragment) {
      injectValidationFragment2(validationFragment);
    }

    @Override
    public void injectValidationDetailsFragment(ValidationDetailsFragment validationDetailsFragment) {
      injectValidationDetailsFragment2(validationDetailsFragment);
    }

    @Override
    public void injectValidityOfferFragment(ValidityOfferFragment validityOfferFragment) {
      injectValidityOfferFragment2(validityOfferFragment);
    }

    @Override
    public void injectBuyTicketsConfirmationFragment(BuyTicketsConfirmationFragment buyTicketsConfirmationFragment) {
      injectBuyTicketsConfirmationFragment2(buyTicketsConfirmationFragment);
    }

    @Override
    public void injectThreeDSecureFragment(ThreeDSecureFragment threeDSecureFragment) {
      injectThreeDSecureFragment2(threeDSecureFragment);
    }

    @Override
    public void injectAccountMobilityInfoFormFragment(AccountMobilityInfoFormFragment accountMobilityInfoFormFragment) {
      injectAccountMobilityInfoFormFragment2(accountMobilityInfoFormFragment);
    }

    @Override
    public void injectAccountMobilityCguFragment(AccountMobilityCguFragment accountMobilityCguFragment) {
      injectAccountMobilityCguFragment2(accountMobilityCguFragment);
    }

    @Override
    public void injectActiveTicketInformationFragment(ActiveTicketInformationFragment activeTicketInformationFragment) {
      injectActiveTicketInformationFragment2(activeTicketInformationFragment);
    }

    @Override
    public void injectServiceDetailsEShopFragment(ServiceDetailsEShopFragment serviceDetailsEShopFragment) {
      injectServiceDetailsEShopFragment2(serviceDetailsEShopFragment);
    }

    @Override
    public void injectWebPaymentEShopFragment(WebPaymentEShopFragment webPaymentEShopFragment) {
      injectWebPaymentEShopFragment2(webPaymentEShopFragment);
    }

    @Override
    public void injectAddNewCardEShopFragment(AddNewCardEShopFragment addNewCardEShopFragment) {
      injectAddNewCardEShopFragment2(addNewCardEShopFragment);
    }

    @Override
    public void injectOrderHistoryEShopFragment(OrderHistoryEShopFragment orderHistoryEShopFragment) {
      injectOrderHistoryEShopFragment2(orderHistoryEShopFragment);
    }

    @Override
    public void injectCardEShopFragment(CardEShopFragment cardEShopFragment) {
      injectCardEShopFragment2(cardEShopFragment);
    }

    @Override
    public void injectOfferListEShopFragment(OfferListEShopFragment offerListEShopFragment) {
      injectOfferListEShopFragment2(offerListEShopFragment);
    }

    @Override
    public void injectAccountEShopFragment(AccountEShopFragment accountEShopFragment) {
      injectAccountEShopFragment2(accountEShopFragment);
    }

    @Override
    public void injectBasketEShopFragment(BasketEShopFragment basketEShopFragment) {
      injectBasketEShopFragment2(basketEShopFragment);
    }

    @Override
    public void injectHomeEShopFragment(HomeEShopFragment homeEShopFragment) {
      injectHomeEShopFragment2(homeEShopFragment);
    }

    @Override
    public void injectAroundMeEShopFragment(AroundMeEShopFragment aroundMeEShopFragment) {
      injectAroundMeEShopFragment2(aroundMeEShopFragment);
    }

    @Override
    public void injectTerByTripResultFragment(TerByTripResultFragment terByTripResultFragment) {
      injectTerByTripResultFragment2(terByTripResultFragment);
    }

    @Override
    public void injectTerDiscountCardFragment(TerDiscountCardFragment terDiscountCardFragment) {
      injectTerDiscountCardFragment2(terDiscountCardFragment);
    }

    @Override
    public void injectTerDiscountCardSearchFragment(TerDiscountCardSearchFragment terDiscountCardSearchFragment) {
      injectTerDiscountCardSearchFragment2(terDiscountCardSearchFragment);
    }

    @Override
    public void injectTerLocationSearchFragment(TerLocationSearchFragment terLocationSearchFragment) {
      injectTerLocationSearchFragment2(terLocationSearchFragment);
    }

    @Override
    public void injectTerPersonalInfoFragment(TerPersonalInfoFragment terPersonalInfoFragment) {
      injectTerPersonalInfoFragment2(terPersonalInfoFragment);
    }

    @Override
    public void injectTerProductListFragment(TerProductListFragment terProductListFragment) {
      injectTerProductListFragment2(terProductListFragment);
    }

    @Override
    public void injectTerSearchFragment(TerSearchFragment terSearchFragment) {
      injectTerSearchFragment2(terSearchFragment);
    }

    @Override
    public void injectTerSearchOfferFragment(TerSearchOfferFragment terSearchOfferFragment) {
      injectTerSearchOfferFragment2(terSearchOfferFragment);
    }

    @Override
    public void injectTerTermsOfSaleFragment(TerTermsOfSaleFragment terTermsOfSaleFragment) {
      injectTerTermsOfSaleFragment2(terTermsOfSaleFragment);
    }

    @Override
    public void injectTerTicketChildFragment(TerTicketChildFragment terTicketChildFragment) {
      injectTerTicketChildFragment2(terTicketChildFragment);
    }

    @Override
    public void injectTerTicketDetailFragment(TerTicketDetailFragment terTicketDetailFragment) {
      injectTerTicketDetailFragment2(terTicketDetailFragment);
    }

    @Override
    public void injectTerTicketParentFragment(TerTicketParentFragment terTicketParentFragment) {
      injectTerTicketParentFragment2(terTicketParentFragment);
    }

    @Override
    public void injectTerTypeFragment(TerTypeFragment terTypeFragment) {
      injectTerTypeFragment2(terTypeFragment);
    }

    @Override
    public void injectTerSelectServicesDialogFragment(TerSelectServicesDialogFragment terSelectServicesDialogFragment) {
      injectTerSelectServicesDialogFragment2(terSelectServicesDialogFragment);
    }

    @Override
    public void injectTripFaresDetailsFragment(TripFaresDetailsFragment tripFaresDetailsFragment) {
      injectTripFaresDetailsFragment2(tripFaresDetailsFragment);
    }

    @Override
    public void injectFareProfileNetworksSelectionFragment(FareProfileNetworksSelectionFragment fareProfileNetworksSelectionFragment) {
      injectFareProfileNetworksSelectionFragment2(fareProfileNetworksSelectionFragment);
    }

    @Override
    public void injectFareProfileSelectionFragment(FareProfileSelectionFragment fareProfileSelectionFragment) {
      injectFareProfileSelectionFragment2(fareProfileSelectionFragment);
    }

    @Override
    public void injectWalletRunningServiceFragment(WalletRunningServiceFragment walletRunningServiceFragment) {
      injectWalletRunningServiceFragment2(walletRunningServiceFragment);
    }

    @Override
    public void injectWalletConsumptionFragment(WalletConsumptionFragment walletConsumptionFragment) {
      injectWalletConsumptionFragment2(walletConsumptionFragment);
    }

    @Override
    public void injectCarSharingCategoryVehicleFragment(CarSharingCategoryVehicleFragment carSharingCategoryVehicleFragment) {
      injectCarSharingCategoryVehicleFragment2(carSharingCategoryVehicleFragment);
    }

    @Override
    public void injectCarSharingBookingsFragment(CarSharingBookingsFragment carSharingBookingsFragment) {
      injectCarSharingBookingsFragment2(carSharingBookingsFragment);
    }

    @Override
    public void injectCarSharingAssessmentFragment(CarSharingAssessmentFragment carSharingAssessmentFragment) {
      injectCarSharingAssessmentFragment2(carSharingAssessmentFragment);
    }

    @Override
    public void injectCarSharingAroundMeFragment(CarSharingAroundMeFragment carSharingAroundMeFragment) {
      injectCarSharingAroundMeFragment2(carSharingAroundMeFragment);
    }

    @Override
    public void injectCarSharingBookingDetailFragment(CarSharingBookingDetailFragment carSharingBookingDetailFragment) {
      injectCarSharingBookingDetailFragment2(carSharingBookingDetailFragment);
    }

    @Override
    public void injectCarSharingEditBookingFragment(CarSharingEditBookingFragment carSharingEditBookingFragment) {
      injectCarSharingEditBookingFragment2(carSharingEditBookingFragment);
    }

    @Override
    public void injectCarpoolingTripDetailFragment(fr.ixsator.product.presentation.view.fragment.carpooling.CarpoolingTripDetailFragment fragment) {
      fragment.setPresenter(new fr.ixsator.product.presentation.presenter.CarpoolingTripDetailPresenter((EventBus) flavorActivityComponentImpl.eventBusProvider.get(), (UseCaseRunner) flavorActivityComponentImpl.useCaseRunnerProvider.get(), (UseCaseFactory) flavorActivityComponentImpl.provideUseCaseFactoryProvider.get(),
          new fr.ixsator.product.presentation.model.carpooling.CarpoolingTripDetailModelBuilder((fr.ixsator.product.presentation.model.mapper.MapMarkerMapper) flavorActivityComponentImpl.mapMarkerMapperProvider.get(), (fr.ixsator.product.presentation.model.mapper.CarpoolingEntityMapper) flavorActivityComponentImpl.carpoolingEntityMapperProvider.get()),
          (fr.ixsator.product.domain.repository.UserRepository) flavorActivityComponentImpl.userRepositoryProvider.get(), (fr.ixsator.product.domain.repository.AccountMobilityInfoRepository) flavorActivityComponentImpl.accountMobilityInfoRepositoryProvider.get()));
    }

    @Override
    public void injectCarSharingOfferInfoWindowFragment(CarSharingOfferInfoWindowFragment carSharingOfferInfoWindowFragment) {
      injectCarSharingOfferInfoWindowFragment2(carSharingOfferInfoWindowFragment);
    }

    @Override
    public void injectCarSharingSearchFragment(CarSharingSearchFragment carSharingSearchFragment) {
      injectCarSharingSearchFragment2(carSharingSearchFragment);
    }

    @Override
    public void injectCarSharingValidBookingFragment(CarSharingValidBookingFragment carSharingValidBookingFragment) {
      injectCarSharingValidBookingFragment2(carSharingValidBookingFragment);
    }

    @Override
    public void injectRentBikeFragment(RentBikeFragment rentBikeFragment) {
      injectRentBikeFragment2(rentBikeFragment);
    }

    @Override
    public void injectUnlockBikeFragment(UnlockBikeFragment unlockBikeFragment) {
      injectUnlockBikeFragment2(unlockBikeFragment);
    }

    private CrowdsourcingComponent injectCrowdsourcingComponent2(CrowdsourcingComponent instance) {
      CrowdsourcingComponent_MembersInjector.injectUserPreferences(instance, (UserPreferences) flavorActivityComponentImpl.userPreferencesProvider.get());
      CrowdsourcingComponent_MembersInjector.injectPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      CrowdsourcingComponent_MembersInjector.injectPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      CrowdsourcingComponent_MembersInjector.injectUseCaseFactory(instance, (UseCaseFactory) flavorActivityComponentImpl.provideUseCaseFactoryProvider.get());
      CrowdsourcingComponent_MembersInjector.injectFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      return instance;
    }

    private AddPaymentComponent injectAddPaymentComponent2(AddPaymentComponent instance) {
      AddPaymentComponent_MembersInjector.injectUseCaseFactory(instance, (UseCaseFactory) flavorActivityComponentImpl.provideUseCaseFactoryProvider.get());
      AddPaymentComponent_MembersInjector.injectFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      return instance;
    }

    private DistanceSliderComponent injectDistanceSliderComponent2(DistanceSliderComponent instance) {
      DistanceSliderComponent_MembersInjector.injectUnitProvider(instance, (UnitProvider) flavorActivityComponentImpl.provideUnitProviderProvider.get());
      return instance;
    }

    private LeaveFromAndGoToComponent injectLeaveFromAndGoToComponent2(LeaveFromAndGoToComponent instance) {
      LeaveFromAndGoToComponent_MembersInjector.injectEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      return instance;
    }

    private TripResultComponent injectTripResultComponent2(TripResultComponent instance) {
      TripResultComponent_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      TripResultComponent_MembersInjector.injectDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      TripResultComponent_MembersInjector.injectUnitProvider(instance, (UnitProvider) flavorActivityComponentImpl.provideUnitProviderProvider.get());
      TripResultComponent_MembersInjector.injectTripPlannerPresenter(instance, (TripPlannerPresenter) flavorActivityComponentImpl.tripPlannerPresenterProvider.get());
      return instance;
    }

    private TripDetailSectionComponent injectTripDetailSectionComponent2(TripDetailSectionComponent instance) {
      TripDetailSectionComponent_MembersInjector.injectTodBookingUrl(instance, (String) flavorActivityComponentImpl.fourthNamedStringProvider.get());
      TripDetailSectionComponent_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      TripDetailSectionComponent_MembersInjector.injectColorProvider(instance, (ColorProvider) flavorActivityComponentImpl.colorProviderProvider.get());
      TripDetailSectionComponent_MembersInjector.injectClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      TripDetailSectionComponent_MembersInjector.injectDeviceIndependentConverter(instance, (DeviceIndependentConverter) flavorActivityComponentImpl.deviceIndependentConverterProvider.get());
      TripDetailSectionComponent_MembersInjector.injectMacaroonConfigurationProvider(instance, (MacaroonConfigurationProvider) flavorActivityComponentImpl.macaroonConfigurationProviderProvider.get());
      TripDetailSectionComponent_MembersInjector.injectDrawablePainter(instance, (DrawablePainter) flavorActivityComponentImpl.drawablePainterProvider.get());
      return instance;
    }

    private DisruptionLinkComponent injectDisruptionLinkComponent2(DisruptionLinkComponent instance) {
      DisruptionLinkComponent_MembersInjector.injectFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      return instance;
    }

    private TransitTicketComponent injectTransitTicketComponent2(TransitTicketComponent instance) {
      TransitTicketComponent_MembersInjector.setDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      TransitTicketComponent_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      TransitTicketComponent_MembersInjector.setImageManager(instance, (ImageManager) flavorActivityComponentImpl.imageManagerProvider.get());
      TransitTicketComponent_MembersInjector.setTicketingEntityMapper(instance, (TicketingEntityMapper) flavorActivityComponentImpl.ticketingEntityMapperProvider.get());
      TransitTicketComponent_MembersInjector.setTicketingRepository(instance, (TicketingRepository) flavorActivityComponentImpl.ticketingRepositoryProvider.get());
      return instance;
    }

    private CrowdsourcingBigComponent injectCrowdsourcingBigComponent2(CrowdsourcingBigComponent instance) {
      CrowdsourcingBigComponent_MembersInjector.injectUserPreferences(instance, (UserPreferences) flavorActivityComponentImpl.userPreferencesProvider.get());
      CrowdsourcingBigComponent_MembersInjector.injectPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      CrowdsourcingBigComponent_MembersInjector.injectPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      CrowdsourcingBigComponent_MembersInjector.injectUseCaseFactory(instance, (UseCaseFactory) flavorActivityComponentImpl.provideUseCaseFactoryProvider.get());
      CrowdsourcingBigComponent_MembersInjector.injectFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      return instance;
    }

    private ParkingComponent injectParkingComponent2(ParkingComponent instance) {
      ParkingComponent_MembersInjector.injectDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      ParkingComponent_MembersInjector.injectClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      ParkingComponent_MembersInjector.injectPopUpMenuFactory(instance, (PopUpMenuFactory) flavorActivityComponentImpl.popUpMenuFactoryProvider.get());
      return instance;
    }

    private LikeAndDislikeComponent injectLikeAndDislikeComponent2(LikeAndDislikeComponent instance) {
      LikeAndDislikeComponent_MembersInjector.injectUserPreferences(instance, (UserPreferences) flavorActivityComponentImpl.userPreferencesProvider.get());
      LikeAndDislikeComponent_MembersInjector.injectUseCaseFactory(instance, (UseCaseFactory) flavorActivityComponentImpl.provideUseCaseFactoryProvider.get());
      LikeAndDislikeComponent_MembersInjector.injectFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      return instance;
    }

    private AffluenceComponent injectAffluenceComponent2(AffluenceComponent instance) {
      AffluenceComponent_MembersInjector.injectUseCaseFactory(instance, (UseCaseFactory) flavorActivityComponentImpl.provideUseCaseFactoryProvider.get());
      return instance;
    }

    private EventComponent injectEventComponent2(EventComponent instance) {
      EventComponent_MembersInjector.injectDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      return instance;
    }

    private ServiceBannerComponent injectServiceBannerComponent2(ServiceBannerComponent instance) {
      return instance;
    }

    private BikeStationComponent injectBikeStationComponent2(BikeStationComponent instance) {
      BikeStationComponent_MembersInjector.injectPopUpMenuFactory(instance, (PopUpMenuFactory) flavorActivityComponentImpl.popUpMenuFactoryProvider.get());
      BikeStationComponent_MembersInjector.injectClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      return instance;
    }

    private DefaultPlanTripOptionFragment injectDefaultPlanTripOptionFragment2(DefaultPlanTripOptionFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      DefaultPlanTripOptionFragment_MembersInjector.setPresenter(instance, (DefaultPlanTripOptionPresenter) flavorActivityComponentImpl.defaultPlanTripOptionPresenterProvider.get());
      DefaultPlanTripOptionFragment_MembersInjector.setUserPreferences(instance, (UserPreferences) flavorActivityComponentImpl.userPreferencesProvider.get());
      DefaultPlanTripOptionFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      DefaultPlanTripOptionFragment_MembersInjector.setAnimationManager(instance, (AnimationManager) flavorActivityComponentImpl.provideAnimationManagerProvider.get());
      DefaultPlanTripOptionFragment_MembersInjector.setClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      DefaultPlanTripOptionFragment_MembersInjector.setColorProvider(instance, (ColorProvider) flavorActivityComponentImpl.colorProviderProvider.get());
      DefaultPlanTripOptionFragment_MembersInjector.setSeekBarFactory(instance, (SeekBarListenerFactory) flavorActivityComponentImpl.seekBarListenerFactoryProvider.get());
      DefaultPlanTripOptionFragment_MembersInjector.setDeviceIndependentConverter(instance, (DeviceIndependentConverter) flavorActivityComponentImpl.deviceIndependentConverterProvider.get());
      DefaultPlanTripOptionFragment_MembersInjector.setPlanTripPreference(instance, (PlanTripPreference) flavorActivityComponentImpl.planTripPreferenceProvider.get());
      return instance;
    }

    private AccountMenuFragment injectAccountMenuFragment2(AccountMenuFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      AccountMenuFragment_MembersInjector.injectNavigator(instance, (Navigator) flavorActivityComponentImpl.navigatorProvider.get());
      AccountMenuFragment_MembersInjector.injectUseCaseFactory(instance, (UseCaseFactory) flavorActivityComponentImpl.provideUseCaseFactoryProvider.get());
      AccountMenuFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      AccountMenuFragment_MembersInjector.injectShareOptionIntentFactory(instance, (ShareOptionIntentFactory) flavorActivityComponentImpl.provideShareOptionIntentFactoryProvider.get());
      AccountMenuFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      AccountMenuFragment_MembersInjector.injectHomeMenuItemProvider(instance, (HomeMenuItemProvider) flavorActivityComponentImpl.homeMenuItemProviderProvider.get());
      AccountMenuFragment_MembersInjector.injectGoogleSignInController(instance, (GoogleSignInController) googleSignInControllerProvider.get());
      AccountMenuFragment_MembersInjector.injectAnimationManager(instance, (AnimationManager) flavorActivityComponentImpl.provideAnimationManagerProvider.get());
      AccountMenuFragment_MembersInjector.injectPresenter(instance, (AccountMenuPresenter) accountMenuPresenterProvider.get());
      return instance;
    }

    private AccountEditFragment injectAccountEditFragment2(AccountEditFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      return instance;
    }

    private AddAddressFragment injectAddAddressFragment2(AddAddressFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      AddAddressFragment_MembersInjector.setPresenter(instance, (AddAddressPresenter) flavorActivityComponentImpl.addAddressPresenterProvider.get());
      AddAddressFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      AddAddressFragment_MembersInjector.setStringFormatter(instance, (StringFormatter) flavorActivityComponentImpl.stringFormatterProvider.get());
      return instance;
    }

    private AllDisruptionsFragment injectAllDisruptionsFragment2(AllDisruptionsFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      AllDisruptionsFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      AllDisruptionsFragment_MembersInjector.injectUseKaseFactory(instance, (UseKaseFactory) flavorActivityComponentImpl.provideUseKaseFactoryProvider.get());
      AllDisruptionsFragment_MembersInjector.injectErrorElementProvider(instance, (ErrorElementProvider) flavorActivityComponentImpl.errorElementProviderProvider.get());
      return instance;
    }

    private AllEventFragment injectAllEventFragment2(AllEventFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      AllEventFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      AllEventFragment_MembersInjector.setErrorElementProvider(instance, (ErrorElementProvider) flavorActivityComponentImpl.errorElementProviderProvider.get());
      AllEventFragment_MembersInjector.setUseCaseFactory(instance, (UseCaseFactory) flavorActivityComponentImpl.provideUseCaseFactoryProvider.get());
      AllEventFragment_MembersInjector.setUserPreferences(instance, (UserPreferences) flavorActivityComponentImpl.userPreferencesProvider.get());
      AllEventFragment_MembersInjector.setCrowdsourcingMapper(instance, (CrowdsourcingMapper) flavorActivityComponentImpl.crowdsourcingMapperProvider.get());
      return instance;
    }

    private AroundMeFragment injectAroundMeFragment2(AroundMeFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      AroundMeFragment_MembersInjector.setPresenter(instance, (AroundMePresenter) flavorActivityComponentImpl.aroundMePresenterProvider.get());
      AroundMeFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      AroundMeFragment_MembersInjector.setDeviceDimensionManager(instance, (DeviceDimensionManager) flavorActivityComponentImpl.provideDeviceDimensionManagerProvider.get());
      AroundMeFragment_MembersInjector.setDeviceIndependentConverter(instance, (DeviceIndependentConverter) flavorActivityComponentImpl.deviceIndependentConverterProvider.get());
      AroundMeFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      AroundMeFragment_MembersInjector.setMapWrapper(instance, (MapWrapper) flavorActivityComponentImpl.provideMapWrapperProvider.get());
      AroundMeFragment_MembersInjector.setMapInfoWindowProvider(instance, (MapInfoWindowProvider) flavorActivityComponentImpl.mapInfoWindowProviderProvider.get());
      AroundMeFragment_MembersInjector.setZoomLevelTypeManager(instance, (ZoomLevelTypeManager) flavorActivityComponentImpl.zoomLevelTypeManagerProvider.get());
      AroundMeFragment_MembersInjector.setClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      AroundMeFragment_MembersInjector.setCheckSubscriptionController(instance, (CheckSubscriptionController) flavorActivityComponentImpl.checkSubscriptionControllerProvider.get());
      AroundMeFragment_MembersInjector.setMarkerMapper(instance, (MapMarkerMapper) flavorActivityComponentImpl.mapMarkerMapperProvider.get());
      AroundMeFragment_MembersInjector.setAroundPositionCalculator(instance, (AroundPositionCalculator) flavorActivityComponentImpl.aroundPositionCalculatorProvider.get());
      AroundMeFragment_MembersInjector.setTrafficSideBarController(instance, (TrafficSideBarController) flavorActivityComponentImpl.trafficSideBarControllerProvider.get());
      AroundMeFragment_MembersInjector.setUserPreferences(instance, (UserPreferences) flavorActivityComponentImpl.userPreferencesProvider.get());
      AroundMeFragment_MembersInjector.setAroundMeSpecificBehavior(instance, (AroundMeFragmentSpecificBehavior) provideAroundMeFragmentSpecificBehaviorProvider.get());
      return instance;
    }

    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      return instance;
    }

    private BaseDialogFragment injectBaseDialogFragment2(BaseDialogFragment instance) {
      return instance;
    }

    private ConfirmEventFragment injectConfirmEventFragment2(ConfirmEventFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      ConfirmEventFragment_MembersInjector.setUseCaseFactory(instance, (UseCaseFactory) flavorActivityComponentImpl.provideUseCaseFactoryProvider.get());
      ConfirmEventFragment_MembersInjector.setUserPreferences(instance, (UserPreferences) flavorActivityComponentImpl.userPreferencesProvider.get());
      return instance;
    }

    private ConsumptionDetailsFragment injectConsumptionDetailsFragment2(ConsumptionDetailsFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      ConsumptionDetailsFragment_MembersInjector.injectDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      ConsumptionDetailsFragment_MembersInjector.injectTicketingRepository(instance, (TicketingRepository) flavorActivityComponentImpl.ticketingRepositoryProvider.get());
      ConsumptionDetailsFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      ConsumptionDetailsFragment_MembersInjector.injectPresenter(instance, (ConsumptionDetailsPresenter) flavorActivityComponentImpl.consumptionDetailsPresenterProvider.get());
      ConsumptionDetailsFragment_MembersInjector.injectDrawablePainter(instance, (DrawablePainter) flavorActivityComponentImpl.drawablePainterProvider.get());
      ConsumptionDetailsFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      ConsumptionDetailsFragment_MembersInjector.injectImageManager(instance, (ImageManager) flavorActivityComponentImpl.imageManagerProvider.get());
      ConsumptionDetailsFragment_MembersInjector.injectClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      return instance;
    }

    private CreditCardFormFragment injectCreditCardFormFragment2(CreditCardFormFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      BaseEditFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      BaseEditFragment_MembersInjector.setClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      BaseEditFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      BaseEditFragment_MembersInjector.setNavigator(instance, (Navigator) flavorActivityComponentImpl.navigatorProvider.get());
      BaseEditFragment_MembersInjector.setStringFormatter(instance, (StringFormatter) flavorActivityComponentImpl.stringFormatterProvider.get());
      CreditCardFormFragment_MembersInjector.injectWebViewKlientFactory(instance, (WebViewKlientFactory) flavorActivityComponentImpl.webViewKlientFactoryProvider.get());
      CreditCardFormFragment_MembersInjector.injectPresenter(instance, (MyCreditCardPresenter) flavorActivityComponentImpl.myCreditCardPresenterProvider.get());
      return instance;
    }

    private CredentialFormFragment injectCredentialFormFragment2(CredentialFormFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      CredentialFormFragment_MembersInjector.injectColorProvider(instance, (ColorProvider) flavorActivityComponentImpl.colorProviderProvider.get());
      CredentialFormFragment_MembersInjector.injectPermissionController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      CredentialFormFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      CredentialFormFragment_MembersInjector.injectPolicies(instance, (PoliciesSwitchLabelConfigProvider) flavorActivityComponentImpl.policiesSwitchLabelConfigProviderProvider.get());
      CredentialFormFragment_MembersInjector.injectStringFormatter(instance, (StringFormatter) flavorActivityComponentImpl.stringFormatterProvider.get());
      CredentialFormFragment_MembersInjector.injectNavigator(instance, (Navigator) flavorActivityComponentImpl.navigatorProvider.get());
      CredentialFormFragment_MembersInjector.injectDownloadFileProvider(instance, (fr.ixsator.product.presentation.infrastructure.download.DownloadFileProvider) flavorActivityComponentImpl.downloadFileProviderProvider2.get());
      CredentialFormFragment_MembersInjector.injectClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      CredentialFormFragment_MembersInjector.injectEShopPreferences(instance, (EShopPreferences) flavorActivityComponentImpl.eShopPreferencesProvider.get());
      CredentialFormFragment_MembersInjector.injectWebViewKlientFactory(instance, (WebViewKlientFactory) flavorActivityComponentImpl.webViewKlientFactoryProvider.get());
      CredentialFormFragment_MembersInjector.injectCheckSubscriptionController(instance, (CheckSubscriptionController) flavorActivityComponentImpl.checkSubscriptionControllerProvider.get());
      CredentialFormFragment_MembersInjector.injectUserPreferences(instance, (UserPreferences) flavorActivityComponentImpl.userPreferencesProvider.get());
      CredentialFormFragment_MembersInjector.injectPresenter(instance, (CredentialFormPresenter) flavorActivityComponentImpl.credentialFormPresenterProvider.get());
      CredentialFormFragment_MembersInjector.injectDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      return instance;
    }

    private DisruptionDetailsFragment injectDisruptionDetailsFragment2(DisruptionDetailsFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      DisruptionDetailsFragment_MembersInjector.setTsiUrl(instance, (String) flavorActivityComponentImpl.ninthNamedStringProvider.get());
      DisruptionDetailsFragment_MembersInjector.setDisruptionDetailsPresenter(instance, (DisruptionDetailsPresenter) flavorActivityComponentImpl.disruptionDetailsPresenterProvider.get());
      DisruptionDetailsFragment_MembersInjector.setDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      DisruptionDetailsFragment_MembersInjector.setErrorElementProvider(instance, (ErrorElementProvider) flavorActivityComponentImpl.errorElementProviderProvider.get());
      DisruptionDetailsFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      DisruptionDetailsFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      return instance;
    }

    private DisruptionsByTypeFragment injectDisruptionsByTypeFragment2(DisruptionsByTypeFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      DisruptionsByTypeFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      DisruptionsByTypeFragment_MembersInjector.injectUseKaseFactory(instance, (UseKaseFactory) flavorActivityComponentImpl.provideUseKaseFactoryProvider.get());
      DisruptionsByTypeFragment_MembersInjector.injectColorProvider(instance, (ColorProvider) flavorActivityComponentImpl.colorProviderProvider.get());
      DisruptionsByTypeFragment_MembersInjector.injectDrawablePainter(instance, (DrawablePainter) flavorActivityComponentImpl.drawablePainterProvider.get());
      DisruptionsByTypeFragment_MembersInjector.injectDistanceCalculator(instance, (DistanceCalculator) flavorActivityComponentImpl.distanceCalculatorProvider.get());
      DisruptionsByTypeFragment_MembersInjector.injectUnitProvider(instance, (UnitProvider) flavorActivityComponentImpl.provideUnitProviderProvider.get());
      DisruptionsByTypeFragment_MembersInjector.injectErrorElementProvider(instance, (ErrorElementProvider) flavorActivityComponentImpl.errorElementProviderProvider.get());
      DisruptionsByTypeFragment_MembersInjector.injectMacaroonConfigurationProvider(instance, (MacaroonConfigurationProvider) flavorActivityComponentImpl.macaroonConfigurationProviderProvider.get());
      return instance;
    }

    private DownloadPlanFragment injectDownloadPlanFragment2(DownloadPlanFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      DownloadPlanFragment_MembersInjector.setPresenter(instance, (DownloadPlanPresenter) flavorActivityComponentImpl.downloadPlanPresenterProvider.get());
      DownloadPlanFragment_MembersInjector.setStringFormatter(instance, (StringFormatter) flavorActivityComponentImpl.stringFormatterProvider.get());
      DownloadPlanFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      DownloadPlanFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      return instance;
    }

    private DriverLicenseFormFragment injectDriverLicenseFormFragment2(DriverLicenseFormFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      BaseEditFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      BaseEditFragment_MembersInjector.setClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      BaseEditFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      BaseEditFragment_MembersInjector.setNavigator(instance, (Navigator) flavorActivityComponentImpl.navigatorProvider.get());
      BaseEditFragment_MembersInjector.setStringFormatter(instance, (StringFormatter) flavorActivityComponentImpl.stringFormatterProvider.get());
      DriverLicenseFormFragment_MembersInjector.injectDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      DriverLicenseFormFragment_MembersInjector.injectImageManager(instance, (ImageManager) flavorActivityComponentImpl.imageManagerProvider.get());
      DriverLicenseFormFragment_MembersInjector.injectFileProvider(instance, (fr.ixsator.product.presentation.infrastructure.download.DownloadFileProvider) flavorActivityComponentImpl.downloadFileProviderProvider2.get());
      DriverLicenseFormFragment_MembersInjector.injectBitmapManager(instance, (BitmapManager) flavorActivityComponentImpl.provideBitmapManagerProvider.get());
      DriverLicenseFormFragment_MembersInjector.injectPresenter(instance, (DriverLicenseFormPresenter) flavorActivityComponentImpl.driverLicenseFormPresenterProvider.get());
      return instance;
    }

    private FavoritesFragment injectFavoritesFragment2(FavoritesFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      FavoritesFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      FavoritesFragment_MembersInjector.setPresenter(instance, (FavoritesFragmentPresenter) flavorActivityComponentImpl.favoritesFragmentPresenterProvider.get());
      FavoritesFragment_MembersInjector.setDeviceDimensionManager(instance, (DeviceDimensionManager) flavorActivityComponentImpl.provideDeviceDimensionManagerProvider.get());
      FavoritesFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      return instance;
    }

    private FileViewFragment injectFileViewFragment2(FileViewFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      FileViewFragment_MembersInjector.setDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      FileViewFragment_MembersInjector.setDownloadFileProvider(instance, (fr.ixsator.product.presentation.infrastructure.download.DownloadFileProvider) flavorActivityComponentImpl.downloadFileProviderProvider2.get());
      FileViewFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      return instance;
    }

    private HomeMapFragment injectHomeMapFragment2(HomeMapFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      BaseLocalisationFragment_MembersInjector.setLocationServicesController(instance, (LocationServicesController) locationServicesControllerProvider.get());
      BaseLocalisationFragment_MembersInjector.setSensorController(instance, (SensorController) flavorActivityComponentImpl.sensorControllerProvider.get());
      HomeMapFragment_MembersInjector.setPresenter(instance, (HomeMapPresenter) flavorActivityComponentImpl.homeMapPresenterProvider.get());
      HomeMapFragment_MembersInjector.setMapWrapper(instance, (MapWrapper) flavorActivityComponentImpl.provideMapWrapperProvider.get());
      HomeMapFragment_MembersInjector.setDeviceDimensionManager(instance, (DeviceDimensionManager) flavorActivityComponentImpl.provideDeviceDimensionManagerProvider.get());
      HomeMapFragment_MembersInjector.setAnimationManager(instance, (AnimationManager) flavorActivityComponentImpl.provideAnimationManagerProvider.get());
      HomeMapFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      HomeMapFragment_MembersInjector.setColorProvider(instance, (ColorProvider) flavorActivityComponentImpl.colorProviderProvider.get());
      HomeMapFragment_MembersInjector.setMarkerMapper(instance, (MapMarkerMapper) flavorActivityComponentImpl.mapMarkerMapperProvider.get());
      HomeMapFragment_MembersInjector.setMapInfoWindowProvider(instance, (MapInfoWindowProvider) flavorActivityComponentImpl.mapInfoWindowProviderProvider.get());
      HomeMapFragment_MembersInjector.setUserPreferences(instance, (UserPreferences) flavorActivityComponentImpl.userPreferencesProvider.get());
      HomeMapFragment_MembersInjector.setDrawablePainter(instance, (DrawablePainter) flavorActivityComponentImpl.drawablePainterProvider.get());
      HomeMapFragment_MembersInjector.setDeviceIndependentConverter(instance, (DeviceIndependentConverter) flavorActivityComponentImpl.deviceIndependentConverterProvider.get());
      HomeMapFragment_MembersInjector.setClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      HomeMapFragment_MembersInjector.setTrafficSideBarController(instance, (TrafficSideBarController) flavorActivityComponentImpl.trafficSideBarControllerProvider.get());
      HomeMapFragment_MembersInjector.setCheckSubscriptionController(instance, (CheckSubscriptionController) flavorActivityComponentImpl.checkSubscriptionControllerProvider.get());
      HomeMapFragment_MembersInjector.setDisruptionsBannerController(instance, (DisruptionsBannerController) flavorActivityComponentImpl.provideDisruptionsBannerControllerProvider.get());
      return instance;
    }

    private HomeMenuFragment injectHomeMenuFragment2(HomeMenuFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      HomeMenuFragment_MembersInjector.setNavigator(instance, (Navigator) flavorActivityComponentImpl.navigatorProvider.get());
      HomeMenuFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      HomeMenuFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      HomeMenuFragment_MembersInjector.setHomeMenuItemProvider(instance, (HomeMenuItemProvider) flavorActivityComponentImpl.homeMenuItemProviderProvider.get());
      HomeMenuFragment_MembersInjector.setShareOptionIntentFactory(instance, (ShareOptionIntentFactory) flavorActivityComponentImpl.provideShareOptionIntentFactoryProvider.get());
      return instance;
    }

    private MapFilterFragment injectMapFilterFragment2(MapFilterFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      MapFilterFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      MapFilterFragment_MembersInjector.setUserPreferences(instance, (UserPreferences) flavorActivityComponentImpl.userPreferencesProvider.get());
      MapFilterFragment_MembersInjector.setClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      return instance;
    }

    private MapSearchFragment injectMapSearchFragment2(MapSearchFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      MapSearchFragment_MembersInjector.setPresenter(instance, (MapSearchPresenter) flavorActivityComponentImpl.mapSearchPresenterProvider.get());
      MapSearchFragment_MembersInjector.setDeviceIndependentConverter(instance, (DeviceIndependentConverter) flavorActivityComponentImpl.deviceIndependentConverterProvider.get());
      MapSearchFragment_MembersInjector.setAdapterFactory(instance, DoubleCheck.lazy(adapterFactoryProvider));
      MapSearchFragment_MembersInjector.setDrawableProvider(instance, DoubleCheck.lazy(flavorActivityComponentImpl.drawableProviderProvider));
      return instance;
    }

    private MyAccountFragment injectMyAccountFragment2(MyAccountFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      MyAccountFragment_MembersInjector.setPresenter(instance, (MyAccountPresenter) flavorActivityComponentImpl.myAccountPresenterProvider.get());
      MyAccountFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      MyAccountFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      MyAccountFragment_MembersInjector.setUseCaseFactory(instance, (UseCaseFactory) flavorActivityComponentImpl.provideUseCaseFactoryProvider.get());
      MyAccountFragment_MembersInjector.setAnimationManager(instance, (AnimationManager) flavorActivityComponentImpl.provideAnimationManagerProvider.get());
      return instance;
    }

    private MyInvoicesFragment injectMyInvoicesFragment2(MyInvoicesFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      MyInvoicesFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      MyInvoicesFragment_MembersInjector.injectStringFormatter(instance, (StringFormatter) flavorActivityComponentImpl.stringFormatterProvider.get());
      MyInvoicesFragment_MembersInjector.injectDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      MyInvoicesFragment_MembersInjector.injectPresenter(instance, (MyInvoicesPresenter) flavorActivityComponentImpl.myInvoicesPresenterProvider.get());
      MyInvoicesFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      return instance;
    }

    private MyPreferencesFragment injectMyPreferencesFragment2(MyPreferencesFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      MyPreferencesFragment_MembersInjector.setPresenter(instance, (MyPreferencesPresenter) flavorActivityComponentImpl.myPreferencesPresenterProvider.get());
      return instance;
    }

    private NotificationsFragment injectNotificationsFragment2(NotificationsFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      NotificationsFragment_MembersInjector.injectPresenter(instance, (NotificationsPresenter) flavorActivityComponentImpl.notificationsPresenterProvider.get());
      return instance;
    }

    private NotificationsPhoneFragment injectNotificationsPhoneFragment2(NotificationsPhoneFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      NotificationsPhoneFragment_MembersInjector.injectPresenter(instance, (NotificationsPhonePresenter) flavorActivityComponentImpl.notificationsPhonePresenterProvider.get());
      return instance;
    }

    private PinCodeFormFragment injectPinCodeFormFragment2(PinCodeFormFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      BaseEditFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      BaseEditFragment_MembersInjector.setClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      BaseEditFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      BaseEditFragment_MembersInjector.setNavigator(instance, (Navigator) flavorActivityComponentImpl.navigatorProvider.get());
      BaseEditFragment_MembersInjector.setStringFormatter(instance, (StringFormatter) flavorActivityComponentImpl.stringFormatterProvider.get());
      PinCodeFormFragment_MembersInjector.injectPresenter(instance, (PinCodeFragmentPresenter) flavorActivityComponentImpl.pinCodeFragmentPresenterProvider.get());
      return instance;
    }

    private PrivacySettingsFragment injectPrivacySettingsFragment2(PrivacySettingsFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      PrivacySettingsFragment_MembersInjector.setPresenter(instance, (PrivacySettingsPresenter) flavorActivityComponentImpl.privacySettingsPresenterProvider.get());
      return instance;
    }

    private PrivateVehicleFormFragment injectPrivateVehicleFormFragment2(PrivateVehicleFormFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      BaseEditFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      BaseEditFragment_MembersInjector.setClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      BaseEditFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      BaseEditFragment_MembersInjector.setNavigator(instance, (Navigator) flavorActivityComponentImpl.navigatorProvider.get());
      BaseEditFragment_MembersInjector.setStringFormatter(instance, (StringFormatter) flavorActivityComponentImpl.stringFormatterProvider.get());
      PrivateVehicleFormFragment_MembersInjector.injectPresenter(instance, (PrivateVehicleFormPresenter) flavorActivityComponentImpl.privateVehicleFormPresenterProvider.get());
      return instance;
    }

    private ResetPasswordActionDoneFragment injectResetPasswordActionDoneFragment2(ResetPasswordActionDoneFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      ResetPasswordActionDoneFragment_MembersInjector.injectNavigator(instance, (Navigator) flavorActivityComponentImpl.navigatorProvider.get());
      return instance;
    }

    private ResetPasswordFragment injectResetPasswordFragment2(ResetPasswordFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      ResetPasswordFragment_MembersInjector.injectNavigator(instance, (Navigator) flavorActivityComponentImpl.navigatorProvider.get());
      ResetPasswordFragment_MembersInjector.injectPresenter(instance, (ResetPasswordPresenter) flavorActivityComponentImpl.resetPasswordPresenterProvider.get());
      return instance;
    }

    private ScheduleElementListFragment injectScheduleElementListFragment2(ScheduleElementListFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      ScheduleElementListFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      ScheduleElementListFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      ScheduleElementListFragment_MembersInjector.setErrorElementProvider(instance, (ErrorElementProvider) flavorActivityComponentImpl.errorElementProviderProvider.get());
      ScheduleElementListFragment_MembersInjector.setPresenter(instance, (ScheduleElementListPresenter) flavorActivityComponentImpl.scheduleElementListPresenterProvider.get());
      return instance;
    }

    private SearchLineFragment injectSearchLineFragment2(SearchLineFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      SearchLineFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      SearchLineFragment_MembersInjector.setClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      SearchLineFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      SearchLineFragment_MembersInjector.setPresenter(instance, (SearchLinePresenter) flavorActivityComponentImpl.searchLinePresenterProvider.get());
      return instance;
    }

    private SearchSchedulesFragment injectSearchSchedulesFragment2(SearchSchedulesFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      SearchSchedulesFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      SearchSchedulesFragment_MembersInjector.setClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      SearchSchedulesFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      SearchSchedulesFragment_MembersInjector.setPresenter(instance, (SearchSchedulesPresenter) flavorActivityComponentImpl.searchSchedulesPresenterProvider.get());
      return instance;
    }

    private SearchTripPointFragment injectSearchTripPointFragment2(SearchTripPointFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      SearchTripPointFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      SearchTripPointFragment_MembersInjector.setClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      SearchTripPointFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      SearchTripPointFragment_MembersInjector.setPresenter(instance, (SearchTripPointPresenter) flavorActivityComponentImpl.searchTripPointPresenterProvider.get());
      return instance;
    }

    private ServiceDescriptionFragment injectServiceDescriptionFragment2(ServiceDescriptionFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      BaseEditFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      BaseEditFragment_MembersInjector.setClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      BaseEditFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      BaseEditFragment_MembersInjector.setNavigator(instance, (Navigator) flavorActivityComponentImpl.navigatorProvider.get());
      BaseEditFragment_MembersInjector.setStringFormatter(instance, (StringFormatter) flavorActivityComponentImpl.stringFormatterProvider.get());
      ServiceDescriptionFragment_MembersInjector.injectPresenter(instance, (ServiceDescriptionPresenter) flavorActivityComponentImpl.serviceDescriptionPresenterProvider.get());
      ServiceDescriptionFragment_MembersInjector.injectImageManager(instance, (ImageManager) flavorActivityComponentImpl.imageManagerProvider.get());
      ServiceDescriptionFragment_MembersInjector.injectWebViewKlientFactory(instance, (WebViewKlientFactory) flavorActivityComponentImpl.webViewKlientFactoryProvider.get());
      return instance;
    }

    private ServiceListFragment injectServiceListFragment2(ServiceListFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      ServiceListFragment_MembersInjector.injectPresenter(instance, (ServiceListPresenter) flavorActivityComponentImpl.serviceListPresenterProvider.get());
      ServiceListFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      ServiceListFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      return instance;
    }

    private SignInFragment injectSignInFragment2(SignInFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      SignInFragment_MembersInjector.setPresenter(instance, (SignInPresenter) flavorActivityComponentImpl.signInPresenterProvider.get());
      SignInFragment_MembersInjector.setGoogleSignInController(instance, (GoogleSignInController) googleSignInControllerProvider.get());
      SignInFragment_MembersInjector.setFacebookSignInController(instance, (FacebookSignInController) facebookSignInControllerProvider.get());
      SignInFragment_MembersInjector.setCheckSubscriptionController(instance, (CheckSubscriptionController) flavorActivityComponentImpl.checkSubscriptionControllerProvider.get());
      SignInFragment_MembersInjector.setEShopPreferences(instance, (EShopPreferences) flavorActivityComponentImpl.eShopPreferencesProvider.get());
      SignInFragment_MembersInjector.setWebViewKlientFactory(instance, (WebViewKlientFactory) flavorActivityComponentImpl.webViewKlientFactoryProvider.get());
      SignInFragment_MembersInjector.setNavigator(instance, (Navigator) flavorActivityComponentImpl.navigatorProvider.get());
      SignInFragment_MembersInjector.setUserPreferences(instance, (UserPreferences) flavorActivityComponentImpl.userPreferencesProvider.get());
      return instance;
    }

    private StationDetailFragment injectStationDetailFragment2(StationDetailFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      StationDetailFragment_MembersInjector.setPresenter(instance, (StationDetailPresenter) stationDetailPresenterProvider.get());
      StationDetailFragment_MembersInjector.setStringFormatter(instance, (StringFormatter) flavorActivityComponentImpl.stringFormatterProvider.get());
      StationDetailFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      StationDetailFragment_MembersInjector.setClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      StationDetailFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      StationDetailFragment_MembersInjector.setDeviceDimensionManager(instance, (DeviceDimensionManager) flavorActivityComponentImpl.provideDeviceDimensionManagerProvider.get());
      StationDetailFragment_MembersInjector.setMapWrapper(instance, (MapWrapper) flavorActivityComponentImpl.provideMapWrapperProvider.get());
      StationDetailFragment_MembersInjector.setDeviceIndependentConverter(instance, (DeviceIndependentConverter) flavorActivityComponentImpl.deviceIndependentConverterProvider.get());
      StationDetailFragment_MembersInjector.setMarkerMapper(instance, (MapMarkerMapper) flavorActivityComponentImpl.mapMarkerMapperProvider.get());
      StationDetailFragment_MembersInjector.setMapInfoWindowProvider(instance, (MapInfoWindowProvider) flavorActivityComponentImpl.mapInfoWindowProviderProvider.get());
      StationDetailFragment_MembersInjector.setTrainStationManager(instance, (TrainStationManager) flavorActivityComponentImpl.provideTrainStationManagerProvider.get());
      StationDetailFragment_MembersInjector.setFavoriteVisualController(instance, (FavoriteVisualController) flavorActivityComponentImpl.favoriteVisualControllerProvider.get());
      StationDetailFragment_MembersInjector.setCheckSubscriptionController(instance, (CheckSubscriptionController) flavorActivityComponentImpl.checkSubscriptionControllerProvider.get());
      return instance;
    }

    private StopDetailsFragment injectStopDetailsFragment2(StopDetailsFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      StopDetailsFragment_MembersInjector.setPresenter(instance, (StopDetailsPresenter) flavorActivityComponentImpl.stopDetailsPresenterProvider.get());
      StopDetailsFragment_MembersInjector.setStringFormatter(instance, (StringFormatter) flavorActivityComponentImpl.stringFormatterProvider.get());
      StopDetailsFragment_MembersInjector.setColorProvider(instance, (ColorProvider) flavorActivityComponentImpl.colorProviderProvider.get());
      StopDetailsFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      StopDetailsFragment_MembersInjector.setAnimationManager(instance, (AnimationManager) flavorActivityComponentImpl.provideAnimationManagerProvider.get());
      StopDetailsFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      StopDetailsFragment_MembersInjector.setClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      StopDetailsFragment_MembersInjector.setDrawablePainter(instance, (DrawablePainter) flavorActivityComponentImpl.drawablePainterProvider.get());
      StopDetailsFragment_MembersInjector.setDeviceDimensionManager(instance, (DeviceDimensionManager) flavorActivityComponentImpl.provideDeviceDimensionManagerProvider.get());
      StopDetailsFragment_MembersInjector.setDeviceIndependentConverter(instance, (DeviceIndependentConverter) flavorActivityComponentImpl.deviceIndependentConverterProvider.get());
      StopDetailsFragment_MembersInjector.setMapWrapper(instance, (MapWrapper) flavorActivityComponentImpl.provideMapWrapperProvider.get());
      StopDetailsFragment_MembersInjector.setMarkerMapper(instance, (MapMarkerMapper) flavorActivityComponentImpl.mapMarkerMapperProvider.get());
      StopDetailsFragment_MembersInjector.setMapInfoWindowProvider(instance, (MapInfoWindowProvider) flavorActivityComponentImpl.mapInfoWindowProviderProvider.get());
      StopDetailsFragment_MembersInjector.setMacaroonConfigurationProvider(instance, (MacaroonConfigurationProvider) flavorActivityComponentImpl.macaroonConfigurationProviderProvider.get());
      StopDetailsFragment_MembersInjector.setFavoriteVisualController(instance, (FavoriteVisualController) flavorActivityComponentImpl.favoriteVisualControllerProvider.get());
      StopDetailsFragment_MembersInjector.setCheckSubscriptionController(instance, (CheckSubscriptionController) flavorActivityComponentImpl.checkSubscriptionControllerProvider.get());
      return instance;
    }

    private SubscriptionServiceFragment injectSubscriptionServiceFragment2(SubscriptionServiceFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      SubscriptionServiceFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      SubscriptionServiceFragment_MembersInjector.injectSignInModelManager(instance, (SignInModelManager) flavorActivityComponentImpl.signInModelManagerProvider.get());
      return instance;
    }

    private TimePickerFragment injectTimePickerFragment2(TimePickerFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      TimePickerFragment_MembersInjector.injectTimeUnitConverter(instance, (TimeUnitConverter) flavorActivityComponentImpl.timeUnitConverterProvider.get());
      TimePickerFragment_MembersInjector.injectPresenter(instance, (TimePickerPresenter) flavorActivityComponentImpl.timePickerPresenterProvider.get());
      return instance;
    }

    private TimeTableLineFragment injectTimeTableLineFragment2(TimeTableLineFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      TimeTableLineFragment_MembersInjector.injectPresenter(instance, (TimeTableLinePresenter) flavorActivityComponentImpl.timeTableLinePresenterProvider.get());
      TimeTableLineFragment_MembersInjector.injectFavoriteVisualController(instance, (FavoriteVisualController) flavorActivityComponentImpl.favoriteVisualControllerProvider.get());
      TimeTableLineFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      TimeTableLineFragment_MembersInjector.injectColorProvider(instance, (ColorProvider) flavorActivityComponentImpl.colorProviderProvider.get());
      TimeTableLineFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      TimeTableLineFragment_MembersInjector.injectClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      TimeTableLineFragment_MembersInjector.injectMacaroonConfigurationProvider(instance, (MacaroonConfigurationProvider) flavorActivityComponentImpl.macaroonConfigurationProviderProvider.get());
      TimeTableLineFragment_MembersInjector.injectStringFormatter(instance, (StringFormatter) flavorActivityComponentImpl.stringFormatterProvider.get());
      TimeTableLineFragment_MembersInjector.injectAnimationManager(instance, (AnimationManager) flavorActivityComponentImpl.provideAnimationManagerProvider.get());
      TimeTableLineFragment_MembersInjector.injectDrawablePainter(instance, (DrawablePainter) flavorActivityComponentImpl.drawablePainterProvider.get());
      return instance;
    }

    private TimeTableStationFragment injectTimeTableStationFragment2(TimeTableStationFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      TimeTableStationFragment_MembersInjector.injectClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      TimeTableStationFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      TimeTableStationFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      TimeTableStationFragment_MembersInjector.injectErrorElementProvider(instance, (ErrorElementProvider) flavorActivityComponentImpl.errorElementProviderProvider.get());
      return instance;
    }

    private TimeTableStopFragment injectTimeTableStopFragment2(TimeTableStopFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      TimeTableStopFragment_MembersInjector.injectPresenter(instance, (TimeTableStopPresenter) flavorActivityComponentImpl.timeTableStopPresenterProvider.get());
      TimeTableStopFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      TimeTableStopFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      TimeTableStopFragment_MembersInjector.injectClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      return instance;
    }

    private StopInfoWindowFragment injectStopInfoWindowFragment2(StopInfoWindowFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      StopInfoWindowFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      StopInfoWindowFragment_MembersInjector.setDistanceCalculator(instance, (DistanceCalculator) flavorActivityComponentImpl.distanceCalculatorProvider.get());
      StopInfoWindowFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      StopInfoWindowFragment_MembersInjector.setPresenter(instance, (StopInfoWindowPresenter) flavorActivityComponentImpl.stopInfoWindowPresenterProvider.get());
      StopInfoWindowFragment_MembersInjector.setStringFormatter(instance, (StringFormatter) flavorActivityComponentImpl.stringFormatterProvider.get());
      StopInfoWindowFragment_MembersInjector.setUnitProvider(instance, (UnitProvider) flavorActivityComponentImpl.provideUnitProviderProvider.get());
      return instance;
    }

    private PlaceInfoWindowFragment injectPlaceInfoWindowFragment2(PlaceInfoWindowFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      PlaceInfoWindowFragment_MembersInjector.setCheckSubscriptionController(instance, (CheckSubscriptionController) flavorActivityComponentImpl.checkSubscriptionControllerProvider.get());
      PlaceInfoWindowFragment_MembersInjector.setDeviceIndependentConverter(instance, (DeviceIndependentConverter) flavorActivityComponentImpl.deviceIndependentConverterProvider.get());
      PlaceInfoWindowFragment_MembersInjector.setDistanceCalculator(instance, (DistanceCalculator) flavorActivityComponentImpl.distanceCalculatorProvider.get());
      PlaceInfoWindowFragment_MembersInjector.setPresenter(instance, (InfoWindowPresenter) flavorActivityComponentImpl.infoWindowPresenterProvider.get());
      PlaceInfoWindowFragment_MembersInjector.setStringFormatter(instance, (StringFormatter) flavorActivityComponentImpl.stringFormatterProvider.get());
      PlaceInfoWindowFragment_MembersInjector.setUnitProvider(instance, (UnitProvider) flavorActivityComponentImpl.provideUnitProviderProvider.get());
      return instance;
    }

    private BikeStationInfoWindowFragment injectBikeStationInfoWindowFragment2(BikeStationInfoWindowFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      BikeStationInfoWindowFragment_MembersInjector.setCheckSubscriptionController(instance, (CheckSubscriptionController) flavorActivityComponentImpl.checkSubscriptionControllerProvider.get());
      BikeStationInfoWindowFragment_MembersInjector.setDeviceIndependentConverter(instance, (DeviceIndependentConverter) flavorActivityComponentImpl.deviceIndependentConverterProvider.get());
      BikeStationInfoWindowFragment_MembersInjector.setDistanceCalculator(instance, (DistanceCalculator) flavorActivityComponentImpl.distanceCalculatorProvider.get());
      BikeStationInfoWindowFragment_MembersInjector.setPresenter(instance, (InfoWindowPresenter) flavorActivityComponentImpl.infoWindowPresenterProvider.get());
      BikeStationInfoWindowFragment_MembersInjector.setStringFormatter(instance, (StringFormatter) flavorActivityComponentImpl.stringFormatterProvider.get());
      BikeStationInfoWindowFragment_MembersInjector.setUnitProvider(instance, (UnitProvider) flavorActivityComponentImpl.provideUnitProviderProvider.get());
      BikeStationInfoWindowFragment_MembersInjector.setUserPreferences(instance, (UserPreferences) flavorActivityComponentImpl.userPreferencesProvider.get());
      return instance;
    }

    private TrainStationInfoFragment injectTrainStationInfoFragment2(TrainStationInfoFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      TrainStationInfoFragment_MembersInjector.setCheckSubscriptionController(instance, (CheckSubscriptionController) flavorActivityComponentImpl.checkSubscriptionControllerProvider.get());
      TrainStationInfoFragment_MembersInjector.setDeviceIndependentConverter(instance, (DeviceIndependentConverter) flavorActivityComponentImpl.deviceIndependentConverterProvider.get());
      TrainStationInfoFragment_MembersInjector.setDistanceCalculator(instance, (DistanceCalculator) flavorActivityComponentImpl.distanceCalculatorProvider.get());
      TrainStationInfoFragment_MembersInjector.setPresenter(instance, (InfoWindowPresenter) flavorActivityComponentImpl.infoWindowPresenterProvider.get());
      TrainStationInfoFragment_MembersInjector.setStringFormatter(instance, (StringFormatter) flavorActivityComponentImpl.stringFormatterProvider.get());
      TrainStationInfoFragment_MembersInjector.setTrainStationManager(instance, (TrainStationManager) flavorActivityComponentImpl.provideTrainStationManagerProvider.get());
      TrainStationInfoFragment_MembersInjector.setUnitProvider(instance, (UnitProvider) flavorActivityComponentImpl.provideUnitProviderProvider.get());
      return instance;
    }

    private ParkingInfoWindowFragment injectParkingInfoWindowFragment2(ParkingInfoWindowFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      ParkingInfoWindowFragment_MembersInjector.setDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      ParkingInfoWindowFragment_MembersInjector.setDeviceIndependentConverter(instance, (DeviceIndependentConverter) flavorActivityComponentImpl.deviceIndependentConverterProvider.get());
      ParkingInfoWindowFragment_MembersInjector.setDistanceCalculator(instance, (DistanceCalculator) flavorActivityComponentImpl.distanceCalculatorProvider.get());
      ParkingInfoWindowFragment_MembersInjector.setPresenter(instance, (InfoWindowPresenter) flavorActivityComponentImpl.infoWindowPresenterProvider.get());
      ParkingInfoWindowFragment_MembersInjector.setStringFormatter(instance, (StringFormatter) flavorActivityComponentImpl.stringFormatterProvider.get());
      ParkingInfoWindowFragment_MembersInjector.setUnitProvider(instance, (UnitProvider) flavorActivityComponentImpl.provideUnitProviderProvider.get());
      return instance;
    }

    private AirportInfoFragment injectAirportInfoFragment2(AirportInfoFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      AirportInfoFragment_MembersInjector.setAirportManager(instance, (AirportManager) flavorActivityComponentImpl.provideAirportManagerProvider.get());
      AirportInfoFragment_MembersInjector.setDeviceIndependentConverter(instance, (DeviceIndependentConverter) flavorActivityComponentImpl.deviceIndependentConverterProvider.get());
      AirportInfoFragment_MembersInjector.setDistanceCalculator(instance, (DistanceCalculator) flavorActivityComponentImpl.distanceCalculatorProvider.get());
      AirportInfoFragment_MembersInjector.setHomeConfigProvider(instance, (HomeConfigProvider) flavorActivityComponentImpl.homeConfigProviderProvider.get());
      AirportInfoFragment_MembersInjector.setPresenter(instance, (InfoWindowPresenter) flavorActivityComponentImpl.infoWindowPresenterProvider.get());
      AirportInfoFragment_MembersInjector.setStringFormatter(instance, (StringFormatter) flavorActivityComponentImpl.stringFormatterProvider.get());
      AirportInfoFragment_MembersInjector.setUnitProvider(instance, (UnitProvider) flavorActivityComponentImpl.provideUnitProviderProvider.get());
      return instance;
    }

    private TrafficEventInfoWindowFragment injectTrafficEventInfoWindowFragment2(TrafficEventInfoWindowFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      TrafficEventInfoWindowFragment_MembersInjector.setDistanceCalculator(instance, (DistanceCalculator) flavorActivityComponentImpl.distanceCalculatorProvider.get());
      TrafficEventInfoWindowFragment_MembersInjector.setUnitProvider(instance, (UnitProvider) flavorActivityComponentImpl.provideUnitProviderProvider.get());
      return instance;
    }

    private RoadEventInfoWindowFragment injectRoadEventInfoWindowFragment2(RoadEventInfoWindowFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      RoadEventInfoWindowFragment_MembersInjector.setDistanceCalculator(instance, (DistanceCalculator) flavorActivityComponentImpl.distanceCalculatorProvider.get());
      RoadEventInfoWindowFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      RoadEventInfoWindowFragment_MembersInjector.setDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      return instance;
    }

    private CarSharingStationInfoWindowFragment injectCarSharingStationInfoWindowFragment2(CarSharingStationInfoWindowFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      CarSharingStationInfoWindowFragment_MembersInjector.setDeviceIndependentConverter(instance, (DeviceIndependentConverter) flavorActivityComponentImpl.deviceIndependentConverterProvider.get());
      CarSharingStationInfoWindowFragment_MembersInjector.setDistanceCalculator(instance, (DistanceCalculator) flavorActivityComponentImpl.distanceCalculatorProvider.get());
      CarSharingStationInfoWindowFragment_MembersInjector.setPresenter(instance, (CarSharingStationInfoWindowPresenter) flavorActivityComponentImpl.carSharingStationInfoWindowPresenterProvider.get());
      CarSharingStationInfoWindowFragment_MembersInjector.setUnitProvider(instance, (UnitProvider) flavorActivityComponentImpl.provideUnitProviderProvider.get());
      return instance;
    }

    private SelectEventTypeFragment injectSelectEventTypeFragment2(SelectEventTypeFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      SelectEventTypeFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      return instance;
    }

    private SelectLineOrStopFragment injectSelectLineOrStopFragment2(SelectLineOrStopFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      SelectLineOrStopFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      return instance;
    }

    private SelectEquipmentTypeFragment injectSelectEquipmentTypeFragment2(SelectEquipmentTypeFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      SelectEquipmentTypeFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      return instance;
    }

    private SelectAffluenceFragment injectSelectAffluenceFragment2(SelectAffluenceFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      SelectAffluenceFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      return instance;
    }

    private CommentEventFragment injectCommentEventFragment2(CommentEventFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      CommentEventFragment_MembersInjector.setUseCaseFactory(instance, (UseCaseFactory) flavorActivityComponentImpl.provideUseCaseFactoryProvider.get());
      CommentEventFragment_MembersInjector.setUserPreferences(instance, (UserPreferences) flavorActivityComponentImpl.userPreferencesProvider.get());
      return instance;
    }

    private SelectRoadEventTypeFragment injectSelectRoadEventTypeFragment2(SelectRoadEventTypeFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      SelectRoadEventTypeFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      return instance;
    }

    private TrafficEventDetailsFragment injectTrafficEventDetailsFragment2(TrafficEventDetailsFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      TrafficEventDetailsFragment_MembersInjector.injectPresenter(instance, (TrafficEventDetailsPresenter) flavorActivityComponentImpl.trafficEventDetailsPresenterProvider.get());
      return instance;
    }

    private MisplacedStopFragment injectMisplacedStopFragment2(MisplacedStopFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      MisplacedStopFragment_MembersInjector.setDistanceCalculator(instance, (DistanceCalculator) flavorActivityComponentImpl.distanceCalculatorProvider.get());
      MisplacedStopFragment_MembersInjector.setBitmapManager(instance, (BitmapManager) flavorActivityComponentImpl.provideBitmapManagerProvider.get());
      MisplacedStopFragment_MembersInjector.setClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      MisplacedStopFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      MisplacedStopFragment_MembersInjector.setMapWrapper(instance, (MapWrapper) flavorActivityComponentImpl.provideMapWrapperProvider.get());
      return instance;
    }

    private TripDetailsFragment injectTripDetailsFragment2(TripDetailsFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      BaseLocalisationFragment_MembersInjector.setLocationServicesController(instance, (LocationServicesController) locationServicesControllerProvider.get());
      BaseLocalisationFragment_MembersInjector.setSensorController(instance, (SensorController) flavorActivityComponentImpl.sensorControllerProvider.get());
      TripDetailsFragment_MembersInjector.injectMapWrapper(instance, (MapWrapper) flavorActivityComponentImpl.provideMapWrapperProvider.get());
      TripDetailsFragment_MembersInjector.injectDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      TripDetailsFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      TripDetailsFragment_MembersInjector.injectColorProvider(instance, (ColorProvider) flavorActivityComponentImpl.colorProviderProvider.get());
      TripDetailsFragment_MembersInjector.injectDeviceIndependentConverter(instance, (DeviceIndependentConverter) flavorActivityComponentImpl.deviceIndependentConverterProvider.get());
      TripDetailsFragment_MembersInjector.injectPresenter(instance, (TripDetailsPresenter) flavorActivityComponentImpl.tripDetailsPresenterProvider.get());
      TripDetailsFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      TripDetailsFragment_MembersInjector.injectClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      TripDetailsFragment_MembersInjector.injectMarkerMapper(instance, (MapMarkerMapper) flavorActivityComponentImpl.mapMarkerMapperProvider.get());
      TripDetailsFragment_MembersInjector.injectDrawablePainter(instance, (DrawablePainter) flavorActivityComponentImpl.drawablePainterProvider.get());
      TripDetailsFragment_MembersInjector.injectJsonParser(instance, (JsonParser) flavorActivityComponentImpl.jsonParserProvider.get());
      TripDetailsFragment_MembersInjector.injectShareOptionIntentFactory(instance, (ShareOptionIntentFactory) flavorActivityComponentImpl.provideShareOptionIntentFactoryProvider.get());
      TripDetailsFragment_MembersInjector.injectInAppReviewController(instance, (InAppReviewController) flavorActivityComponentImpl.provideInAppReviewControllerProvider.get());
      TripDetailsFragment_MembersInjector.injectMapInfoWindowProvider(instance, (MapInfoWindowProvider) flavorActivityComponentImpl.mapInfoWindowProviderProvider.get());
      return instance;
    }

    private TripPlannerFragment injectTripPlannerFragment2(TripPlannerFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      BaseLocalisationFragment_MembersInjector.setLocationServicesController(instance, (LocationServicesController) locationServicesControllerProvider.get());
      BaseLocalisationFragment_MembersInjector.setSensorController(instance, (SensorController) flavorActivityComponentImpl.sensorControllerProvider.get());
      TripPlannerFragment_MembersInjector.injectAnimationManager(instance, (AnimationManager) flavorActivityComponentImpl.provideAnimationManagerProvider.get());
      TripPlannerFragment_MembersInjector.injectColorProvider(instance, (ColorProvider) flavorActivityComponentImpl.colorProviderProvider.get());
      TripPlannerFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      TripPlannerFragment_MembersInjector.injectDeviceDimensionManager(instance, (DeviceDimensionManager) flavorActivityComponentImpl.provideDeviceDimensionManagerProvider.get());
      TripPlannerFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      TripPlannerFragment_MembersInjector.injectClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      TripPlannerFragment_MembersInjector.injectPresenter(instance, (TripPlannerPresenter) flavorActivityComponentImpl.tripPlannerPresenterProvider.get());
      TripPlannerFragment_MembersInjector.injectTimeUnitConverter(instance, (TimeUnitConverter) flavorActivityComponentImpl.timeUnitConverterProvider.get());
      TripPlannerFragment_MembersInjector.injectFavoriteVisualController(instance, (FavoriteVisualController) flavorActivityComponentImpl.favoriteVisualControllerProvider.get());
      TripPlannerFragment_MembersInjector.injectDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      TripPlannerFragment_MembersInjector.injectDeviceIndependentConverter(instance, (DeviceIndependentConverter) flavorActivityComponentImpl.deviceIndependentConverterProvider.get());
      return instance;
    }

    private TripPointListFragment injectTripPointListFragment2(TripPointListFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      TripPointListFragment_MembersInjector.injectFavoriteVisualController(instance, (FavoriteVisualController) flavorActivityComponentImpl.favoriteVisualControllerProvider.get());
      TripPointListFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      return instance;
    }

    private TicketDetailFragment injectTicketDetailFragment2(TicketDetailFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      TicketDetailFragment_MembersInjector.injectDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      TicketDetailFragment_MembersInjector.injectQRCodeGenerator(instance, (QrCodeGenerator) flavorActivityComponentImpl.provideQrCodeGeneratorProvider.get());
      TicketDetailFragment_MembersInjector.injectImageManager(instance, (ImageManager) flavorActivityComponentImpl.imageManagerProvider.get());
      TicketDetailFragment_MembersInjector.injectColorProvider(instance, (ColorProvider) flavorActivityComponentImpl.colorProviderProvider.get());
      TicketDetailFragment_MembersInjector.injectValidationTimerFactory(instance, (ValidationTimerFactory) flavorActivityComponentImpl.validationTimerFactoryProvider.get());
      TicketDetailFragment_MembersInjector.injectPresenter(instance, (TicketDetailFragmentPresenter) flavorActivityComponentImpl.ticketDetailFragmentPresenterProvider.get());
      return instance;
    }

    private MyAccountPinCodeListFragment injectMyAccountPinCodeListFragment2(MyAccountPinCodeListFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      return instance;
    }

    private FavoriteListFragment injectFavoriteListFragment2(FavoriteListFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      FavoriteListFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      FavoriteListFragment_MembersInjector.setPresenter(instance, (FavoriteListFragmentPresenter) flavorActivityComponentImpl.favoriteListFragmentPresenterProvider.get());
      FavoriteListFragment_MembersInjector.setClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      FavoriteListFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      return instance;
    }

    private WalletFragment injectWalletFragment2(WalletFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      WalletFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      WalletFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      WalletFragment_MembersInjector.injectDrawablePainter(instance, (DrawablePainter) flavorActivityComponentImpl.drawablePainterProvider.get());
      WalletFragment_MembersInjector.injectColorProvider(instance, (ColorProvider) flavorActivityComponentImpl.colorProviderProvider.get());
      WalletFragment_MembersInjector.injectPresenter(instance, (WalletFragmentPresenter) flavorActivityComponentImpl.walletFragmentPresenterProvider.get());
      WalletFragment_MembersInjector.injectCheckSubscriptionController(instance, (CheckSubscriptionController) flavorActivityComponentImpl.checkSubscriptionControllerProvider.get());
      return instance;
    }

    private WalletTicketsFragment injectWalletTicketsFragment2(WalletTicketsFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      WalletTicketsFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      WalletTicketsFragment_MembersInjector.injectColorProvider(instance, (ColorProvider) flavorActivityComponentImpl.colorProviderProvider.get());
      WalletTicketsFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      WalletTicketsFragment_MembersInjector.injectErrorElementProvider(instance, (ErrorElementProvider) flavorActivityComponentImpl.errorElementProviderProvider.get());
      WalletTicketsFragment_MembersInjector.injectOfflineValidationReceiver(instance, (OfflineValidationReceiver) flavorActivityComponentImpl.offlineValidationReceiverProvider.get());
      WalletTicketsFragment_MembersInjector.injectPresenter(instance, (WalletTicketPresenter) flavorActivityComponentImpl.walletTicketPresenterProvider.get());
      WalletTicketsFragment_MembersInjector.injectTerEntityMapper(instance, (TerEntityMapper) flavorActivityComponentImpl.terEntityMapperProvider.get());
      WalletTicketsFragment_MembersInjector.injectUseCaseFactory(instance, (UseCaseFactory) flavorActivityComponentImpl.provideUseCaseFactoryProvider.get());
      return instance;
    }

    private BasketFragment injectBasketFragment2(BasketFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      BasketFragment_MembersInjector.setPresenter(instance, (BasketPresenter) flavorActivityComponentImpl.basketPresenterProvider.get());
      BasketFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      BasketFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      return instance;
    }

    private BuyTicketsFragment injectBuyTicketsFragment2(BuyTicketsFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      BuyTicketsFragment_MembersInjector.injectImageManager(instance, (ImageManager) flavorActivityComponentImpl.imageManagerProvider.get());
      BuyTicketsFragment_MembersInjector.injectClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      BuyTicketsFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      BuyTicketsFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      BuyTicketsFragment_MembersInjector.injectPresenter(instance, (BuyTicketsPresenter) flavorActivityComponentImpl.buyTicketsPresenterProvider.get());
      return instance;
    }

    private QrCodeScanFragment injectQrCodeScanFragment2(QrCodeScanFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      QrCodeScanFragment_MembersInjector.injectCameraPreviewFactory(instance, (CameraPreviewFactory) flavorActivityComponentImpl.cameraPreviewFactoryProvider.get());
      QrCodeScanFragment_MembersInjector.injectCameraController(instance, (CameraController) provideCameraControllerProvider.get());
      return instance;
    }

    private NFCReaderFragment injectNFCReaderFragment2(NFCReaderFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      NFCReaderFragment_MembersInjector.injectNfcController(instance, (NFCController) flavorActivityComponentImpl.provideNfcControllerProvider.get());
      return instance;
    }

    private DetailOfferFragment injectDetailOfferFragment2(DetailOfferFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      DetailOfferFragment_MembersInjector.injectDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      return instance;
    }

    private BuyTicketsDetailFragment injectBuyTicketsDetailFragment2(BuyTicketsDetailFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      BuyTicketsDetailFragment_MembersInjector.injectDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      BuyTicketsDetailFragment_MembersInjector.injectImageManager(instance, (ImageManager) flavorActivityComponentImpl.imageManagerProvider.get());
      BuyTicketsDetailFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      BuyTicketsDetailFragment_MembersInjector.injectPresenter(instance, (BuyTicketsDetailPresenter) flavorActivityComponentImpl.buyTicketsDetailPresenterProvider.get());
      return instance;
    }

    private OpenServiceFragment injectOpenServiceFragment2(OpenServiceFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      OpenServiceFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      OpenServiceFragment_MembersInjector.injectPresenter(instance, (OpenServicePresenter) flavorActivityComponentImpl.openServicePresenterProvider.get());
      return instance;
    }

    private ValidationFragment injectValidationFragment2(ValidationFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      ValidationFragment_MembersInjector.injectNfcController(instance, (NFCController) flavorActivityComponentImpl.provideNfcControllerProvider.get());
      ValidationFragment_MembersInjector.injectCurrencyProvider(instance, (CurrencyProvider) flavorActivityComponentImpl.currencyProviderProvider.get());
      ValidationFragment_MembersInjector.injectErrorElementProvider(instance, (ErrorElementProvider) flavorActivityComponentImpl.errorElementProviderProvider.get());
      ValidationFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      ValidationFragment_MembersInjector.injectClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      ValidationFragment_MembersInjector.injectColorProvider(instance, (ColorProvider) flavorActivityComponentImpl.colorProviderProvider.get());
      ValidationFragment_MembersInjector.injectPresenter(instance, (ValidationFragmentPresenter) flavorActivityComponentImpl.validationFragmentPresenterProvider.get());
      ValidationFragment_MembersInjector.injectInAppReviewController(instance, (InAppReviewController) flavorActivityComponentImpl.provideInAppReviewControllerProvider.get());
      return instance;
    }

    private ValidationDetailsFragment injectValidationDetailsFragment2(ValidationDetailsFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      ValidationDetailsFragment_MembersInjector.injectPresenter(instance, (ValidationDetailsPresenter) flavorActivityComponentImpl.validationDetailsPresenterProvider.get());
      ValidationDetailsFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      ValidationDetailsFragment_MembersInjector.injectClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      ValidationDetailsFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      ValidationDetailsFragment_MembersInjector.injectImageManager(instance, (ImageManager) flavorActivityComponentImpl.imageManagerProvider.get());
      ValidationDetailsFragment_MembersInjector.injectDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      ValidationDetailsFragment_MembersInjector.injectDrawablePainter(instance, (DrawablePainter) flavorActivityComponentImpl.drawablePainterProvider.get());
      return instance;
    }

    private ValidityOfferFragment injectValidityOfferFragment2(ValidityOfferFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      ValidityOfferFragment_MembersInjector.injectTimeUnitConverter(instance, (TimeUnitConverter) flavorActivityComponentImpl.timeUnitConverterProvider.get());
      ValidityOfferFragment_MembersInjector.injectDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      return instance;
    }

    private BuyTicketsConfirmationFragment injectBuyTicketsConfirmationFragment2(BuyTicketsConfirmationFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      BuyTicketsConfirmationFragment_MembersInjector.injectDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      BuyTicketsConfirmationFragment_MembersInjector.injectStringFormatter(instance, (StringFormatter) flavorActivityComponentImpl.stringFormatterProvider.get());
      BuyTicketsConfirmationFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      BuyTicketsConfirmationFragment_MembersInjector.injectPresenter(instance, (BuyTicketConfirmationPresenter) flavorActivityComponentImpl.buyTicketConfirmationPresenterProvider.get());
      return instance;
    }

    private ThreeDSecureFragment injectThreeDSecureFragment2(ThreeDSecureFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      ThreeDSecureFragment_MembersInjector.injectPresenter(instance, (ThreeDSecurePresenter) flavorActivityComponentImpl.threeDSecurePresenterProvider.get());
      ThreeDSecureFragment_MembersInjector.injectWebViewClientFactory(instance, (WebViewKlientFactory) flavorActivityComponentImpl.webViewKlientFactoryProvider.get());
      ThreeDSecureFragment_MembersInjector.injectListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      return instance;
    }

    private AccountMobilityInfoFormFragment injectAccountMobilityInfoFormFragment2(AccountMobilityInfoFormFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      BaseEditFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      BaseEditFragment_MembersInjector.setClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      BaseEditFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      BaseEditFragment_MembersInjector.setNavigator(instance, (Navigator) flavorActivityComponentImpl.navigatorProvider.get());
      BaseEditFragment_MembersInjector.setStringFormatter(instance, (StringFormatter) flavorActivityComponentImpl.stringFormatterProvider.get());
      AccountMobilityInfoFormFragment_MembersInjector.injectDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      AccountMobilityInfoFormFragment_MembersInjector.injectPresenter(instance, (MyAccountMobilityInfoPresenter) flavorActivityComponentImpl.myAccountMobilityInfoPresenterProvider.get());
      return instance;
    }

    private AccountMobilityCguFragment injectAccountMobilityCguFragment2(AccountMobilityCguFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      AccountMobilityCguFragment_MembersInjector.injectNavigator(instance, (Navigator) flavorActivityComponentImpl.navigatorProvider.get());
      AccountMobilityCguFragment_MembersInjector.injectUseCaseFactory(instance, (UseCaseFactory) flavorActivityComponentImpl.provideUseCaseFactoryProvider.get());
      AccountMobilityCguFragment_MembersInjector.injectEShopPreferences(instance, (EShopPreferences) flavorActivityComponentImpl.eShopPreferencesProvider.get());
      AccountMobilityCguFragment_MembersInjector.injectErrorElementProvider(instance, (ErrorElementProvider) flavorActivityComponentImpl.errorElementProviderProvider.get());
      AccountMobilityCguFragment_MembersInjector.injectUserPreferences(instance, (UserPreferences) flavorActivityComponentImpl.userPreferencesProvider.get());
      AccountMobilityCguFragment_MembersInjector.injectWebViewKlientFactory(instance, (WebViewKlientFactory) flavorActivityComponentImpl.webViewKlientFactoryProvider.get());
      return instance;
    }

    private ActiveTicketInformationFragment injectActiveTicketInformationFragment2(ActiveTicketInformationFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      ActiveTicketInformationFragment_MembersInjector.injectPresenter(instance, (TerActiveTicketInformationPresenter) flavorActivityComponentImpl.terActiveTicketInformationPresenterProvider.get());
      ActiveTicketInformationFragment_MembersInjector.injectWebViewClientFactory(instance, (WebViewKlientFactory) flavorActivityComponentImpl.webViewKlientFactoryProvider.get());
      ActiveTicketInformationFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      ActiveTicketInformationFragment_MembersInjector.injectImageManager(instance, (ImageManager) flavorActivityComponentImpl.imageManagerProvider.get());
      return instance;
    }

    private ServiceDetailsEShopFragment injectServiceDetailsEShopFragment2(ServiceDetailsEShopFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      ServiceDetailsEShopFragment_MembersInjector.injectServiceDetailsEShopPresenter(instance, (ServiceDetailsEShopPresenter) flavorActivityComponentImpl.serviceDetailsEShopPresenterProvider.get());
      ServiceDetailsEShopFragment_MembersInjector.injectColorProvider(instance, (ColorProvider) flavorActivityComponentImpl.colorProviderProvider.get());
      ServiceDetailsEShopFragment_MembersInjector.injectDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      return instance;
    }

    private WebPaymentEShopFragment injectWebPaymentEShopFragment2(WebPaymentEShopFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      WebPaymentEShopFragment_MembersInjector.injectEShopPresenter(instance, (WebPaymentEShopPresenter) flavorActivityComponentImpl.webPaymentEShopPresenterProvider.get());
      WebPaymentEShopFragment_MembersInjector.injectClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      WebPaymentEShopFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      return instance;
    }

    private AddNewCardEShopFragment injectAddNewCardEShopFragment2(AddNewCardEShopFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      AddNewCardEShopFragment_MembersInjector.injectDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      AddNewCardEShopFragment_MembersInjector.injectPresenter(instance, (AddNewCardEShopPresenter) flavorActivityComponentImpl.addNewCardEShopPresenterProvider.get());
      return instance;
    }

    private OrderHistoryEShopFragment injectOrderHistoryEShopFragment2(OrderHistoryEShopFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      OrderHistoryEShopFragment_MembersInjector.injectPresenter(instance, (OrderHistoryEShopPresenter) flavorActivityComponentImpl.orderHistoryEShopPresenterProvider.get());
      OrderHistoryEShopFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      OrderHistoryEShopFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      OrderHistoryEShopFragment_MembersInjector.injectStringFormatter(instance, (StringFormatter) flavorActivityComponentImpl.stringFormatterProvider.get());
      OrderHistoryEShopFragment_MembersInjector.injectDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      return instance;
    }

    private CardEShopFragment injectCardEShopFragment2(CardEShopFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      BaseEditFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      BaseEditFragment_MembersInjector.setClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      BaseEditFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      BaseEditFragment_MembersInjector.setNavigator(instance, (Navigator) flavorActivityComponentImpl.navigatorProvider.get());
      BaseEditFragment_MembersInjector.setStringFormatter(instance, (StringFormatter) flavorActivityComponentImpl.stringFormatterProvider.get());
      CardEShopFragment_MembersInjector.injectDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      CardEShopFragment_MembersInjector.injectPresenter(instance, (CardEShopPresenter) flavorActivityComponentImpl.cardEShopPresenterProvider.get());
      CardEShopFragment_MembersInjector.injectSignInModelManager(instance, (SignInModelManager) flavorActivityComponentImpl.signInModelManagerProvider.get());
      CardEShopFragment_MembersInjector.injectEShopPreferences(instance, (EShopPreferences) flavorActivityComponentImpl.eShopPreferencesProvider.get());
      return instance;
    }

    private OfferListEShopFragment injectOfferListEShopFragment2(OfferListEShopFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      OfferListEShopFragment_MembersInjector.injectPresenter(instance, (OfferListEShopPresenter) flavorActivityComponentImpl.offerListEShopPresenterProvider.get());
      OfferListEShopFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      OfferListEShopFragment_MembersInjector.injectDeviceIndependentConverter(instance, (DeviceIndependentConverter) flavorActivityComponentImpl.deviceIndependentConverterProvider.get());
      OfferListEShopFragment_MembersInjector.injectWebViewKlientFactory(instance, (WebViewKlientFactory) flavorActivityComponentImpl.webViewKlientFactoryProvider.get());
      return instance;
    }

    private AccountEShopFragment injectAccountEShopFragment2(AccountEShopFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      AccountEShopFragment_MembersInjector.injectDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      AccountEShopFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      AccountEShopFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      AccountEShopFragment_MembersInjector.injectAccountEShopPresenter(instance, (AccountEShopPresenter) flavorActivityComponentImpl.accountEShopPresenterProvider.get());
      AccountEShopFragment_MembersInjector.injectWebViewKlientFactory(instance, (WebViewKlientFactory) flavorActivityComponentImpl.webViewKlientFactoryProvider.get());
      return instance;
    }

    private BasketEShopFragment injectBasketEShopFragment2(BasketEShopFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      BasketEShopFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      BasketEShopFragment_MembersInjector.injectPresenter(instance, (BasketEShopPresenter) flavorActivityComponentImpl.basketEShopPresenterProvider.get());
      BasketEShopFragment_MembersInjector.injectDownloadFileProvider(instance, (fr.ixsator.product.presentation.infrastructure.download.DownloadFileProvider) flavorActivityComponentImpl.downloadFileProviderProvider2.get());
      BasketEShopFragment_MembersInjector.injectWebViewKlientFactory(instance, (WebViewKlientFactory) flavorActivityComponentImpl.webViewKlientFactoryProvider.get());
      BasketEShopFragment_MembersInjector.injectDeviceIndependentConverter(instance, (DeviceIndependentConverter) flavorActivityComponentImpl.deviceIndependentConverterProvider.get());
      return instance;
    }

    private HomeEShopFragment injectHomeEShopFragment2(HomeEShopFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      HomeEShopFragment_MembersInjector.injectPresenter(instance, (HomeEShopPresenter) flavorActivityComponentImpl.homeEShopPresenterProvider.get());
      HomeEShopFragment_MembersInjector.injectNavigator(instance, (Navigator) flavorActivityComponentImpl.navigatorProvider.get());
      return instance;
    }

    private AroundMeEShopFragment injectAroundMeEShopFragment2(AroundMeEShopFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      AroundMeEShopFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      AroundMeEShopFragment_MembersInjector.injectClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      AroundMeEShopFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      AroundMeEShopFragment_MembersInjector.injectDeviceIndependentConverter(instance, (DeviceIndependentConverter) flavorActivityComponentImpl.deviceIndependentConverterProvider.get());
      AroundMeEShopFragment_MembersInjector.injectDeviceDimensionManager(instance, (DeviceDimensionManager) flavorActivityComponentImpl.provideDeviceDimensionManagerProvider.get());
      AroundMeEShopFragment_MembersInjector.injectAroundPositionCalculator(instance, (AroundPositionCalculator) flavorActivityComponentImpl.aroundPositionCalculatorProvider.get());
      AroundMeEShopFragment_MembersInjector.injectMapWrapper(instance, (MapWrapper) flavorActivityComponentImpl.provideMapWrapperProvider.get());
      AroundMeEShopFragment_MembersInjector.injectMapMarkerMapper(instance, (MapMarkerMapper) flavorActivityComponentImpl.mapMarkerMapperProvider.get());
      AroundMeEShopFragment_MembersInjector.injectMapInfoWindowProvider(instance, (MapInfoWindowProvider) flavorActivityComponentImpl.mapInfoWindowProviderProvider.get());
      AroundMeEShopFragment_MembersInjector.injectPresenter(instance, (AroundMeEShopPresenter) flavorActivityComponentImpl.aroundMeEShopPresenterProvider.get());
      return instance;
    }

    private TerByTripResultFragment injectTerByTripResultFragment2(TerByTripResultFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      TerByTripResultFragment_MembersInjector.injectPresenter(instance, (TerByTripResultPresenter) flavorActivityComponentImpl.terByTripResultPresenterProvider.get());
      TerByTripResultFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      TerByTripResultFragment_MembersInjector.injectDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      TerByTripResultFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      return instance;
    }

    private TerDiscountCardFragment injectTerDiscountCardFragment2(TerDiscountCardFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      TerDiscountCardFragment_MembersInjector.injectPresenter(instance, (TerDiscountCardPresenter) flavorActivityComponentImpl.terDiscountCardPresenterProvider.get());
      TerDiscountCardFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      return instance;
    }

    private TerDiscountCardSearchFragment injectTerDiscountCardSearchFragment2(TerDiscountCardSearchFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      TerDiscountCardSearchFragment_MembersInjector.injectPresenter(instance, (TerDiscountCardSearchPresenter) flavorActivityComponentImpl.terDiscountCardSearchPresenterProvider.get());
      TerDiscountCardSearchFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      TerDiscountCardSearchFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      return instance;
    }

    private TerLocationSearchFragment injectTerLocationSearchFragment2(TerLocationSearchFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      TerLocationSearchFragment_MembersInjector.injectPresenter(instance, (TerLocationSearchPresenter) flavorActivityComponentImpl.terLocationSearchPresenterProvider.get());
      TerLocationSearchFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      TerLocationSearchFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      return instance;
    }

    private TerPersonalInfoFragment injectTerPersonalInfoFragment2(TerPersonalInfoFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      TerPersonalInfoFragment_MembersInjector.injectPresenter(instance, (TerPersonalInfoPresenter) flavorActivityComponentImpl.terPersonalInfoPresenterProvider.get());
      TerPersonalInfoFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      TerPersonalInfoFragment_MembersInjector.injectDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      return instance;
    }

    private TerProductListFragment injectTerProductListFragment2(TerProductListFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      TerProductListFragment_MembersInjector.injectPresenter(instance, (TerProductListPresenter) flavorActivityComponentImpl.terProductListPresenterProvider.get());
      TerProductListFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      TerProductListFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      return instance;
    }

    private TerSearchFragment injectTerSearchFragment2(TerSearchFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      TerSearchFragment_MembersInjector.injectPresenter(instance, (TerSearchPresenter) flavorActivityComponentImpl.terSearchPresenterProvider.get());
      TerSearchFragment_MembersInjector.injectDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      return instance;
    }

    private TerSearchOfferFragment injectTerSearchOfferFragment2(TerSearchOfferFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      TerSearchOfferFragment_MembersInjector.injectPresenter(instance, (TerSearchOfferPresenter) flavorActivityComponentImpl.terSearchOfferPresenterProvider.get());
      TerSearchOfferFragment_MembersInjector.injectDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      return instance;
    }

    private TerTermsOfSaleFragment injectTerTermsOfSaleFragment2(TerTermsOfSaleFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      return instance;
    }

    private TerTicketChildFragment injectTerTicketChildFragment2(TerTicketChildFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      TerTicketChildFragment_MembersInjector.injectPresenter(instance, (TerTicketChildPresenter) flavorActivityComponentImpl.terTicketChildPresenterProvider.get());
      TerTicketChildFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      return instance;
    }

    private TerTicketDetailFragment injectTerTicketDetailFragment2(TerTicketDetailFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      TerTicketDetailFragment_MembersInjector.injectPresenter(instance, (TerTicketDetailPresenter) flavorActivityComponentImpl.terTicketDetailPresenterProvider.get());
      TerTicketDetailFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      TerTicketDetailFragment_MembersInjector.injectColorProvider(instance, (ColorProvider) flavorActivityComponentImpl.colorProviderProvider.get());
      TerTicketDetailFragment_MembersInjector.injectDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      return instance;
    }

    private TerTicketParentFragment injectTerTicketParentFragment2(TerTicketParentFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      TerTicketParentFragment_MembersInjector.injectSearchController(instance, (TerSearchController) flavorActivityComponentImpl.provideTerSearchControllerProvider.get());
      TerTicketParentFragment_MembersInjector.injectPresenter(instance, (TerTicketParentPresenter) flavorActivityComponentImpl.terTicketParentPresenterProvider.get());
      return instance;
    }

    private TerTypeFragment injectTerTypeFragment2(TerTypeFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      TerTypeFragment_MembersInjector.injectPresenter(instance, (TerTypePresenter) flavorActivityComponentImpl.terTypePresenterProvider.get());
      TerTypeFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      return instance;
    }

    private TerSelectServicesDialogFragment injectTerSelectServicesDialogFragment2(TerSelectServicesDialogFragment instance) {
      TerSelectServicesDialogFragment_MembersInjector.injectPresenter(instance, (TerSelectServicesPresenter) flavorActivityComponentImpl.terSelectServicesPresenterProvider.get());
      TerSelectServicesDialogFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      TerSelectServicesDialogFragment_MembersInjector.injectDeviceIndependentConverter(instance, (DeviceIndependentConverter) flavorActivityComponentImpl.deviceIndependentConverterProvider.get());
      return instance;
    }

    private TripFaresDetailsFragment injectTripFaresDetailsFragment2(TripFaresDetailsFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      TripFaresDetailsFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      return instance;
    }

    private FareProfileNetworksSelectionFragment injectFareProfileNetworksSelectionFragment2(FareProfileNetworksSelectionFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      FareProfileNetworksSelectionFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      return instance;
    }

    private FareProfileSelectionFragment injectFareProfileSelectionFragment2(FareProfileSelectionFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      FareProfileSelectionFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      return instance;
    }

    private WalletRunningServiceFragment injectWalletRunningServiceFragment2(WalletRunningServiceFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      WalletRunningServiceFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      WalletRunningServiceFragment_MembersInjector.injectColorProvider(instance, (ColorProvider) flavorActivityComponentImpl.colorProviderProvider.get());
      WalletRunningServiceFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      WalletRunningServiceFragment_MembersInjector.injectOfflineValidationReceiver(instance, (OfflineValidationReceiver) flavorActivityComponentImpl.offlineValidationReceiverProvider.get());
      WalletRunningServiceFragment_MembersInjector.injectPresenter(instance, (WalletRunningServiceFragmentPresenter) flavorActivityComponentImpl.walletRunningServiceFragmentPresenterProvider.get());
      return instance;
    }

    private WalletConsumptionFragment injectWalletConsumptionFragment2(WalletConsumptionFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      WalletConsumptionFragment_MembersInjector.injectSeekBarFactory(instance, (SeekBarListenerFactory) flavorActivityComponentImpl.seekBarListenerFactoryProvider.get());
      WalletConsumptionFragment_MembersInjector.injectDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      WalletConsumptionFragment_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      WalletConsumptionFragment_MembersInjector.injectClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      WalletConsumptionFragment_MembersInjector.injectAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      WalletConsumptionFragment_MembersInjector.injectPresenter(instance, (MyConsumptionSummaryPresenter) flavorActivityComponentImpl.myConsumptionSummaryPresenterProvider.get());
      return instance;
    }

    private CarSharingCategoryVehicleFragment injectCarSharingCategoryVehicleFragment2(CarSharingCategoryVehicleFragment instance) {
      CarSharingCategoryVehicleFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      return instance;
    }

    private CarSharingBookingsFragment injectCarSharingBookingsFragment2(CarSharingBookingsFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      CarSharingBookingsFragment_MembersInjector.setPresenter(instance, (CarSharingBookingsPresenter) flavorActivityComponentImpl.carSharingBookingsPresenterProvider.get());
      CarSharingBookingsFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      CarSharingBookingsFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      return instance;
    }

    private CarSharingAssessmentFragment injectCarSharingAssessmentFragment2(CarSharingAssessmentFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      CarSharingAssessmentFragment_MembersInjector.setPresenter(instance, (CarSharingAssessmentPresenter) flavorActivityComponentImpl.carSharingAssessmentPresenterProvider.get());
      CarSharingAssessmentFragment_MembersInjector.setBitmapManager(instance, (BitmapManager) flavorActivityComponentImpl.provideBitmapManagerProvider.get());
      CarSharingAssessmentFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      CarSharingAssessmentFragment_MembersInjector.setColorProvider(instance, (ColorProvider) flavorActivityComponentImpl.colorProviderProvider.get());
      CarSharingAssessmentFragment_MembersInjector.setImageManager(instance, (ImageManager) flavorActivityComponentImpl.imageManagerProvider.get());
      CarSharingAssessmentFragment_MembersInjector.setFileProvider(instance, (fr.ixsator.product.presentation.infrastructure.download.DownloadFileProvider) flavorActivityComponentImpl.downloadFileProviderProvider2.get());
      CarSharingAssessmentFragment_MembersInjector.setAnimationManager(instance, (AnimationManager) flavorActivityComponentImpl.provideAnimationManagerProvider.get());
      return instance;
    }

    private CarSharingAroundMeFragment injectCarSharingAroundMeFragment2(CarSharingAroundMeFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      BaseLocalisationFragment_MembersInjector.setLocationServicesController(instance, (LocationServicesController) locationServicesControllerProvider.get());
      BaseLocalisationFragment_MembersInjector.setSensorController(instance, (SensorController) flavorActivityComponentImpl.sensorControllerProvider.get());
      CarSharingAroundMeFragment_MembersInjector.setMapWrapper(instance, (MapWrapper) flavorActivityComponentImpl.provideMapWrapperProvider.get());
      CarSharingAroundMeFragment_MembersInjector.setPresenter(instance, (CarSharingAroundMePresenter) flavorActivityComponentImpl.carSharingAroundMePresenterProvider.get());
      CarSharingAroundMeFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      CarSharingAroundMeFragment_MembersInjector.setClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      CarSharingAroundMeFragment_MembersInjector.setTrafficSideBarController(instance, (TrafficSideBarController) flavorActivityComponentImpl.trafficSideBarControllerProvider.get());
      CarSharingAroundMeFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      CarSharingAroundMeFragment_MembersInjector.setMarkerMapper(instance, (MapMarkerMapper) flavorActivityComponentImpl.mapMarkerMapperProvider.get());
      CarSharingAroundMeFragment_MembersInjector.setDeviceDimensionManager(instance, (DeviceDimensionManager) flavorActivityComponentImpl.provideDeviceDimensionManagerProvider.get());
      CarSharingAroundMeFragment_MembersInjector.setMapInfoWindowProvider(instance, (MapInfoWindowProvider) flavorActivityComponentImpl.mapInfoWindowProviderProvider.get());
      CarSharingAroundMeFragment_MembersInjector.setDeviceIndependentConverter(instance, (DeviceIndependentConverter) flavorActivityComponentImpl.deviceIndependentConverterProvider.get());
      CarSharingAroundMeFragment_MembersInjector.setAroundPositionCalculator(instance, (AroundPositionCalculator) flavorActivityComponentImpl.aroundPositionCalculatorProvider.get());
      CarSharingAroundMeFragment_MembersInjector.setCheckSubscriptionController(instance, (CheckSubscriptionController) flavorActivityComponentImpl.checkSubscriptionControllerProvider.get());
      CarSharingAroundMeFragment_MembersInjector.setUserPreferences(instance, (UserPreferences) flavorActivityComponentImpl.userPreferencesProvider.get());
      CarSharingAroundMeFragment_MembersInjector.setTripPointEntityMapper(instance, (TripPointEntityMapper) flavorActivityComponentImpl.tripPointEntityMapperProvider.get());
      return instance;
    }

    private CarSharingBookingDetailFragment injectCarSharingBookingDetailFragment2(CarSharingBookingDetailFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      CarSharingBookingDetailFragment_MembersInjector.setPresenter(instance, (CarSharingBookingDetailPresenter) carSharingBookingDetailPresenterProvider.get());
      CarSharingBookingDetailFragment_MembersInjector.setMapWrapper(instance, (MapWrapper) flavorActivityComponentImpl.provideMapWrapperProvider.get());
      CarSharingBookingDetailFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      CarSharingBookingDetailFragment_MembersInjector.setDeviceIndependentConverter(instance, (DeviceIndependentConverter) flavorActivityComponentImpl.deviceIndependentConverterProvider.get());
      CarSharingBookingDetailFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      CarSharingBookingDetailFragment_MembersInjector.setClickListenerFactory(instance, (ClickListenerFactory) flavorActivityComponentImpl.clickListenerFactoryProvider.get());
      CarSharingBookingDetailFragment_MembersInjector.setColorProvider(instance, (ColorProvider) flavorActivityComponentImpl.colorProviderProvider.get());
      CarSharingBookingDetailFragment_MembersInjector.setImageManager(instance, (ImageManager) flavorActivityComponentImpl.imageManagerProvider.get());
      CarSharingBookingDetailFragment_MembersInjector.setAnimationManager(instance, (AnimationManager) flavorActivityComponentImpl.provideAnimationManagerProvider.get());
      CarSharingBookingDetailFragment_MembersInjector.setUnitProvider(instance, (UnitProvider) flavorActivityComponentImpl.provideUnitProviderProvider.get());
      CarSharingBookingDetailFragment_MembersInjector.setMapInfoWindowProvider(instance, (MapInfoWindowProvider) flavorActivityComponentImpl.mapInfoWindowProviderProvider.get());
      return instance;
    }

    private CarSharingEditBookingFragment injectCarSharingEditBookingFragment2(CarSharingEditBookingFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      CarSharingEditBookingFragment_MembersInjector.setPresenter(instance, (CarSharingEditBookingPresenter) flavorActivityComponentImpl.carSharingEditBookingPresenterProvider.get());
      CarSharingEditBookingFragment_MembersInjector.setImageManager(instance, (ImageManager) flavorActivityComponentImpl.imageManagerProvider.get());
      CarSharingEditBookingFragment_MembersInjector.setColorProvider(instance, (ColorProvider) flavorActivityComponentImpl.colorProviderProvider.get());
      CarSharingEditBookingFragment_MembersInjector.setUnitProvider(instance, (UnitProvider) flavorActivityComponentImpl.provideUnitProviderProvider.get());
      CarSharingEditBookingFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      CarSharingEditBookingFragment_MembersInjector.setAnimationManager(instance, (AnimationManager) flavorActivityComponentImpl.provideAnimationManagerProvider.get());
      CarSharingEditBookingFragment_MembersInjector.setDateTimeManager(instance, (DateTimeManager) flavorActivityComponentImpl.dateTimeManagerProvider.get());
      CarSharingEditBookingFragment_MembersInjector.setTimeUnitConverter(instance, (TimeUnitConverter) flavorActivityComponentImpl.timeUnitConverterProvider.get());
      return instance;
    }

    private CarSharingOfferInfoWindowFragment injectCarSharingOfferInfoWindowFragment2(CarSharingOfferInfoWindowFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      CarSharingOfferInfoWindowFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      CarSharingOfferInfoWindowFragment_MembersInjector.setImageManager(instance, (ImageManager) flavorActivityComponentImpl.imageManagerProvider.get());
      return instance;
    }

    private CarSharingSearchFragment injectCarSharingSearchFragment2(CarSharingSearchFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      CarSharingSearchFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      CarSharingSearchFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      CarSharingSearchFragment_MembersInjector.setImageManager(instance, (ImageManager) flavorActivityComponentImpl.imageManagerProvider.get());
      CarSharingSearchFragment_MembersInjector.setPresenter(instance, (CarSharingSearchFragmentPresenter) flavorActivityComponentImpl.carSharingSearchFragmentPresenterProvider.get());
      CarSharingSearchFragment_MembersInjector.setTimeUnitConverter(instance, (TimeUnitConverter) flavorActivityComponentImpl.timeUnitConverterProvider.get());
      return instance;
    }

    private CarSharingValidBookingFragment injectCarSharingValidBookingFragment2(CarSharingValidBookingFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      CarSharingValidBookingFragment_MembersInjector.setAnimationManager(instance, (AnimationManager) flavorActivityComponentImpl.provideAnimationManagerProvider.get());
      CarSharingValidBookingFragment_MembersInjector.setColorProvider(instance, (ColorProvider) flavorActivityComponentImpl.colorProviderProvider.get());
      CarSharingValidBookingFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      CarSharingValidBookingFragment_MembersInjector.setImageManager(instance, (ImageManager) flavorActivityComponentImpl.imageManagerProvider.get());
      CarSharingValidBookingFragment_MembersInjector.setPresenter(instance, (CarSharingValidBookingPresenter) flavorActivityComponentImpl.carSharingValidBookingPresenterProvider.get());
      CarSharingValidBookingFragment_MembersInjector.setUnitProvider(instance, (UnitProvider) flavorActivityComponentImpl.provideUnitProviderProvider.get());
      return instance;
    }

    private RentBikeFragment injectRentBikeFragment2(RentBikeFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      RentBikeFragment_MembersInjector.setUseCaseFactory(instance, (UseCaseFactory) flavorActivityComponentImpl.provideUseCaseFactoryProvider.get());
      RentBikeFragment_MembersInjector.setErrorElementProvider(instance, (ErrorElementProvider) flavorActivityComponentImpl.errorElementProviderProvider.get());
      RentBikeFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      RentBikeFragment_MembersInjector.setAdapterFactory(instance, (AdapterFactory) adapterFactoryProvider.get());
      return instance;
    }

    private UnlockBikeFragment injectUnlockBikeFragment2(UnlockBikeFragment instance) {
      BaseFragment_MembersInjector.setFragmentNavigator(instance, (FragmentNavigator) flavorActivityComponentImpl.fragmentNavigatorProvider.get());
      BaseFragment_MembersInjector.setPermissionListConverter(instance, (PermissionTypeToListConverter) flavorActivityComponentImpl.permissionTypeToListConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionTypeToDialogConverter(instance, (PermissionTypeToDialogConverter) flavorActivityComponentImpl.permissionTypeToDialogConverterProvider.get());
      BaseFragment_MembersInjector.setPermissionsController(instance, (PermissionsController) flavorActivityComponentImpl.permissionsControllerProvider.get());
      BaseFragment_MembersInjector.setTripTrackingController(instance, (TripTrackingController) flavorActivityComponentImpl.provideTripTrackingControllerProvider.get());
      BaseFragment_MembersInjector.setPositionManager(instance, (PositionManager) flavorActivityComponentImpl.positionManagerProvider.get());
      BaseFragment_MembersInjector.setEventTracker(instance, (EventTracker) flavorActivityComponentImpl.eventTrackerProvider.get());
      BaseFragment_MembersInjector.setLocationManagerWrapper(instance, (LocationManagerWrapper) flavorActivityComponentImpl.locationManagerWrapperProvider.get());
      BaseFragment_MembersInjector.setCommonLocationPreference(instance, (CommonLocationPreference) flavorActivityComponentImpl.commonLocationPreferenceProvider.get());
      UnlockBikeFragment_MembersInjector.setUseCaseFactory(instance, (UseCaseFactory) flavorActivityComponentImpl.provideUseCaseFactoryProvider.get());
      UnlockBikeFragment_MembersInjector.setErrorElementProvider(instance, (ErrorElementProvider) flavorActivityComponentImpl.errorElementProviderProvider.get());
      UnlockBikeFragment_MembersInjector.setDrawableProvider(instance, (DrawableProvider) flavorActivityComponentImpl.drawableProviderProvider.get());
      return instance;
    }
  }

  private static final class FlavorActivityComponentImpl implements FlavorActivityComponent {
    private final ActivityModule activityModule;

    private final FlavorActivityModule flavorActivityModule;

    private final FlavorApplicationComponent flavorApplicationComponent;

    private final FlavorActivityComponentImpl flavorActivityComponentImpl = this;

    private Provider answerFactoryProvider;

    private Provider eventBusProvider;

    private Provider provideStackFragmentControllerProvider;

    private Provider webViewKlientFactoryProvider;

    private Provider fragmentNavigationSpecificBehaviorImplProvider;

    private Provider provideFragmentNavigationSpecificBehaviorProvider;

    private Provider fragmentNavigatorProvider;

    private Provider primaryThreadExecutorProvider;

    private Provider secondaryThreadExecutorProvider;

    private Provider useCaseRunnerProvider;

    private Provider userRepositoryProvider;

    private Provider disruptionProviderProvider;

    private Provider provideTripSpecificationProviderProvider;

    private Provider provideTripFilterStrategyProvider;

    private Provider tripDetailsCacheRepositoryProvider;

    private Provider persistentPlannedTripRepositoryProvider;

    private Provider domainObjectFactoryProvider;

    private Provider tripPointsRepositoryProvider;

    private Provider tripPointsProviderProvider;

    private Provider tripDetailsProviderProvider;

    private Provider faresProviderProvider;

    private Provider lineProviderProvider;

    private Provider structuringLinesRepositoryProvider;

    private Provider provideStructuringLineControllerProvider;

    private Provider loggerWrapperProvider;

    private Provider favoriteProviderProvider;

    private Provider favoritesServerRepositoryProvider;

    private Provider favoritesLocalRepositoryProvider;

    private Provider commonLocationPreferenceProvider;

    private Provider positionManagerProvider;

    private Provider authenticationControllerProvider;

    private Provider mergeFavoriteHandlerProvider;

    private Provider userProviderProvider;

    private Provider userPreferencesProvider;

    private Provider downloadFileProviderProvider;

    private Provider stationProviderProvider;

    private Provider carSharingProviderProvider;

    private Provider realTimeProviderProvider;

    private Provider dateTimeManagerProvider;

    private Provider searchHistoryRepositoryProvider;

    private Provider authenticationProviderProvider;

    private Provider secondSearchHistoryRepositoryProvider;

    private Provider trafficEventsProviderProvider;

    private Provider idPairRepositoryProvider;

    private Provider customersProviderProvider;

    private Provider carSharingRepositoryProvider;

    private Provider accountMobilityServiceProviderProvider;

    private Provider accountMobilityInfoRepositoryProvider;

    private Provider accountMobilityServiceRepositoryProvider;

    private Provider driverLicenseRepositoryProvider;

    private Provider privateVehicleRepositoryProvider;

    private Provider paymentMethodRepositoryProvider;

    private Provider fourthSearchHistoryRepositoryProvider;

    private Provider taxiProviderProvider;

    private Provider productConfigControllerProvider;

    private Provider carpoolingProviderProvider;

    private Provider ticketingProviderProvider;

    private Provider paymentControllerProvider;

    private Provider paymentProviderProvider;

    private Provider ticketingRepositoryProvider;

    private Provider tagContentTranslatorProvider;

    private Provider thirdSearchHistoryRepositoryProvider;

    private Provider eShopProviderProvider;

    private Provider crowdsourcingProviderProvider;

    private Provider eShopCardRepositoryProvider;

    private Provider basketRepositoryProvider;

    private Provider cebRepositoryProvider;

    private Provider availableOfferRepositoryProvider;

    private Provider orderHistoryRepositoryProvider;

    private Provider networksProviderProvider;

    private Provider networksRepositoryProvider;

    private Provider disruptionRepositoryProvider;

    private Provider bikeProviderProvider;

    private Provider ticketValidationControllerProvider;

    private Provider fareProfilesProviderProvider;

    private Provider fareProfilesRepositoryProvider;

    private Provider userFareProfilePreferencesProvider;

    private Provider provideProductTypeProvider;

    private Provider consumptionRepositoryProvider;

    private Provider logoutControllerProvider;

    private Provider basketProviderProvider;

    private Provider tripTrackingProviderProvider;

    private Provider asyncTripRepositoryProvider;

    private Provider tripRepositoryProvider;

    private Provider notificationSettingsProviderProvider;

    private Provider asyncTripDetailsRepositoryProvider;

    private Provider terProviderProvider;

    private Provider trainTicketRepositoryProvider;

    private Provider zoomLevelTypeManagerProvider;

    private Provider booleanFlagProvider;

    private Provider localNotificationSettingsRepositoryProvider;

    private Provider userNotificationPreferencesProvider;

    private Provider messagingControllerProvider;

    private Provider scheduleElementsProviderProvider;

    private Provider configsProviderProvider;

    private Provider remoteConfigsRepositoryProvider;

    private Provider resourceConfigRepositoryProvider;

    private Provider providePendingPaymentTimeoutProvider;

    private Provider provideUseCaseFactoryProvider;

    private Provider provideFavoriteControllerProvider;

    private Provider favoriteVisualControllerProvider;

    private Provider provideTrainStationManagerProvider;

    private Provider contextProvider;

    private Provider provideUnitProviderProvider;

    private Provider nextPassingTimeMapperProvider;

    private Provider provideUserApiVersionProvider;

    private Provider lineModelMapperProvider;

    private Provider tripPointEntityMapperProvider;

    private Provider eventTrackerProvider;

    private Provider clickListenerFactoryProvider;

    private Provider provideAccessibilityControllerProvider;

    private Provider drawablePainterProvider;

    private Provider navigatorProvider;

    private Provider permissionsControllerProvider;

    private Provider permissionTypeToListConverterProvider;

    private Provider cancellableRequestControllerProvider;

    private Provider drawableProviderProvider;

    private Provider deviceIndependentConverterProvider;

    private Provider colorProviderProvider;

    private Provider provideBasePresenterProvider;

    private Provider provideBooleanResource2131034133Provider;

    private Provider provideSplashScreenActivityPresenterProvider;

    private Provider appSettingsConfigurationProvider;

    private Provider transportTileProviderProvider;

    private Provider eShopPreferencesProvider;

    private Provider userEntityMapperProvider;

    private Provider eShopMapperProvider;

    private Provider provideEnableWalletPaymentProvider;

    private Provider provideKeepAllLocalFavoriteProvider;

    private Provider mainPresenterProvider;

    private Provider newLocationProviderProvider;

    private Provider carSharingPreferencesProvider;

    private Provider sixteenthNamedStringProvider;

    private Provider carSharingEntityMapperProvider;

    private Provider trafficEventEntityMapperProvider;

    private Provider crowdsourcingMapperProvider;

    private Provider mapMarkerMapperProvider;

    private Provider timeUnitConverterProvider;

    private Provider carpoolingEntityMapperProvider;

    private Provider distanceCalculatorProvider;

    private Provider locationManagerWrapperProvider;

    private Provider taxiEntityMapperProvider;

    private Provider fareProfileTranslationProviderProvider;

    private Provider tripMapperProvider;

    private Provider tripTrackingControllerImplProvider;

    private Provider provideTripTrackingControllerProvider;

    private Provider connectivityMonitorProvider;

    private Provider jsonParserProvider;

    private Provider mainActivitySpecificBehaviorImplProvider;

    private Provider provideMainActivitySpecificBehaviorProvider;

    private Provider offlineValidationReceiverProvider;

    private Provider frontEndTaskFactoryProvider;

    private Provider provideNfcControllerProvider;

    private Provider errorElementProviderProvider;

    private Provider carSharingBookingsModelBuilderProvider;

    private Provider provideBitmapManagerProvider;

    private Provider macaroonConfigurationProviderProvider;

    private Provider mapInfoWindowProviderProvider;

    private Provider dockableResourceProviderImplProvider;

    private Provider provideDockableResourceProviderProvider;

    private Provider bitMapProviderProvider;

    private Provider stringFormatterProvider;

    private Provider twentyThirdNamedStringProvider;

    private Provider imageManagerProvider;

    private Provider provideAnimationManagerProvider;

    private Provider popUpMenuFactoryProvider;

    private Provider allDisruptionAdapterSpecificBehaviorImplProvider;

    private Provider interceptorProvider;

    private Provider colorTranslatorProvider;

    private Provider planTripPreferenceProvider;

    private Provider tripPlannerModelBuilderProvider;

    private Provider tripPlannerSignalRControllerProvider;

    private Provider realTimeVehiclesHubControllerProvider;

    private Provider tripPlannerPresenterProvider;

    private Provider fourthNamedStringProvider;

    private Provider customersMapperProvider;

    private Provider ticketingEntityMapperProvider;

    private Provider permissionTypeToDialogConverterProvider;

    private Provider defaultPlanTripOptionModelBuilderProvider;

    private Provider defaultPlanTripOptionPresenterProvider;

    private Provider seekBarListenerFactoryProvider;

    private Provider getActivityProvider;

    private Provider twelfthNamedStringProvider;

    private Provider provideShareOptionIntentFactoryProvider;

    private Provider homeMenuItemProviderProvider;

    private Provider provideLoginWorkflowProvider;

    private Provider provideGuestLoginWorkflowProvider;

    private Provider providePasswordPoliciesControllerProvider;

    private Provider featureEnabledProvider;

    private Provider signInPresenterProvider;

    private Provider headerMapperProvider;

    private Provider myAccountModelBuilderProvider;

    private Provider addAddressModelBuilderProvider;

    private Provider addAddressPresenterProvider;

    private Provider mediaDisruptionProviderProvider;

    private Provider provideUseKaseFactoryProvider;

    private Provider mapFilterControllerProvider;

    private Provider aroundMeFragmentModelBuilderProvider;

    private Provider aroundPositionCalculatorProvider;

    private Provider aroundMePresenterProvider;

    private Provider displayMetricsProvider;

    private Provider provideDeviceDimensionManagerProvider;

    private Provider provideMapWrapperProvider;

    private Provider checkSubscriptionControllerProvider;

    private Provider trafficSideBarControllerProvider;

    private Provider aroundMeFragmentSpecificBehaviorImplProvider;

    private Provider consumptionDetailsModelBuilderProvider;

    private Provider consumptionDetailsPresenterProvider;

    private Provider myCreditCardModelBuilderProvider;

    private Provider myCreditCardPresenterProvider;

    private Provider policiesSwitchLabelConfigProviderProvider;

    private Provider downloadFileProviderProvider2;

    private Provider provideAccountCreationWorkflowProvider;

    private Provider provideAccountCreationWorkflowForSocialNetworkProvider;

    private Provider credentialFormPresenterProvider;

    private Provider ninthNamedStringProvider;

    private Provider disruptionEntityMapperProvider;

    private Provider disruptionDetailsPresenterProvider;

    private Provider downloadPlanMapperProvider;

    private Provider downloadPlanModelBuilderProvider;

    private Provider downloadPlanPresenterProvider;

    private Provider myDriverLicenceModelBuilderProvider;

    private Provider driverLicenseFormPresenterProvider;

    private Provider favoritesFragmentModelBuilderProvider;

    private Provider favoritesFragmentPresenterProvider;

    private Provider sensorProviderProvider;

    private Provider sensorControllerProvider;

    private Provider homeConfigProviderProvider;

    private Provider homeMapFragmentModelBuilderProvider;

    private Provider mapPresenterSpecificBehaviorImplProvider;

    private Provider provideMapPresenterSpecificBehaviorProvider;

    private Provider homeMapPresenterProvider;

    private Provider provideDisruptionsBannerControllerProvider;

    private Provider mapSearchFragmentModelBuilderProvider;

    private Provider provideHistoricControllerProvider;

    private Provider provideIntegerResource2131427545Provider;

    private Provider mapSearchPresenterProvider;

    private Provider myAccountPresenterProvider;

    private Provider myInvoicesModelBuilderProvider;

    private Provider myInvoicesPresenterProvider;

    private Provider myPreferencesViewModelBuilderProvider;

    private Provider myPreferencesPresenterProvider;

    private Provider notificationsPresenterProvider;

    private Provider notificationsPhonePresenterProvider;

    private Provider provideStringListResourceProvider;

    private Provider pinCodeFragmentPresenterProvider;

    private Provider privacySettingsViewModelBuilderProvider;

    private Provider privacySettingsPresenterProvider;

    private Provider privateVehicleFormModelBuilderProvider;

    private Provider privateVehicleFormPresenterProvider;

    private Provider resetPasswordPresenterProvider;

    private Provider providePhysicalStopAsFavoriteProvider;

    private Provider getCounterFavoriteMapOptionProvider;

    private Provider scheduleElementListPresenterProvider;

    private Provider searchLineModelBuilderProvider;

    private Provider searchLinePresenterProvider;

    private Provider searchSchedulesModelBuilderProvider;

    private Provider searchSchedulesPresenterProvider;

    private Provider searchTripPointModelBuilderProvider;

    private Provider provideQueryMaxItemsProvider;

    private Provider searchTripPointPresenterProvider;

    private Provider serviceDescriptionModelBuilderProvider;

    private Provider serviceDescriptionPresenterProvider;

    private Provider serviceListPresenterProvider;

    private Provider syncTaskFactoryProvider;

    private Provider syncControllerProvider;

    private Provider stationDetailModelBuilderProvider;

    private Provider provideSyncPeriodProvider;

    private Provider stopDetailsModelBuilderProvider;

    private Provider stopDetailsPresenterProvider;

    private Provider signInModelManagerProvider;

    private Provider timePickerModelBuilderProvider;

    private Provider timePickerPresenterProvider;

    private Provider scheduleHourMapperProvider;

    private Provider timeTableLineModelBuilderProvider;

    private Provider timeTableLinePresenterProvider;

    private Provider timeTableStopModelBuilderProvider;

    private Provider timeTableStopPresenterProvider;

    private Provider stopInfoWindowModelBuilderProvider;

    private Provider stopInfoWindowPresenterProvider;

    private Provider infoWindowModelBuilderProvider;

    private Provider infoWindowPresenterProvider;

    private Provider provideAirportManagerProvider;

    private Provider carSharingStationInfoWindowPresenterProvider;

    private Provider trafficEventDetailsModelBuilderProvider;

    private Provider trafficEventDetailsPresenterProvider;

    private Provider trackingSectionSanityCheckerProvider;

    private Provider tripDetailsModelBuilderProvider;

    private Provider fareProfileEntityMapperProvider;

    private Provider tripDetailsPresenterProvider;

    private Provider provideInAppReviewControllerProvider;

    private Provider provideQrCodeGeneratorProvider;

    private Provider validationTimerFactoryProvider;

    private Provider ticketDetailModelBuilderProvider;

    private Provider ticketDetailFragmentPresenterProvider;

    private Provider favoriteListFragmentModelBuilderProvider;

    private Provider favoriteListFragmentPresenterProvider;

    private Provider walletFragmentPresenterProvider;

    private Provider walletModelBuilderProvider;

    private Provider walletTicketPresenterProvider;

    private Provider terEntityMapperProvider;

    private Provider basketModelBuilderProvider;

    private Provider basketPresenterProvider;

    private Provider buyTicketsViewModelBuilderProvider;

    private Provider buyTicketsPresenterProvider;

    private Provider cameraPreviewFactoryProvider;

    private Provider cameraControllerImplProvider;

    private Provider buyTicketsDetailViewModelBuilderProvider;

    private Provider buyTicketsDetailPresenterProvider;

    private Provider openServicePresenterProvider;

    private Provider currencyProviderProvider;

    private Provider validationFragmentModelBuilderProvider;

    private Provider validationFragmentPresenterProvider;

    private Provider validationDetailsModelBuilderProvider;

    private Provider validationDetailsPresenterProvider;

    private Provider buyTicketConfirmationModelBuilderProvider;

    private Provider buyTicketConfirmationPresenterProvider;

    private Provider threeDSecurePresenterProvider;

    private Provider myAccountMobilityInfoModelBuilderProvider;

    private Provider myAccountMobilityInfoPresenterProvider;

    private Provider terActiveTicketModelBuilderProvider;

    private Provider terActiveTicketInformationPresenterProvider;

    private Provider serviceDetailsEShopPresenterProvider;

    private Provider webPaymentEShopViewModelBuilderProvider;

    private Provider webPaymentEShopPresenterProvider;

    private Provider addNewCardEShopPresenterProvider;

    private Provider orderHistoryModelBuilderProvider;

    private Provider orderHistoryEShopPresenterProvider;

    private Provider cardEShopModelBuilderProvider;

    private Provider cardEShopPresenterProvider;

    private Provider offerListEShopModelBuilderProvider;

    private Provider offerListEShopPresenterProvider;

    private Provider accountEShopViewModelBuilderProvider;

    private Provider accountEShopPresenterProvider;

    private Provider basketEShopModelBuilderProvider;

    private Provider basketEShopPresenterProvider;

    private Provider homeEShopPresenterProvider;

    private Provider aroundMeEShopModelBuilderProvider;

    private Provider aroundMeEShopPresenterProvider;

    private Provider provideTerSearchControllerProvider;

    private Provider terByTripResultPresenterProvider;

    private Provider terDiscountCardPresenterProvider;

    private Provider terDiscountCardSearchPresenterProvider;

    private Provider terLocationSearchPresenterProvider;

    private Provider terPersonalInfoPresenterProvider;

    private Provider terProductListPresenterProvider;

    private Provider terSearchPresenterProvider;

    private Provider terSearchOfferPresenterProvider;

    private Provider terTicketChildPresenterProvider;

    private Provider terTicketDetailPresenterProvider;

    private Provider terTicketParentPresenterProvider;

    private Provider terTypePresenterProvider;

    private Provider terSelectServicesPresenterProvider;

    private Provider walletRunningServiceFragmentPresenterProvider;

    private Provider myConsumptionSummaryModelBuilderProvider;

    private Provider myConsumptionSummaryPresenterProvider;

    private Provider carSharingBookingsPresenterProvider;

    private Provider carSharingAssessmentModelBuilderProvider;

    private Provider carSharingAssessmentPresenterProvider;

    private Provider aroundMeCarSharingModelBuilderProvider;

    private Provider carSharingAroundMePresenterProvider;

    private Provider carSharingBookingDetailModelBuilderProvider;

    private Provider provideMaxCarSharingBookingDurationInMinutesProvider;

    private Provider providecarsharingBookingOneDayDurationInMinutesProvider;

    private Provider carSharingEditBookingModelBuilderProvider;

    private Provider carSharingEditBookingPresenterProvider;

    private Provider provideDefaultCarSharingBookingDurationInMinutesProvider;

    private Provider provideMinTimeToDepartureInMinutesProvider;

    private Provider carSharingSearchModelBuilderProvider;

    private Provider carSharingSearchFragmentPresenterProvider;

    private Provider carSharingValidBookingModelBuilderProvider;

    private Provider carSharingValidBookingPresenterProvider;

    private FlavorActivityComponentImpl(ActivityModule activityModuleParam,
        FlavorActivityModule flavorActivityModuleParam,
        FlavorApplicationComponent flavorApplicationComponentParam) {
      this.activityModule = activityModuleParam;
      this.flavorActivityModule = flavorActivityModuleParam;
      this.flavorApplicationComponent = flavorApplicationComponentParam;
      initialize(activityModuleParam, flavorActivityModuleParam, flavorApplicationComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam,
        final FlavorActivityModule flavorActivityModuleParam,
        final FlavorApplicationComponent flavorApplicationComponentParam) {
      this.answerFactoryProvider =
          new GetAnswerFactoryProvider(flavorApplicationComponentParam);
      this.eventBusProvider =
          new GetEventBusProvider(flavorApplicationComponentParam);
      this.provideStackFragmentControllerProvider =
          ActivityModule_ProvideStackFragmentControllerFactory.create(activityModule);
      this.webViewKlientFactoryProvider =
          new GetWebViewKlientFactoryProvider(flavorApplicationComponentParam);
      this.fragmentNavigationSpecificBehaviorImplProvider =
          FragmentNavigationSpecificBehaviorImpl_Factory.create(webViewKlientFactoryProvider);
      this.provideFragmentNavigationSpecificBehaviorProvider =
          FlavorActivityModule_ProvideFragmentNavigationSpecificBehaviorFactory.create(flavorActivityModule, fragmentNavigationSpecificBehaviorImplProvider);
      this.fragmentNavigatorProvider =
          FragmentNavigator_Factory.create(provideStackFragmentControllerProvider, provideFragmentNavigationSpecificBehaviorProvider);
      this.primaryThreadExecutorProvider =
          new GetPrimaryThreadExecutorProvider(flavorApplicationComponentParam);
      this.secondaryThreadExecutorProvider =
          new GetSecondaryThreadExecutorProvider(flavorApplicationComponentParam);
      this.useCaseRunnerProvider =
          UseCaseRunner_Factory.create(primaryThreadExecutorProvider, secondaryThreadExecutorProvider);
      this.userRepositoryProvider =
          new GetUserRepositoryProvider(flavorApplicationComponentParam);
      this.disruptionProviderProvider =
          new GetDisruptionProviderProvider(flavorApplicationComponentParam);
      this.provideTripSpecificationProviderProvider =
          ActivityModule_ProvideTripSpecificationProviderFactory.create(activityModule);
      this.provideTripFilterStrategyProvider =
          ActivityModule_ProvideTripFilterStrategyFactory.create(activityModule, provideTripSpecificationProviderProvider);
      this.tripDetailsCacheRepositoryProvider =
          new GetTripDetailsCacheRepositoryProvider(flavorApplicationComponentParam);
      this.persistentPlannedTripRepositoryProvider =
          new GetPersistentPlannedTripRepositoryProvider(flavorApplicationComponentParam);
      this.domainObjectFactoryProvider =
          new GetDomainObjectFactoryProvider(flavorApplicationComponentParam);
      this.tripPointsRepositoryProvider =
          new GetTripPointsRepositoryProvider(flavorApplicationComponentParam);
      this.tripPointsProviderProvider =
          new GetTripPointsProviderProvider(flavorApplicationComponentParam);
      this.tripDetailsProviderProvider =
          new GetTripDetailsProviderProvider(flavorApplicationComponentParam);
      this.faresProviderProvider =
          new GetFaresProviderProvider(flavorApplicationComponentParam);
      this.lineProviderProvider =
          new GetLineProviderProvider(flavorApplicationComponentParam);
      this.structuringLinesRepositoryProvider =
          new GetStructuringLinesRepositoryProvider(flavorApplicationComponentParam);
      this.provideStructuringLineControllerProvider =
          ActivityModule_ProvideStructuringLineControllerFactory.create(activityModule);
      this.loggerWrapperProvider =
          new GetLoggerWrapperProvider(flavorApplicationComponentParam);
      this.favoriteProviderProvider =
          new GetFavoriteProviderProvider(flavorApplicationComponentParam);
      this.favoritesServerRepositoryProvider =
          new GetFavoritesServerRepositoryProvider(flavorApplicationComponentParam);
      this.favoritesLocalRepositoryProvider =
          new GetFavoritesLocalRepositoryProvider(flavorApplicationComponentParam);
      this.commonLocationPreferenceProvider =
          new GetCommonLocationPreferenceProvider(flavorApplicationComponentParam);
      this.positionManagerProvider =
          new GetPositionManagerProvider(flavorApplicationComponentParam);
      this.authenticationControllerProvider =
          new GetAuthenticationControllerProvider(flavorApplicationComponentParam);
      this.mergeFavoriteHandlerProvider =
          new GetMergeFavoriteHandlerProvider(flavorApplicationComponentParam);
      this.userProviderProvider =
          new GetUserProviderProvider(flavorApplicationComponentParam);
      this.userPreferencesProvider =
          new GetUserPreferencesProvider(flavorApplicationComponentParam);
      this.downloadFileProviderProvider =
          new GetDownloadFileProviderProvider(flavorApplicationComponentParam);
      this.stationProviderProvider =
          new GetStationProviderProvider(flavorApplicationComponentParam);
      this.carSharingProviderProvider =
          new GetCarSharingProviderProvider(flavorApplicationComponentParam);
      this.realTimeProviderProvider =
          new GetRealTimeProviderProvider(flavorApplicationComponentParam);
      this.dateTimeManagerProvider =
          new GetDateTimeManagerProvider(flavorApplicationComponentParam);
      this.searchHistoryRepositoryProvider =
          new GetSearchHistoryRepositoryProvider(flavorApplicationComponentParam);
      this.authenticationProviderProvider =
          new GetAuthenticationProviderProvider(flavorApplicationComponentParam);
      this.secondSearchHistoryRepositoryProvider =
          new GetSecondSearchHistoryRepositoryProvider(flavorApplicationComponentParam);
      this.trafficEventsProviderProvider =
          new GetTrafficEventsProviderProvider(flavorApplicationComponentParam);
      this.idPairRepositoryProvider =
          new GetIdPairRepositoryProvider(flavorApplicationComponentParam);
      this.customersProviderProvider =
          new GetCustomersProviderProvider(flavorApplicationComponentParam);
      this.carSharingRepositoryProvider =
          new GetCarSharingRepositoryProvider(flavorApplicationComponentParam);
      this.accountMobilityServiceProviderProvider =
          new GetAccountMobilityServiceProviderProvider(flavorApplicationComponentParam);
      this.accountMobilityInfoRepositoryProvider =
          new GetAccountMobilityInfoRepositoryProvider(flavorApplicationComponentParam);
      this.accountMobilityServiceRepositoryProvider =
          new GetAccountMobilityServiceRepositoryProvider(flavorApplicationComponentParam);
      this.driverLicenseRepositoryProvider =
          new GetDriverLicenseRepositoryProvider(flavorApplicationComponentParam);
      this.privateVehicleRepositoryProvider =
          new GetPrivateVehicleRepositoryProvider(flavorApplicationComponentParam);
      this.paymentMethodRepositoryProvider =
          new GetPaymentMethodRepositoryProvider(flavorApplicationComponentParam);
      this.fourthSearchHistoryRepositoryProvider =
          new GetFourthSearchHistoryRepositoryProvider(flavorApplicationComponentParam);
      this.taxiProviderProvider =
          new GetTaxiProviderProvider(flavorApplicationComponentParam);
      this.productConfigControllerProvider =
          new GetProductConfigControllerProvider(flavorApplicationComponentParam);
      this.carpoolingProviderProvider =
          new GetCarpoolingProviderProvider(flavorApplicationComponentParam);
      this.ticketingProviderProvider =
          new GetTicketingProviderProvider(flavorApplicationComponentParam);
      this.paymentControllerProvider =
          new GetPaymentControllerProvider(flavorApplicationComponentParam);
      this.paymentProviderProvider =
          new GetPaymentProviderProvider(flavorApplicationComponentParam);
      this.ticketingRepositoryProvider =
          new GetTicketingRepositoryProvider(flavorApplicationComponentParam);
      this.tagContentTranslatorProvider =
          new GetTagContentTranslatorProvider(flavorApplicationComponentParam);
      this.thirdSearchHistoryRepositoryProvider =
          new GetThirdSearchHistoryRepositoryProvider(flavorApplicationComponentParam);
      this.eShopProviderProvider =
          new GetEShopProviderProvider(flavorApplicationComponentParam);
      this.crowdsourcingProviderProvider =
          new GetCrowdsourcingProviderProvider(flavorApplicationComponentParam);
      this.eShopCardRepositoryProvider =
          new GetEShopCardRepositoryProvider(flavorApplicationComponentParam);
      this.basketRepositoryProvider =
          new GetBasketRepositoryProvider(flavorApplicationComponentParam);
      this.cebRepositoryProvider =
          new GetCebRepositoryProvider(flavorApplicationComponentParam);
      this.availableOfferRepositoryProvider =
          new GetAvailableOfferRepositoryProvider(flavorApplicationComponentParam);
      this.orderHistoryRepositoryProvider =
          new GetOrderHistoryRepositoryProvider(flavorApplicationComponentParam);
      this.networksProviderProvider =
          new GetNetworksProviderProvider(flavorApplicationComponentParam);
      this.networksRepositoryProvider =
          new GetNetworksRepositoryProvider(flavorApplicationComponentParam);
      this.disruptionRepositoryProvider =
          new GetDisruptionRepositoryProvider(flavorApplicationComponentParam);
      this.bikeProviderProvider =
          new GetBikeProviderProvider(flavorApplicationComponentParam);
      this.ticketValidationControllerProvider =
          new GetTicketValidationControllerProvider(flavorApplicationComponentParam);
      this.fareProfilesProviderProvider =
          new GetFareProfilesProviderProvider(flavorApplicationComponentParam);
      this.fareProfilesRepositoryProvider =
          new GetFareProfilesRepositoryProvider(flavorApplicationComponentParam);
      this.userFareProfilePreferencesProvider =
          new GetUserFareProfilePreferencesProvider(flavorApplicationComponentParam);
      this.provideProductTypeProvider =
          ActivityModule_ProvideProductTypeFactory.create(activityModule);
      this.consumptionRepositoryProvider =
          new GetConsumptionRepositoryProvider(flavorApplicationComponentParam);
      this.logoutControllerProvider =
          new GetLogoutControllerProvider(flavorApplicationComponentParam);
      this.basketProviderProvider =
          new GetBasketProviderProvider(flavorApplicationComponentParam);
      this.tripTrackingProviderProvider =
          new GetTripTrackingProviderProvider(flavorApplicationComponentParam);
      this.asyncTripRepositoryProvider =
          new GetAsyncTripRepositoryProvider(flavorApplicationComponentParam);
      this.tripRepositoryProvider =
          new GetTripRepositoryProvider(flavorApplicationComponentParam);
      this.notificationSettingsProviderProvider =
          new GetNotificationSettingsProviderProvider(flavorApplicationComponentParam);
      this.asyncTripDetailsRepositoryProvider =
          new GetAsyncTripDetailsRepositoryProvider(flavorApplicationComponentParam);
      this.terProviderProvider =
          new GetTerProviderProvider(flavorApplicationComponentParam);
      this.trainTicketRepositoryProvider =
          new GetTrainTicketRepositoryProvider(flavorApplicationComponentParam);
      this.zoomLevelTypeManagerProvider =
          new GetZoomLevelTypeManagerProvider(flavorApplicationComponentParam);
      this.booleanFlagProvider =
          new GetBooleanFlagProvider(flavorApplicationComponentParam);
      this.localNotificationSettingsRepositoryProvider =
          new GetLocalNotificationSettingsRepositoryProvider(flavorApplicationComponentParam);
      this.userNotificationPreferencesProvider =
          new GetUserNotificationPreferencesProvider(flavorApplicationComponentParam);
      this.messagingControllerProvider =
          new GetMessagingControllerProvider(flavorApplicationComponentParam);
      this.scheduleElementsProviderProvider =
          new GetScheduleElementsProviderProvider(flavorApplicationComponentParam);
      this.configsProviderProvider =
          new GetConfigsProviderProvider(flavorApplicationComponentParam);
      this.remoteConfigsRepositoryProvider =
          new GetRemoteConfigsRepositoryProvider(flavorApplicationComponentParam);
      this.resourceConfigRepositoryProvider =
          new GetResourceConfigRepositoryProvider(flavorApplicationComponentParam);
      this.providePendingPaymentTimeoutProvider =
          ActivityModule_ProvidePendingPaymentTimeoutFactory.create(activityModule);
      this.provideUseCaseFactoryProvider =
          new Provider<UseCaseFactory>() {
            @Override
            public UseCaseFactory get() {
              return Preconditions.checkNotNullFromProvides(activityModule.provideUseCaseFactory((EventBus) eventBusProvider.get(), (AnswerFactory) answerFactoryProvider.get(), (UserRepository) userRepositoryProvider.get(), (DisruptionProvider) disruptionProviderProvider.get(), (TripFilterStrategy) provideTripFilterStrategyProvider.get(), (TripDetailsCacheRepository) tripDetailsCacheRepositoryProvider.get(), (PersistentPlannedTripRepository) persistentPlannedTripRepositoryProvider.get(), (DomainObjectFactory) domainObjectFactoryProvider.get(), (TripPointsRepository) tripPointsRepositoryProvider.get(), (TripPointsProvider) tripPointsProviderProvider.get(), (TripDetailsProvider) tripDetailsProviderProvider.get(), (FaresProvider) faresProviderProvider.get(), (LineProvider) lineProviderProvider.get(), (StructuringLinesRepository) structuringLinesRepositoryProvider.get(), (StructuringLineController) provideStructuringLineControllerProvider.get(), (LoggerWrapper) loggerWrapperProvider.get(), (FavoriteProvider) favoriteProviderProvider.get(), (FavoritesServerRepository) favoritesServerRepositoryProvider.get(), (FavoritesLocalRepository) favoritesLocalRepositoryProvider.get(), (CommonLocationPreference) commonLocationPreferenceProvider.get(), (PositionManager) positionManagerProvider.get(), (AuthenticationController) authenticationControllerProvider.get(), (MergeFavoriteHandler) mergeFavoriteHandlerProvider.get(), (UserProvider) userProviderProvider.get(), (UserPreferences) userPreferencesProvider.get(), (DownloadFileProvider) downloadFileProviderProvider.get(), (StationProvider) stationProviderProvider.get(), (CarSharingProvider) carSharingProviderProvider.get(), (RealTimeProvider) realTimeProviderProvider.get(), (DateTimeManager) dateTimeManagerProvider.get(), (SearchHistoryRepository<TripPoint>) searchHistoryRepositoryProvider.get(), (AuthenticationProvider) authenticationProviderProvider.get(), (SearchHistoryRepository<Line>) secondSearchHistoryRepositoryProvider.get(), (TrafficEventsProvider) trafficEventsProviderProvider.get(), (IdPairRepository) idPairRepositoryProvider.get(), (CustomersProvider) customersProviderProvider.get(), (CarSharingRepository) carSharingRepositoryProvider.get(), (AccountMobilityServiceProvider) accountMobilityServiceProviderProvider.get(), (AccountMobilityInfoRepository) accountMobilityInfoRepositoryProvider.get(), (AccountMobilityServiceRepository) accountMobilityServiceRepositoryProvider.get(), (DriverLicenseRepository) driverLicenseRepositoryProvider.get(), (PrivateVehicleRepository) privateVehicleRepositoryProvider.get(), (PaymentMethodRepository) paymentMethodRepositoryProvider.get(), (SearchHistoryRepository<CarSharingStation>) fourthSearchHistoryRepositoryProvider.get(), (TaxiProvider) taxiProviderProvider.get(), (ProductConfigController) productConfigControllerProvider.get(), (CarpoolingProvider) carpoolingProviderProvider.get(), (TicketingProvider) ticketingProviderProvider.get(), (PaymentController) paymentControllerProvider.get(), (PaymentProvider) paymentProviderProvider.get(), (TicketingRepository) ticketingRepositoryProvider.get(), (TagContentTranslator) tagContentTranslatorProvider.get(), (SearchHistoryRepository<TaxiTripPoint>) thirdSearchHistoryRepositoryProvider.get(), (EShopProvider) eShopProviderProvider.get(), (CrowdsourcingProvider) crowdsourcingProviderProvider.get(), (EShopCardRepository) eShopCardRepositoryProvider.get(), (BasketRepository) basketRepositoryProvider.get(), (CEBRepository) cebRepositoryProvider.get(), (AvailableOfferRepository) availableOfferRepositoryProvider.get(), (OrderHistoryRepository) orderHistoryRepositoryProvider.get(), (NetworksProvider) networksProviderProvider.get(), (NetworksRepository) networksRepositoryProvider.get(), (DisruptionRepository) disruptionRepositoryProvider.get(), (BikeProvider) bikeProviderProvider.get(), (TicketValidationController) ticketValidationControllerProvider.get(), (FareProfilesProvider) fareProfilesProviderProvider.get(), (FareProfilesRepository) fareProfilesRepositoryProvider.get(), (UserFareProfilePreferences) userFareProfilePreferencesProvider.get(), (String) provideProductTypeProvider.get(), (ConsumptionRepository) consumptionRepositoryProvider.get(), (LogoutController) logoutControllerProvider.get(), (BasketProvider) basketProviderProvider.get(), (TripTrackingProvider) tripTrackingProviderProvider.get(), (AsyncTripRepository) asyncTripRepositoryProvider.get(), (TripRepository) tripRepositoryProvider.get(), (NotificationSettingsProvider) notificationSettingsProviderProvider.get(), (AsyncTripDetailsRepository) asyncTripDetailsRepositoryProvider.get(), (TerProvider) terProviderProvider.get(), (TrainTicketRepository) trainTicketRepositoryProvider.get(), (ZoomLevelTypeManager) zoomLevelTypeManagerProvider.get(), (Boolean) booleanFlagProvider.get(), (LocalNotificationSettingsRepository) localNotificationSettingsRepositoryProvider.get(), (UserNotificationPreferences) userNotificationPreferencesProvider.get(), (MessagingController) messagingControllerProvider.get(), (ScheduleElementsProvider) scheduleElementsProviderProvider.get(), (ConfigsProvider) configsProviderProvider.get(), (RemoteConfigsRepository) remoteConfigsRepositoryProvider.get(), (ResourceConfigRepository) resourceConfigRepositoryProvider.get(), (Integer) providePendingPaymentTimeoutProvider.get()));
            }
          };
      this.provideFavoriteControllerProvider =
          ActivityModule_ProvideFavoriteControllerFactory.create(activityModule, useCaseRunnerProvider, provideUseCaseFactoryProvider);
      this.favoriteVisualControllerProvider =
          new GetFavoriteVisualControllerProvider(flavorApplicationComponentParam);
      this.provideTrainStationManagerProvider =
          ActivityModule_ProvideTrainStationManagerFactory.create(activityModule, idPairRepositoryProvider, tripPointsRepositoryProvider, favoriteVisualControllerProvider, provideFavoriteControllerProvider, userRepositoryProvider);
      this.contextProvider =
          new GetContextProvider(flavorApplicationComponentParam);
      this.provideUnitProviderProvider =
          ActivityModule_ProvideUnitProviderFactory.create(activityModule, contextProvider, dateTimeManagerProvider);
      this.nextPassingTimeMapperProvider =
          NextPassingTimeMapper_Factory.create(dateTimeManagerProvider, provideUnitProviderProvider);
      this.provideUserApiVersionProvider =
          ActivityModule_ProvideUserApiVersionFactory.create(activityModule);
      this.lineModelMapperProvider =
          LineModelMapper_Factory.create(nextPassingTimeMapperProvider, provideUserApiVersionProvider);
      this.tripPointEntityMapperProvider =
          TripPointEntityMapper_Factory.create(contextProvider, lineModelMapperProvider, favoriteVisualControllerProvider);
      this.eventTrackerProvider =
          new GetEventTrackerProvider(flavorApplicationComponentParam);
      this.clickListenerFactoryProvider =
          ClickListenerFactory_Factory.create(fragmentNavigatorProvider, provideFavoriteControllerProvider, provideTrainStationManagerProvider, tripPointEntityMapperProvider, lineModelMapperProvider, eventTrackerProvider);
      this.provideAccessibilityControllerProvider =
          ActivityModule_ProvideAccessibilityControllerFactory.create(activityModule);
      this.drawablePainterProvider =
          new GetDrawablePainterProvider(flavorApplicationComponentParam);
      this.navigatorProvider =
          new Provider<Navigator>() {
            @Override
            public Navigator get() {
              return new Navigator((LoggerWrapper) loggerWrapperProvider.get());
            }
          };
      this.permissionsControllerProvider =
          new GetPermissionsControllerProvider(flavorApplicationComponentParam);
      this.permissionTypeToListConverterProvider =
          new GetPermissionTypeToListConverterProvider(flavorApplicationComponentParam);
      this.cancellableRequestControllerProvider =
          new GetCancellableRequestControllerProvider(flavorApplicationComponentParam);
      this.drawableProviderProvider =
          DrawableProvider_Factory.create(contextProvider);
      this.deviceIndependentConverterProvider =
          new GetDeviceIndependentConverterProvider(flavorApplicationComponentParam);
      this.colorProviderProvider =
          ColorProvider_Factory.create(contextProvider);
      this.provideBasePresenterProvider =
          ActivityModule_ProvideBasePresenterFactory.create(activityModule, contextProvider, eventBusProvider);
      this.provideBooleanResource2131034133Provider =
          new Provider<Boolean>() {
            @Override
            public Boolean get() {
              return activityModule.provideBooleanResource2131034133();
            }
          };
      this.provideSplashScreenActivityPresenterProvider =
          ActivityModule_ProvideSplashScreenActivityPresenterFactory.create(activityModule, useCaseRunnerProvider, provideUseCaseFactoryProvider, eventBusProvider, userPreferencesProvider, provideFavoriteControllerProvider, favoriteVisualControllerProvider, provideBooleanResource2131034133Provider);
      this.appSettingsConfigurationProvider =
          new GetAppSettingsConfigurationProvider(flavorApplicationComponentParam);
      this.transportTileProviderProvider =
          TransportTileProvider_Factory.create(contextProvider);
      this.eShopPreferencesProvider =
          new Provider<EShopPreferences>() {
            @Override
            public EShopPreferences get() {
              return new EShopPreferences((Context) contextProvider.get());
            }
          };
      this.userEntityMapperProvider =
          UserEntityMapper_Factory.create();
      this.eShopMapperProvider =
          EShopMapper_Factory.create(contextProvider, dateTimeManagerProvider);
      this.provideEnableWalletPaymentProvider =
          ActivityModule_ProvideEnableWalletPaymentFactory.create(activityModule);
      this.provideKeepAllLocalFavoriteProvider =
          ActivityModule_ProvideKeepAllLocalFavoriteFactory.create(activityModule);
      this.mainPresenterProvider =
          new Provider<MainPresenter>() {
            @Override
            public MainPresenter get() {
              return new MainPresenter((EventBus) eventBusProvider.get(), (UseCaseFactory) provideUseCaseFactoryProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (UserEntityMapper) userEntityMapperProvider.get(), (EShopMapper) eShopMapperProvider.get(), (UserPreferences) userPreferencesProvider.get(), (Boolean) provideEnableWalletPaymentProvider.get(), (Boolean) provideKeepAllLocalFavoriteProvider.get(), (String) provideProductTypeProvider.get(), (UserNotificationPreferences) userNotificationPreferencesProvider.get());
            }
          };
      this.newLocationProviderProvider =
          new GetNewLocationProviderProvider(flavorApplicationComponentParam);
      this.carSharingPreferencesProvider =
          CarSharingPreferences_Factory.create(contextProvider);
      this.sixteenthNamedStringProvider =
          new GetSixteenthNamedStringProvider(flavorApplicationComponentParam);
      this.carSharingEntityMapperProvider =
          CarSharingEntityMapper_Factory.create(carSharingPreferencesProvider, sixteenthNamedStringProvider);
      this.trafficEventEntityMapperProvider =
          TrafficEventEntityMapper_Factory.create(dateTimeManagerProvider);
      this.crowdsourcingMapperProvider =
          CrowdsourcingMapper_Factory.create();
      this.mapMarkerMapperProvider =
          MapMarkerMapper_Factory.create(tripPointEntityMapperProvider, carSharingEntityMapperProvider, trafficEventEntityMapperProvider, crowdsourcingMapperProvider);
      this.timeUnitConverterProvider =
          new GetTimeUnitConverterProvider(flavorApplicationComponentParam);
      this.carpoolingEntityMapperProvider =
          CarpoolingEntityMapper_Factory.create(contextProvider, dateTimeManagerProvider);
      this.distanceCalculatorProvider =
          new GetDistanceCalculatorProvider(flavorApplicationComponentParam);
      this.locationManagerWrapperProvider =
          new GetLocationManagerWrapperProvider(flavorApplicationComponentParam);
      this.taxiEntityMapperProvider =
          TaxiEntityMapper_Factory.create(contextProvider, distanceCalculatorProvider, commonLocationPreferenceProvider, locationManagerWrapperProvider);
      this.fareProfileTranslationProviderProvider =
          FareProfileTranslationProvider_Factory.create(contextProvider);
      this.tripMapperProvider =
          TripMapper_Factory.create(contextProvider, lineModelMapperProvider, mapMarkerMapperProvider, tripPointEntityMapperProvider, dateTimeManagerProvider, provideUnitProviderProvider, colorProviderProvider, timeUnitConverterProvider, carpoolingEntityMapperProvider, taxiEntityMapperProvider, distanceCalculatorProvider, userFareProfilePreferencesProvider, fareProfileTranslationProviderProvider);
      this.tripTrackingControllerImplProvider =
          TripTrackingControllerImpl_Factory.create(contextProvider, provideUseCaseFactoryProvider, tripMapperProvider, asyncTripRepositoryProvider, asyncTripDetailsRepositoryProvider, userPreferencesProvider, eventBusProvider);
      // One trip tracking controller for the activity (its lifecycle observer): the fragments and presenters that
      // follow a trip share its tracking state.
      this.provideTripTrackingControllerProvider = DoubleCheck.provider(
          ActivityModule_ProvidesTripTrackingControllerFactory.create(activityModule, tripTrackingControllerImplProvider));
      this.connectivityMonitorProvider =
          new GetConnectivityMonitorProvider(flavorApplicationComponentParam);
      this.jsonParserProvider =
          new GetJsonParserProvider(flavorApplicationComponentParam);
      this.mainActivitySpecificBehaviorImplProvider =
          MainActivitySpecificBehaviorImpl_Factory.create(contextProvider);
      this.provideMainActivitySpecificBehaviorProvider =
          FlavorActivityModule_ProvidesMainActivitySpecificBehaviorFactory.create(flavorActivityModule, mainActivitySpecificBehaviorImplProvider);
      this.offlineValidationReceiverProvider =
          new Provider<OfflineValidationReceiver>() {
            @Override
            public OfflineValidationReceiver get() {
              return new OfflineValidationReceiver();
            }
          };
      this.frontEndTaskFactoryProvider =
          FrontEndTaskFactory_Factory.create(eventBusProvider, answerFactoryProvider);
      this.provideNfcControllerProvider =
          ActivityModule_ProvideNFNfcControllerFactory.create(activityModule, frontEndTaskFactoryProvider, clickListenerFactoryProvider);
      this.errorElementProviderProvider =
          ErrorElementProvider_Factory.create(contextProvider, clickListenerFactoryProvider);
      this.carSharingBookingsModelBuilderProvider =
          CarSharingBookingsModelBuilder_Factory.create(contextProvider, carSharingEntityMapperProvider, dateTimeManagerProvider, errorElementProviderProvider);
      this.provideBitmapManagerProvider =
          ActivityModule_ProvideBitmapManagerFactory.create(activityModule);
      this.macaroonConfigurationProviderProvider =
          MacaroonConfigurationProvider_Factory.create(contextProvider);
      this.mapInfoWindowProviderProvider =
          MapInfoWindowProvider_Factory.create(contextProvider, drawableProviderProvider, colorProviderProvider, macaroonConfigurationProviderProvider, deviceIndependentConverterProvider, productConfigControllerProvider, dateTimeManagerProvider);
      this.dockableResourceProviderImplProvider =
          DockableResourceProviderImpl_Factory.create(contextProvider, dateTimeManagerProvider);
      this.provideDockableResourceProviderProvider =
          ActivityModule_ProvideDockableResourceProviderFactory.create(activityModule, dockableResourceProviderImplProvider);
      this.bitMapProviderProvider =
          BitMapProvider_Factory.create(contextProvider, provideBitmapManagerProvider, drawableProviderProvider, drawablePainterProvider, mapInfoWindowProviderProvider, dateTimeManagerProvider, provideDockableResourceProviderProvider);
      this.stringFormatterProvider =
          new GetStringFormatterProvider(flavorApplicationComponentParam);
      this.twentyThirdNamedStringProvider =
          new GetTwentyThirdNamedStringProvider(flavorApplicationComponentParam);
      this.imageManagerProvider =
          ImageManager_Factory.create(contextProvider, userPreferencesProvider, userRepositoryProvider, twentyThirdNamedStringProvider);
      this.provideAnimationManagerProvider =
          ActivityModule_ProvideAnimationManagerFactory.create(activityModule);
      this.popUpMenuFactoryProvider =
          PopUpMenuFactory_Factory.create();
      this.allDisruptionAdapterSpecificBehaviorImplProvider =
          AllDisruptionAdapterSpecificBehaviorImpl_Factory.create(dateTimeManagerProvider);
      this.interceptorProvider =
          new GetInterceptorProvider(flavorApplicationComponentParam);
      this.colorTranslatorProvider =
          ColorTranslator_Factory.create(contextProvider);
      this.planTripPreferenceProvider =
          new GetPlanTripPreferenceProvider(flavorApplicationComponentParam);
      this.tripPlannerModelBuilderProvider =
          TripPlannerModelBuilder_Factory.create(contextProvider, planTripPreferenceProvider, errorElementProviderProvider, commonLocationPreferenceProvider);
      this.tripPlannerSignalRControllerProvider =
          new GetTripPlannerSignalRControllerProvider(flavorApplicationComponentParam);
      this.realTimeVehiclesHubControllerProvider =
          new GetRealTimeVehiclesHubControllerProvider(flavorApplicationComponentParam);
      this.tripPlannerPresenterProvider =
          new Provider<TripPlannerPresenter>() {
            @Override
            public TripPlannerPresenter get() {
              return new TripPlannerPresenter((EventBus) eventBusProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (UseCaseFactory) provideUseCaseFactoryProvider.get(), (TripPlannerModelBuilder) tripPlannerModelBuilderProvider.get(), (TripMapper) tripMapperProvider.get(), (TripPointEntityMapper) tripPointEntityMapperProvider.get(), (TaxiEntityMapper) taxiEntityMapperProvider.get(), (CarpoolingEntityMapper) carpoolingEntityMapperProvider.get(), (TripPlannerSignalRController) tripPlannerSignalRControllerProvider.get(), (FavoriteController) provideFavoriteControllerProvider.get(), (ErrorElementProvider) errorElementProviderProvider.get(), (DateTimeManager) dateTimeManagerProvider.get(), (UserFareProfilePreferences) userFareProfilePreferencesProvider.get(), (CurrencyProvider) currencyProviderProvider.get());
            }
          };
      this.fourthNamedStringProvider =
          new GetFourthNamedStringProvider(flavorApplicationComponentParam);
      this.customersMapperProvider =
          new Provider<CustomersMapper>() {
            @Override
            public CustomersMapper get() {
              CustomersMapper instance = CustomersMapper_Factory.newInstance((Context) contextProvider.get(), (DateTimeManager) dateTimeManagerProvider.get(), (UnitProvider) provideUnitProviderProvider.get());
              CustomersMapper_MembersInjector.injectStringFormatter(instance, (StringFormatter) stringFormatterProvider.get());
              return instance;
            }
          };
      this.ticketingEntityMapperProvider =
          TicketingEntityMapper_Factory.create(dateTimeManagerProvider, customersMapperProvider);
      this.permissionTypeToDialogConverterProvider =
          new GetPermissionTypeToDialogConverterProvider(flavorApplicationComponentParam);
      this.defaultPlanTripOptionModelBuilderProvider =
          DefaultPlanTripOptionModelBuilder_Factory.create(planTripPreferenceProvider, networksRepositoryProvider, provideUnitProviderProvider, contextProvider);
      this.defaultPlanTripOptionPresenterProvider =
          new Provider<DefaultPlanTripOptionPresenter>() {
            @Override
            public DefaultPlanTripOptionPresenter get() {
              return new DefaultPlanTripOptionPresenter((DefaultPlanTripOptionModelBuilder) defaultPlanTripOptionModelBuilderProvider.get(), (ErrorElementProvider) errorElementProviderProvider.get(), (UserFareProfilePreferences) userFareProfilePreferencesProvider.get(), (FareProfilesRepository) fareProfilesRepositoryProvider.get(), (FareProfileTranslationProvider) fareProfileTranslationProviderProvider.get(), (UseCaseFactory) provideUseCaseFactoryProvider.get());
            }
          };
      this.seekBarListenerFactoryProvider =
          SeekBarListenerFactory_Factory.create();
      this.getActivityProvider =
          ActivityModule_ActivityFactory.create(activityModule);
      this.twelfthNamedStringProvider =
          new GetTwelfthNamedStringProvider(flavorApplicationComponentParam);
      this.provideShareOptionIntentFactoryProvider =
          new Provider<ShareOptionIntentFactory>() {
            @Override
            public ShareOptionIntentFactory get() {
              return ActivityModule_ProvideShareOptionIntentFactoryFactory.provideShareOptionIntentFactory(activityModule, (AppCompatActivity) getActivityProvider.get(), (String) twelfthNamedStringProvider.get());
            }
          };
      this.homeMenuItemProviderProvider =
          HomeMenuItemProvider_Factory.create(contextProvider);
      this.provideLoginWorkflowProvider =
          ActivityModule_ProvideLoginWorkflowFactory.create(activityModule);
      this.provideGuestLoginWorkflowProvider =
          ActivityModule_ProvideGuestLoginWorkflowFactory.create(activityModule);
      // One password policies controller for the activity: the account creation form that the sign-in form opens
      // finds the policies that the sign-in form asked for, and builds its password rules from them.
      this.providePasswordPoliciesControllerProvider = DoubleCheck.provider(
          ActivityModule_ProvidePasswordPoliciesControllerFactory.create(activityModule, eventBusProvider, provideUseCaseFactoryProvider, useCaseRunnerProvider));
      this.featureEnabledProvider =
          new GetFeatureEnabledProvider(flavorApplicationComponentParam);
      this.signInPresenterProvider =
          new Provider<SignInPresenter>() {
            @Override
            public SignInPresenter get() {
              return new SignInPresenter((EventBus) eventBusProvider.get(), (UseCaseFactory) provideUseCaseFactoryProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (String) provideProductTypeProvider.get(), (String) provideLoginWorkflowProvider.get(), (String) provideGuestLoginWorkflowProvider.get(), (PasswordPoliciesController) providePasswordPoliciesControllerProvider.get(), (Boolean) featureEnabledProvider.get(), (Boolean) featureEnabledProvider.get(), (Boolean) provideEnableWalletPaymentProvider.get(), (AccountMobilityInfoRepository) accountMobilityInfoRepositoryProvider.get(), (UserNotificationPreferences) userNotificationPreferencesProvider.get());
            }
          };
      this.headerMapperProvider =
          HeaderMapper_Factory.create();
      this.myAccountModelBuilderProvider =
          MyAccountModelBuilder_Factory.create(userEntityMapperProvider, customersMapperProvider, headerMapperProvider, networksRepositoryProvider, errorElementProviderProvider);
      this.addAddressModelBuilderProvider =
          AddAddressModelBuilder_Factory.create(tripPointEntityMapperProvider, contextProvider);
      this.addAddressPresenterProvider =
          AddAddressPresenter_Factory.create(eventBusProvider, provideUseCaseFactoryProvider, provideFavoriteControllerProvider, errorElementProviderProvider, commonLocationPreferenceProvider, addAddressModelBuilderProvider, useCaseRunnerProvider);
      this.mediaDisruptionProviderProvider =
          new GetMediaDisruptionProviderProvider(flavorApplicationComponentParam);
      this.provideUseKaseFactoryProvider =
          new Provider<UseKaseFactory>() {
            @Override
            public UseKaseFactory get() {
              return ActivityModule_ProvideUseKaseFactoryFactory.provideUseKaseFactory(activityModule, (fr.ixsator.product.domain.infrastructure.provider.media.disruption.DisruptionProvider) mediaDisruptionProviderProvider.get(), (DisruptionProvider) disruptionProviderProvider.get());
            }
          };
      this.mapFilterControllerProvider =
          MapFilterController_Factory.create(userPreferencesProvider);
      this.aroundMeFragmentModelBuilderProvider =
          AroundMeFragmentModelBuilder_Factory.create(contextProvider, tripPointEntityMapperProvider, mapMarkerMapperProvider, errorElementProviderProvider, mapFilterControllerProvider, distanceCalculatorProvider, dateTimeManagerProvider);
      // One calculator for the activity: the around-me screen hands it its map, its presenter measures with it.
      this.aroundPositionCalculatorProvider = DoubleCheck.provider(
          new Provider<AroundPositionCalculator>() {
            @Override
            public AroundPositionCalculator get() {
              return new AroundPositionCalculator((DistanceCalculator) distanceCalculatorProvider.get(), (Context) contextProvider.get());
            }
          });
      this.aroundMePresenterProvider =
          new Provider<AroundMePresenter>() {
            @Override
            public AroundMePresenter get() {
              return new AroundMePresenter((Context) contextProvider.get(), (EventBus) eventBusProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (UseCaseFactory) provideUseCaseFactoryProvider.get(), (AroundMeFragmentModelBuilder) aroundMeFragmentModelBuilderProvider.get(), (ErrorElementProvider) errorElementProviderProvider.get(), (AroundPositionCalculator) aroundPositionCalculatorProvider.get());
            }
          };
      this.displayMetricsProvider =
          new GetDisplayMetricsProvider(flavorApplicationComponentParam);
      this.provideDeviceDimensionManagerProvider =
          new Provider<DeviceDimensionManager>() {
            @Override
            public DeviceDimensionManager get() {
              return ActivityModule_ProvideDeviceDimensionManagerFactory.provideDeviceDimensionManager(activityModule, (DisplayMetrics) displayMetricsProvider.get());
            }
          };
      this.provideMapWrapperProvider =
          new Provider<MapWrapper>() {
            @Override
            public MapWrapper get() {
              return ActivityModule_ProvideMapWrapperFactory.provideMapWrapper(activityModule);
            }
          };
      this.checkSubscriptionControllerProvider =
          CheckSubscriptionController_Factory.create(provideUseCaseFactoryProvider, fragmentNavigatorProvider, errorElementProviderProvider, accountMobilityInfoRepositoryProvider, ticketingRepositoryProvider, userRepositoryProvider);
      this.trafficSideBarControllerProvider =
          new Provider<TrafficSideBarController>() {
            @Override
            public TrafficSideBarController get() {
              return new TrafficSideBarController((ClickListenerFactory) clickListenerFactoryProvider.get(), (SeekBarListenerFactory) seekBarListenerFactoryProvider.get(), (UserPreferences) userPreferencesProvider.get(), (DateTimeManager) dateTimeManagerProvider.get());
            }
          };
      this.aroundMeFragmentSpecificBehaviorImplProvider =
          AroundMeFragmentSpecificBehaviorImpl_Factory.create();
      this.consumptionDetailsModelBuilderProvider =
          ConsumptionDetailsModelBuilder_Factory.create(customersMapperProvider);
      this.consumptionDetailsPresenterProvider =
          ConsumptionDetailsPresenter_Factory.create(eventBusProvider, useCaseRunnerProvider, provideUseCaseFactoryProvider, consumptionDetailsModelBuilderProvider, errorElementProviderProvider);
      this.myCreditCardModelBuilderProvider =
          MyCreditCardModelBuilder_Factory.create(accountMobilityServiceRepositoryProvider, customersMapperProvider);
      this.myCreditCardPresenterProvider =
          MyCreditCardPresenter_Factory.create(eventBusProvider, useCaseRunnerProvider, provideUseCaseFactoryProvider, myCreditCardModelBuilderProvider, accountMobilityInfoRepositoryProvider, paymentMethodRepositoryProvider, dateTimeManagerProvider, errorElementProviderProvider);
      this.policiesSwitchLabelConfigProviderProvider =
          PoliciesSwitchLabelConfigProvider_Factory.create(contextProvider);
      this.downloadFileProviderProvider2 =
          new Provider<fr.ixsator.product.presentation.infrastructure.download.DownloadFileProvider>() {
            @Override
            public fr.ixsator.product.presentation.infrastructure.download.DownloadFileProvider get() {
              return new fr.ixsator.product.presentation.infrastructure.download.DownloadFileProvider();
            }
          };
      this.provideAccountCreationWorkflowProvider =
          ActivityModule_ProvideAccountCreationWorkflowFactory.create(activityModule);
      this.provideAccountCreationWorkflowForSocialNetworkProvider =
          ActivityModule_ProvideAccountCreationWorkflowForSocialNetworkFactory.create(activityModule);
      this.credentialFormPresenterProvider =
          new Provider<CredentialFormPresenter>() {
            @Override
            public CredentialFormPresenter get() {
              return new CredentialFormPresenter((EventBus) eventBusProvider.get(), (UseCaseFactory) provideUseCaseFactoryProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (PasswordPoliciesController) providePasswordPoliciesControllerProvider.get(), (String) provideProductTypeProvider.get(), (String) provideAccountCreationWorkflowProvider.get(), (String) provideAccountCreationWorkflowForSocialNetworkProvider.get());
            }
          };
      this.ninthNamedStringProvider =
          new GetNinthNamedStringProvider(flavorApplicationComponentParam);
      this.disruptionEntityMapperProvider =
          DisruptionEntityMapper_Factory.create();
      this.disruptionDetailsPresenterProvider =
          new Provider<DisruptionDetailsPresenter>() {
            @Override
            public DisruptionDetailsPresenter get() {
              return new DisruptionDetailsPresenter((UseKaseFactory) provideUseKaseFactoryProvider.get(), (DisruptionEntityMapper) disruptionEntityMapperProvider.get(), (ErrorElementProvider) errorElementProviderProvider.get());
            }
          };
      this.downloadPlanMapperProvider =
          new Provider<DownloadPlanMapper>() {
            @Override
            public DownloadPlanMapper get() {
              DownloadPlanMapper instance = DownloadPlanMapper_Factory.newInstance();
              DownloadPlanMapper_MembersInjector.injectStringFormatter(instance, (StringFormatter) stringFormatterProvider.get());
              return instance;
            }
          };
      this.downloadPlanModelBuilderProvider =
          DownloadPlanModelBuilder_Factory.create(downloadPlanMapperProvider);
      this.downloadPlanPresenterProvider =
          DownloadPlanPresenter_Factory.create(eventBusProvider, useCaseRunnerProvider, provideUseCaseFactoryProvider, downloadPlanModelBuilderProvider, errorElementProviderProvider, provideProductTypeProvider);
      this.myDriverLicenceModelBuilderProvider =
          MyDriverLicenceModelBuilder_Factory.create(customersMapperProvider);
      this.driverLicenseFormPresenterProvider =
          DriverLicenseFormPresenter_Factory.create(eventBusProvider, useCaseRunnerProvider, provideUseCaseFactoryProvider, myDriverLicenceModelBuilderProvider, dateTimeManagerProvider, errorElementProviderProvider, provideProductTypeProvider);
      this.favoritesFragmentModelBuilderProvider =
          FavoritesFragmentModelBuilder_Factory.create(tripPointEntityMapperProvider, contextProvider, tripMapperProvider, provideTrainStationManagerProvider, lineModelMapperProvider);
      this.favoritesFragmentPresenterProvider =
          new Provider<FavoritesFragmentPresenter>() {
            @Override
            public FavoritesFragmentPresenter get() {
              return new FavoritesFragmentPresenter((EventBus) eventBusProvider.get(), (UseCaseFactory) provideUseCaseFactoryProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (FavoritesFragmentModelBuilder) favoritesFragmentModelBuilderProvider.get(), (ErrorElementProvider) errorElementProviderProvider.get());
            }
          };
      this.sensorProviderProvider =
          new GetSensorProviderProvider(flavorApplicationComponentParam);
      this.sensorControllerProvider =
          SensorController_Factory.create(sensorProviderProvider);
      this.homeConfigProviderProvider =
          HomeConfigProvider_Factory.create(contextProvider);
      this.homeMapFragmentModelBuilderProvider =
          HomeMapFragmentModelBuilder_Factory.create(contextProvider, homeConfigProviderProvider, mapMarkerMapperProvider, mapFilterControllerProvider, tripPointEntityMapperProvider, dateTimeManagerProvider, disruptionEntityMapperProvider);
      this.mapPresenterSpecificBehaviorImplProvider =
          MapPresenterSpecificBehaviorImpl_Factory.create();
      this.provideMapPresenterSpecificBehaviorProvider =
          FlavorActivityModule_ProvidesMapPresenterSpecificBehaviorFactory.create(flavorActivityModule, mapPresenterSpecificBehaviorImplProvider);
      this.homeMapPresenterProvider =
          new Provider<HomeMapPresenter>() {
            @Override
            public HomeMapPresenter get() {
              return new HomeMapPresenter((Context) contextProvider.get(), (EventBus) eventBusProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (UseCaseFactory) provideUseCaseFactoryProvider.get(), (HomeMapFragmentModelBuilder) homeMapFragmentModelBuilderProvider.get(), (TripPointEntityMapper) tripPointEntityMapperProvider.get(), (MapPresenterSpecificBehavior) provideMapPresenterSpecificBehaviorProvider.get());
            }
          };
      // One disruption bar controller for the activity: the bar closed on the home map stays closed when the map comes back.
      this.provideDisruptionsBannerControllerProvider = DoubleCheck.provider(
          ActivityModule_ProvidesDisruptionsBannerControllerFactory.create(activityModule));
      this.mapSearchFragmentModelBuilderProvider =
          MapSearchFragmentModelBuilder_Factory.create(tripPointEntityMapperProvider, errorElementProviderProvider, carSharingEntityMapperProvider);
      this.provideHistoricControllerProvider =
          ActivityModule_ProvideHistoricControllerFactory.create(activityModule, useCaseRunnerProvider, provideUseCaseFactoryProvider);
      this.provideIntegerResource2131427545Provider =
          new Provider<Integer>() {
            @Override
            public Integer get() {
              return Preconditions.checkNotNullFromProvides(activityModule.provideIntegerResource2131427545());
            }
          };
      this.mapSearchPresenterProvider =
          new Provider<MapSearchPresenter>() {
            @Override
            public MapSearchPresenter get() {
              return new MapSearchPresenter((EventBus) eventBusProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (UseCaseFactory) provideUseCaseFactoryProvider.get(), (MapSearchFragmentModelBuilder) mapSearchFragmentModelBuilderProvider.get(), (ErrorElementProvider) errorElementProviderProvider.get(), (HistoricController) provideHistoricControllerProvider.get(), (PermissionsController) permissionsControllerProvider.get(), (LocationManagerWrapper) locationManagerWrapperProvider.get(), (Integer) provideIntegerResource2131427545Provider.get());
            }
          };
      this.myAccountPresenterProvider =
          new Provider<MyAccountPresenter>() {
            @Override
            public MyAccountPresenter get() {
              return new MyAccountPresenter((EventBus) eventBusProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (UseCaseFactory) provideUseCaseFactoryProvider.get(), (MyAccountModelBuilder) myAccountModelBuilderProvider.get(), (CancellableRequestController) cancellableRequestControllerProvider.get(), (ErrorElementProvider) errorElementProviderProvider.get(), (String) provideProductTypeProvider.get(), (UserFareProfilePreferences) userFareProfilePreferencesProvider.get(), (FareProfilesRepository) fareProfilesRepositoryProvider.get(), (FareProfileTranslationProvider) fareProfileTranslationProviderProvider.get(), (FavoriteVisualController) favoriteVisualControllerProvider.get());
            }
          };
      this.myInvoicesModelBuilderProvider =
          MyInvoicesModelBuilder_Factory.create(customersMapperProvider, headerMapperProvider, ticketingEntityMapperProvider, dateTimeManagerProvider);
      this.myInvoicesPresenterProvider =
          MyInvoicesPresenter_Factory.create(eventBusProvider, useCaseRunnerProvider, provideUseCaseFactoryProvider, myInvoicesModelBuilderProvider, errorElementProviderProvider, provideProductTypeProvider);
      this.myPreferencesViewModelBuilderProvider =
          MyPreferencesViewModelBuilder_Factory.create(userPreferencesProvider);
      this.myPreferencesPresenterProvider =
          MyPreferencesPresenter_Factory.create(myPreferencesViewModelBuilderProvider, userPreferencesProvider);
      this.notificationsPresenterProvider =
          NotificationsPresenter_Factory.create(provideUseCaseFactoryProvider, cancellableRequestControllerProvider, errorElementProviderProvider);
      this.notificationsPhonePresenterProvider =
          NotificationsPhonePresenter_Factory.create(provideUseCaseFactoryProvider, errorElementProviderProvider);
      this.provideStringListResourceProvider =
          ActivityModule_ProvideInvalidPinCodesFactory.create(activityModule);
      this.pinCodeFragmentPresenterProvider =
          PinCodeFragmentPresenter_Factory.create(eventBusProvider, useCaseRunnerProvider, provideUseCaseFactoryProvider, errorElementProviderProvider, provideStringListResourceProvider);
      this.privacySettingsViewModelBuilderProvider =
          PrivacySettingsViewModelBuilder_Factory.create(userPreferencesProvider);
      this.privacySettingsPresenterProvider =
          PrivacySettingsPresenter_Factory.create(privacySettingsViewModelBuilderProvider, userPreferencesProvider);
      this.privateVehicleFormModelBuilderProvider =
          PrivateVehicleFormModelBuilder_Factory.create(customersMapperProvider);
      this.privateVehicleFormPresenterProvider =
          PrivateVehicleFormPresenter_Factory.create(eventBusProvider, useCaseRunnerProvider, provideUseCaseFactoryProvider, privateVehicleFormModelBuilderProvider, errorElementProviderProvider);
      this.resetPasswordPresenterProvider =
          ResetPasswordPresenter_Factory.create(eventBusProvider, providePasswordPoliciesControllerProvider, useCaseRunnerProvider, provideUseCaseFactoryProvider);
      this.providePhysicalStopAsFavoriteProvider =
          ActivityModule_ProvidePhysicalStopAsFavoriteFactory.create(activityModule);
      this.getCounterFavoriteMapOptionProvider =
          ActivityModule_ProvideLineEntityScheduleElementsCacheFactory.create(activityModule);
      this.scheduleElementListPresenterProvider =
          new Provider<ScheduleElementListPresenter>() {
            @Override
            public ScheduleElementListPresenter get() {
              return new ScheduleElementListPresenter((UseCaseFactory) provideUseCaseFactoryProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (TripPointEntityMapper) tripPointEntityMapperProvider.get(), (LineModelMapper) lineModelMapperProvider.get(), (EventBus) eventBusProvider.get(), (Boolean) providePhysicalStopAsFavoriteProvider.get(), (Map<Integer,List<LineEntity>>) getCounterFavoriteMapOptionProvider.get());
            }
          };
      this.searchLineModelBuilderProvider =
          SearchLineModelBuilder_Factory.create(contextProvider, lineModelMapperProvider);
      this.searchLinePresenterProvider =
          SearchLinePresenter_Factory.create(eventBusProvider, provideUseCaseFactoryProvider, searchLineModelBuilderProvider, errorElementProviderProvider, provideHistoricControllerProvider);
      this.searchSchedulesModelBuilderProvider =
          SearchSchedulesModelBuilder_Factory.create(contextProvider, tripPointEntityMapperProvider, lineModelMapperProvider);
      this.searchSchedulesPresenterProvider =
          new Provider<SearchSchedulesPresenter>() {
            @Override
            public SearchSchedulesPresenter get() {
              return new SearchSchedulesPresenter((UseCaseFactory) provideUseCaseFactoryProvider.get(), (SearchSchedulesModelBuilder) searchSchedulesModelBuilderProvider.get(), (ErrorElementProvider) errorElementProviderProvider.get(), (HistoricController) provideHistoricControllerProvider.get());
            }
          };
      this.searchTripPointModelBuilderProvider =
          SearchTripPointModelBuilder_Factory.create(contextProvider, tripPointEntityMapperProvider, taxiEntityMapperProvider);
      this.provideQueryMaxItemsProvider =
          ActivityModule_ProvideQueryMaxItemsFactory.create(activityModule);
      this.searchTripPointPresenterProvider =
          new Provider<SearchTripPointPresenter>() {
            @Override
            public SearchTripPointPresenter get() {
              return new SearchTripPointPresenter((EventBus) eventBusProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (UseCaseFactory) provideUseCaseFactoryProvider.get(), (SearchTripPointModelBuilder) searchTripPointModelBuilderProvider.get(), (ErrorElementProvider) errorElementProviderProvider.get(), (HistoricController) provideHistoricControllerProvider.get(), (Integer) provideQueryMaxItemsProvider.get());
            }
          };
      this.serviceDescriptionModelBuilderProvider =
          ServiceDescriptionModelBuilder_Factory.create(customersMapperProvider);
      this.serviceDescriptionPresenterProvider =
          ServiceDescriptionPresenter_Factory.create(eventBusProvider, provideUseCaseFactoryProvider, useCaseRunnerProvider, errorElementProviderProvider, serviceDescriptionModelBuilderProvider);
      this.serviceListPresenterProvider =
          ServiceListPresenter_Factory.create(eventBusProvider, provideUseCaseFactoryProvider, useCaseRunnerProvider, errorElementProviderProvider, customersMapperProvider);
      this.syncTaskFactoryProvider =
          new GetSyncTaskFactoryProvider(flavorApplicationComponentParam);
      this.syncControllerProvider =
          new GetSyncControllerProvider(flavorApplicationComponentParam);
      this.stationDetailModelBuilderProvider =
          StationDetailModelBuilder_Factory.create(contextProvider, tripPointEntityMapperProvider, mapMarkerMapperProvider, dateTimeManagerProvider);
      this.provideSyncPeriodProvider =
          ActivityModule_ProvideSyncPeriodFactory.create(activityModule);
      this.stopDetailsModelBuilderProvider =
          StopDetailsModelBuilder_Factory.create(tripPointEntityMapperProvider, mapMarkerMapperProvider, nextPassingTimeMapperProvider, dateTimeManagerProvider);
      this.stopDetailsPresenterProvider =
          new Provider<StopDetailsPresenter>() {
            @Override
            public StopDetailsPresenter get() {
              return new StopDetailsPresenter((EventBus) eventBusProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (UseCaseFactory) provideUseCaseFactoryProvider.get(), (StopDetailsModelBuilder) stopDetailsModelBuilderProvider.get(), (ErrorElementProvider) errorElementProviderProvider.get(), (FavoriteController) provideFavoriteControllerProvider.get(), (DateTimeManager) dateTimeManagerProvider.get());
            }
          };
      this.signInModelManagerProvider =
          SignInModelManager_Factory.create();
      this.timePickerModelBuilderProvider =
          TimePickerModelBuilder_Factory.create(contextProvider, dateTimeManagerProvider);
      this.timePickerPresenterProvider =
          TimePickerPresenter_Factory.create(dateTimeManagerProvider, timePickerModelBuilderProvider);
      this.scheduleHourMapperProvider =
          ScheduleHourMapper_Factory.create(dateTimeManagerProvider);
      this.timeTableLineModelBuilderProvider =
          TimeTableLineModelBuilder_Factory.create(contextProvider, tripPointEntityMapperProvider, scheduleHourMapperProvider, disruptionEntityMapperProvider, dateTimeManagerProvider, provideUserApiVersionProvider);
      this.timeTableLinePresenterProvider =
          new Provider<TimeTableLinePresenter>() {
            @Override
            public TimeTableLinePresenter get() {
              return new TimeTableLinePresenter((EventBus) eventBusProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (UseCaseFactory) provideUseCaseFactoryProvider.get(), (TimeTableLineModelBuilder) timeTableLineModelBuilderProvider.get(), (DateTimeManager) dateTimeManagerProvider.get(), (ErrorElementProvider) errorElementProviderProvider.get(), (EShopMapper) eShopMapperProvider.get(), (LineModelMapper) lineModelMapperProvider.get(), (FavoriteController) provideFavoriteControllerProvider.get(), (UserNotificationPreferences) userNotificationPreferencesProvider.get(), (LocalNotificationSettingsRepository) localNotificationSettingsRepositoryProvider.get(), (UserRepository) userRepositoryProvider.get());
            }
          };
      this.timeTableStopModelBuilderProvider =
          TimeTableStopModelBuilder_Factory.create(contextProvider, dateTimeManagerProvider, scheduleHourMapperProvider);
      this.timeTableStopPresenterProvider =
          TimeTableStopPresenter_Factory.create(eventBusProvider, useCaseRunnerProvider, provideUseCaseFactoryProvider, timeTableStopModelBuilderProvider, dateTimeManagerProvider, errorElementProviderProvider);
      this.stopInfoWindowModelBuilderProvider =
          StopInfoWindowModelBuilder_Factory.create(tripPointEntityMapperProvider);
      this.stopInfoWindowPresenterProvider =
          StopInfoWindowPresenter_Factory.create(eventBusProvider, useCaseRunnerProvider, provideUseCaseFactoryProvider, stopInfoWindowModelBuilderProvider, errorElementProviderProvider, provideFavoriteControllerProvider, permissionsControllerProvider, locationManagerWrapperProvider);
      this.infoWindowModelBuilderProvider =
          InfoWindowModelBuilder_Factory.create(tripPointEntityMapperProvider);
      this.infoWindowPresenterProvider =
          InfoWindowPresenter_Factory.create(infoWindowModelBuilderProvider, provideFavoriteControllerProvider, provideTrainStationManagerProvider, eventBusProvider);
      this.provideAirportManagerProvider =
          ActivityModule_ProvideAirportManagerFactory.create(activityModule, idPairRepositoryProvider, tripPointsRepositoryProvider, favoriteVisualControllerProvider, provideFavoriteControllerProvider, userRepositoryProvider);
      this.carSharingStationInfoWindowPresenterProvider =
          CarSharingStationInfoWindowPresenter_Factory.create(eventBusProvider);
      this.trafficEventDetailsModelBuilderProvider =
          TrafficEventDetailsModelBuilder_Factory.create(tripPointEntityMapperProvider);
      this.trafficEventDetailsPresenterProvider =
          TrafficEventDetailsPresenter_Factory.create(eventBusProvider, trafficEventDetailsModelBuilderProvider, useCaseRunnerProvider, provideUseCaseFactoryProvider);
      this.trackingSectionSanityCheckerProvider =
          TrackingSectionSanityChecker_Factory.create(dateTimeManagerProvider);
      this.tripDetailsModelBuilderProvider =
          TripDetailsModelBuilder_Factory.create(tripPointEntityMapperProvider, trackingSectionSanityCheckerProvider, dateTimeManagerProvider);
      this.fareProfileEntityMapperProvider =
          FareProfileEntityMapper_Factory.create(fareProfileTranslationProviderProvider, networksRepositoryProvider, userFareProfilePreferencesProvider);
      this.tripDetailsPresenterProvider =
          new Provider<TripDetailsPresenter>() {
            @Override
            public TripDetailsPresenter get() {
              return new TripDetailsPresenter((EventBus) eventBusProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (UseCaseFactory) provideUseCaseFactoryProvider.get(), (TripDetailsModelBuilder) tripDetailsModelBuilderProvider.get(), (TripMapper) tripMapperProvider.get(), (FareProfileEntityMapper) fareProfileEntityMapperProvider.get(), (TripPlannerSignalRController) tripPlannerSignalRControllerProvider.get(), (TripTrackingController) provideTripTrackingControllerProvider.get(), (ErrorElementProvider) errorElementProviderProvider.get(), (RealTimeVehiclesHubController) realTimeVehiclesHubControllerProvider.get(), (LineModelMapper) lineModelMapperProvider.get(), (MapMarkerMapper) mapMarkerMapperProvider.get(), (EShopMapper) eShopMapperProvider.get());
            }
          };
      this.provideInAppReviewControllerProvider =
          new Provider<InAppReviewController>() {
            @Override
            public InAppReviewController get() {
              return ActivityModule_ProvideInAppReviewControllerFactory.provideInAppReviewController(activityModule);
            }
          };
      this.provideQrCodeGeneratorProvider =
          ActivityModule_ProvideQrCodeGeneratorFactory.create(activityModule);
      this.validationTimerFactoryProvider =
          new Provider<ValidationTimerFactory>() {
            @Override
            public ValidationTimerFactory get() {
              return new ValidationTimerFactory();
            }
          };
      this.ticketDetailModelBuilderProvider =
          TicketDetailModelBuilder_Factory.create(ticketingEntityMapperProvider, dateTimeManagerProvider, customersMapperProvider);
      this.ticketDetailFragmentPresenterProvider =
          new Provider<TicketDetailFragmentPresenter>() {
            @Override
            public TicketDetailFragmentPresenter get() {
              return new TicketDetailFragmentPresenter((EventBus) eventBusProvider.get(), (UseCaseFactory) provideUseCaseFactoryProvider.get(), (TicketDetailModelBuilder) ticketDetailModelBuilderProvider.get());
            }
          };
      this.favoriteListFragmentModelBuilderProvider =
          FavoriteListFragmentModelBuilder_Factory.create(errorElementProviderProvider);
      this.favoriteListFragmentPresenterProvider =
          FavoriteListFragmentPresenter_Factory.create(favoriteListFragmentModelBuilderProvider, eventBusProvider);
      this.walletFragmentPresenterProvider =
          new Provider<WalletFragmentPresenter>() {
            @Override
            public WalletFragmentPresenter get() {
              return new WalletFragmentPresenter((UseCaseFactory) provideUseCaseFactoryProvider.get(), (ErrorElementProvider) errorElementProviderProvider.get(), (EventBus) eventBusProvider.get());
            }
          };
      this.walletModelBuilderProvider =
          WalletModelBuilder_Factory.create(customersMapperProvider);
      this.walletTicketPresenterProvider =
          new Provider<WalletTicketPresenter>() {
            @Override
            public WalletTicketPresenter get() {
              return new WalletTicketPresenter((UseCaseFactory) provideUseCaseFactoryProvider.get(), (WalletModelBuilder) walletModelBuilderProvider.get(), (ErrorElementProvider) errorElementProviderProvider.get());
            }
          };
      this.terEntityMapperProvider =
          TerEntityMapper_Factory.create(contextProvider, dateTimeManagerProvider);
      this.basketModelBuilderProvider =
          BasketModelBuilder_Factory.create(errorElementProviderProvider);
      this.basketPresenterProvider =
          BasketPresenter_Factory.create(provideUseCaseFactoryProvider, basketModelBuilderProvider);
      this.buyTicketsViewModelBuilderProvider =
          BuyTicketsViewModelBuilder_Factory.create(ticketingEntityMapperProvider);
      this.buyTicketsPresenterProvider =
          new Provider<BuyTicketsPresenter>() {
            @Override
            public BuyTicketsPresenter get() {
              return new BuyTicketsPresenter((UseCaseFactory) provideUseCaseFactoryProvider.get(), (BuyTicketsViewModelBuilder) buyTicketsViewModelBuilderProvider.get(), (ErrorElementProvider) errorElementProviderProvider.get());
            }
          };
      this.cameraPreviewFactoryProvider =
          new Provider<CameraPreviewFactory>() {
            @Override
            public CameraPreviewFactory get() {
              return new CameraPreviewFactory();
            }
          };
      this.cameraControllerImplProvider =
          new Provider<CameraControllerImpl>() {
            @Override
            public CameraControllerImpl get() {
              return new CameraControllerImpl((Context) contextProvider.get());
            }
          };
      this.buyTicketsDetailViewModelBuilderProvider =
          BuyTicketsDetailViewModelBuilder_Factory.create();
      this.buyTicketsDetailPresenterProvider =
          new Provider<BuyTicketsDetailPresenter>() {
            @Override
            public BuyTicketsDetailPresenter get() {
              return new BuyTicketsDetailPresenter((UseCaseFactory) provideUseCaseFactoryProvider.get(), (BuyTicketsDetailViewModelBuilder) buyTicketsDetailViewModelBuilderProvider.get(), (TicketingRepository) flavorActivityComponentImpl.ticketingRepositoryProvider.get());
            }
          };
      this.openServicePresenterProvider =
          OpenServicePresenter_Factory.create(provideUseCaseFactoryProvider, customersMapperProvider);
      this.currencyProviderProvider =
          CurrencyProvider_Factory.create();
      this.validationFragmentModelBuilderProvider =
          ValidationFragmentModelBuilder_Factory.create();
      this.validationFragmentPresenterProvider =
          ValidationFragmentPresenter_Factory.create(eventBusProvider, useCaseRunnerProvider, validationFragmentModelBuilderProvider, provideUseCaseFactoryProvider, errorElementProviderProvider, ticketingEntityMapperProvider);
      this.validationDetailsModelBuilderProvider =
          ValidationDetailsModelBuilder_Factory.create(ticketingEntityMapperProvider);
      this.validationDetailsPresenterProvider =
          ValidationDetailsPresenter_Factory.create(eventBusProvider, provideUseCaseFactoryProvider, validationDetailsModelBuilderProvider, errorElementProviderProvider);
      this.buyTicketConfirmationModelBuilderProvider =
          BuyTicketConfirmationModelBuilder_Factory.create(customersMapperProvider);
      this.buyTicketConfirmationPresenterProvider =
          new Provider<BuyTicketConfirmationPresenter>() {
            @Override
            public BuyTicketConfirmationPresenter get() {
              return new BuyTicketConfirmationPresenter((UseCaseFactory) provideUseCaseFactoryProvider.get(), (BuyTicketConfirmationModelBuilder) buyTicketConfirmationModelBuilderProvider.get());
            }
          };
      this.threeDSecurePresenterProvider =
          new Provider<ThreeDSecurePresenter>() {
            @Override
            public ThreeDSecurePresenter get() {
              return new ThreeDSecurePresenter();
            }
          };
      this.myAccountMobilityInfoModelBuilderProvider =
          MyAccountMobilityInfoModelBuilder_Factory.create(customersMapperProvider);
      this.myAccountMobilityInfoPresenterProvider =
          MyAccountMobilityInfoPresenter_Factory.create(eventBusProvider, useCaseRunnerProvider, provideUseCaseFactoryProvider, myAccountMobilityInfoModelBuilderProvider, customersMapperProvider, errorElementProviderProvider, provideProductTypeProvider);
      this.terActiveTicketModelBuilderProvider =
          TerActiveTicketModelBuilder_Factory.create(errorElementProviderProvider);
      this.terActiveTicketInformationPresenterProvider =
          new Provider<TerActiveTicketInformationPresenter>() {
            @Override
            public TerActiveTicketInformationPresenter get() {
              return new TerActiveTicketInformationPresenter((UseCaseFactory) provideUseCaseFactoryProvider.get(), (TerActiveTicketModelBuilder) terActiveTicketModelBuilderProvider.get());
            }
          };
      this.serviceDetailsEShopPresenterProvider =
          ServiceDetailsEShopPresenter_Factory.create(eventBusProvider, useCaseRunnerProvider, provideUseCaseFactoryProvider, eShopMapperProvider, errorElementProviderProvider, dateTimeManagerProvider);
      this.webPaymentEShopViewModelBuilderProvider =
          WebPaymentEShopViewModelBuilder_Factory.create();
      this.webPaymentEShopPresenterProvider =
          WebPaymentEShopPresenter_Factory.create(provideUseCaseFactoryProvider, useCaseRunnerProvider, eventBusProvider, webPaymentEShopViewModelBuilderProvider, errorElementProviderProvider, eShopMapperProvider);
      this.addNewCardEShopPresenterProvider =
          AddNewCardEShopPresenter_Factory.create(eventBusProvider, provideUseCaseFactoryProvider, useCaseRunnerProvider, eShopMapperProvider, errorElementProviderProvider);
      this.orderHistoryModelBuilderProvider =
          OrderHistoryModelBuilder_Factory.create(eShopMapperProvider);
      this.orderHistoryEShopPresenterProvider =
          OrderHistoryEShopPresenter_Factory.create(eventBusProvider, useCaseRunnerProvider, provideUseCaseFactoryProvider, orderHistoryModelBuilderProvider, errorElementProviderProvider);
      this.cardEShopModelBuilderProvider =
          CardEShopModelBuilder_Factory.create(eShopMapperProvider);
      this.cardEShopPresenterProvider =
          CardEShopPresenter_Factory.create(eventBusProvider, provideUseCaseFactoryProvider, useCaseRunnerProvider, errorElementProviderProvider, cardEShopModelBuilderProvider);
      this.offerListEShopModelBuilderProvider =
          OfferListEShopModelBuilder_Factory.create(eShopMapperProvider);
      this.offerListEShopPresenterProvider =
          OfferListEShopPresenter_Factory.create(eventBusProvider, useCaseRunnerProvider, provideUseCaseFactoryProvider, offerListEShopModelBuilderProvider, cancellableRequestControllerProvider);
      this.accountEShopViewModelBuilderProvider =
          AccountEShopViewModelBuilder_Factory.create(eShopMapperProvider, dateTimeManagerProvider);
      this.accountEShopPresenterProvider =
          AccountEShopPresenter_Factory.create(eventBusProvider, accountEShopViewModelBuilderProvider, provideUseCaseFactoryProvider, useCaseRunnerProvider, errorElementProviderProvider);
      this.basketEShopModelBuilderProvider =
          BasketEShopModelBuilder_Factory.create(eShopMapperProvider);
      this.basketEShopPresenterProvider =
          BasketEShopPresenter_Factory.create(eventBusProvider, useCaseRunnerProvider, provideUseCaseFactoryProvider, basketEShopModelBuilderProvider, errorElementProviderProvider, cancellableRequestControllerProvider);
      this.homeEShopPresenterProvider =
          HomeEShopPresenter_Factory.create(eventBusProvider, provideUseCaseFactoryProvider, useCaseRunnerProvider);
      this.aroundMeEShopModelBuilderProvider =
          AroundMeEShopModelBuilder_Factory.create(contextProvider, tripPointEntityMapperProvider, mapMarkerMapperProvider, errorElementProviderProvider);
      this.aroundMeEShopPresenterProvider =
          new Provider<AroundMeEShopPresenter>() {
            @Override
            public AroundMeEShopPresenter get() {
              return new AroundMeEShopPresenter((EventBus) eventBusProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (UseCaseFactory) provideUseCaseFactoryProvider.get(), (AroundMeEShopModelBuilder) aroundMeEShopModelBuilderProvider.get(), (ErrorElementProvider) errorElementProviderProvider.get());
            }
          };
      // One search per activity: the TER screens hand it on to each other.
      this.provideTerSearchControllerProvider =
          DoubleCheck.provider(ActivityModule_ProvideTerSearchControllerFactory.create(activityModule, provideUseCaseFactoryProvider));
      this.terByTripResultPresenterProvider =
          TerByTripResultPresenter_Factory.create(provideTerSearchControllerProvider, terEntityMapperProvider, errorElementProviderProvider);
      this.terDiscountCardPresenterProvider =
          new Provider<TerDiscountCardPresenter>() {
            @Override
            public TerDiscountCardPresenter get() {
              return new TerDiscountCardPresenter((UseCaseFactory) provideUseCaseFactoryProvider.get(), (ErrorElementProvider) errorElementProviderProvider.get(), (TerSearchController) provideTerSearchControllerProvider.get());
            }
          };
      this.terDiscountCardSearchPresenterProvider =
          new Provider<TerDiscountCardSearchPresenter>() {
            @Override
            public TerDiscountCardSearchPresenter get() {
              return new TerDiscountCardSearchPresenter((UseCaseFactory) provideUseCaseFactoryProvider.get(), (TerSearchController) provideTerSearchControllerProvider.get(), (ErrorElementProvider) errorElementProviderProvider.get());
            }
          };
      this.terLocationSearchPresenterProvider =
          TerLocationSearchPresenter_Factory.create(provideUseCaseFactoryProvider, provideTerSearchControllerProvider, terEntityMapperProvider, errorElementProviderProvider);
      this.terPersonalInfoPresenterProvider =
          TerPersonalInfoPresenter_Factory.create(provideUseCaseFactoryProvider, errorElementProviderProvider, customersMapperProvider, terEntityMapperProvider, eventBusProvider);
      this.terProductListPresenterProvider =
          new Provider<TerProductListPresenter>() {
            @Override
            public TerProductListPresenter get() {
              return new TerProductListPresenter((UseCaseFactory) provideUseCaseFactoryProvider.get(), (TerSearchController) provideTerSearchControllerProvider.get(), (TerEntityMapper) terEntityMapperProvider.get(), (ErrorElementProvider) errorElementProviderProvider.get());
            }
          };
      this.terSearchPresenterProvider =
          TerSearchPresenter_Factory.create(provideTerSearchControllerProvider, errorElementProviderProvider);
      this.terSearchOfferPresenterProvider =
          TerSearchOfferPresenter_Factory.create(provideTerSearchControllerProvider, errorElementProviderProvider, terEntityMapperProvider, dateTimeManagerProvider);
      this.terTicketChildPresenterProvider =
          TerTicketChildPresenter_Factory.create(provideTerSearchControllerProvider, dateTimeManagerProvider, eventBusProvider, useCaseRunnerProvider, provideUseCaseFactoryProvider);
      this.terTicketDetailPresenterProvider =
          new Provider<TerTicketDetailPresenter>() {
            @Override
            public TerTicketDetailPresenter get() {
              return new TerTicketDetailPresenter((TerSearchController) provideTerSearchControllerProvider.get(), (TerEntityMapper) terEntityMapperProvider.get());
            }
          };
      this.terTicketParentPresenterProvider =
          TerTicketParentPresenter_Factory.create(provideTerSearchControllerProvider, terEntityMapperProvider);
      this.terTypePresenterProvider =
          TerTypePresenter_Factory.create(provideTerSearchControllerProvider, dateTimeManagerProvider, eventBusProvider, useCaseRunnerProvider, provideUseCaseFactoryProvider);
      this.terSelectServicesPresenterProvider =
          new Provider<TerSelectServicesPresenter>() {
            @Override
            public TerSelectServicesPresenter get() {
              return new TerSelectServicesPresenter();
            }
          };
      this.walletRunningServiceFragmentPresenterProvider =
          new Provider<WalletRunningServiceFragmentPresenter>() {
            @Override
            public WalletRunningServiceFragmentPresenter get() {
              return new WalletRunningServiceFragmentPresenter((EventBus) eventBusProvider.get(), (UseCaseFactory) provideUseCaseFactoryProvider.get(), (WalletModelBuilder) walletModelBuilderProvider.get(), (ErrorElementProvider) errorElementProviderProvider.get());
            }
          };
      this.myConsumptionSummaryModelBuilderProvider =
          MyConsumptionSummaryModelBuilder_Factory.create(customersMapperProvider);
      this.myConsumptionSummaryPresenterProvider =
          MyConsumptionSummaryPresenter_Factory.create(eventBusProvider, useCaseRunnerProvider, provideUseCaseFactoryProvider, myConsumptionSummaryModelBuilderProvider, errorElementProviderProvider);
      this.carSharingBookingsPresenterProvider =
          CarSharingBookingsPresenter_Factory.create(eventBusProvider, useCaseRunnerProvider, provideUseCaseFactoryProvider, errorElementProviderProvider);
      this.carSharingAssessmentModelBuilderProvider =
          CarSharingAssessmentModelBuilder_Factory.create(contextProvider, carSharingEntityMapperProvider, dateTimeManagerProvider);
      this.carSharingAssessmentPresenterProvider =
          CarSharingAssessmentPresenter_Factory.create(eventBusProvider, useCaseRunnerProvider, provideUseCaseFactoryProvider, carSharingAssessmentModelBuilderProvider, carSharingPreferencesProvider, errorElementProviderProvider);
      this.aroundMeCarSharingModelBuilderProvider =
          AroundMeCarSharingModelBuilder_Factory.create(contextProvider, mapMarkerMapperProvider, carSharingEntityMapperProvider, mapFilterControllerProvider, dateTimeManagerProvider);
      this.carSharingAroundMePresenterProvider =
          new Provider<CarSharingAroundMePresenter>() {
            @Override
            public CarSharingAroundMePresenter get() {
              return new CarSharingAroundMePresenter((Context) contextProvider.get(), (EventBus) eventBusProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (UseCaseFactory) provideUseCaseFactoryProvider.get(), (AroundMeCarSharingModelBuilder) aroundMeCarSharingModelBuilderProvider.get(), (ErrorElementProvider) errorElementProviderProvider.get(), (AroundPositionCalculator) aroundPositionCalculatorProvider.get());
            }
          };
      this.carSharingBookingDetailModelBuilderProvider =
          CarSharingBookingDetailModelBuilder_Factory.create(contextProvider, carSharingEntityMapperProvider, dateTimeManagerProvider, mapMarkerMapperProvider);
      this.provideMaxCarSharingBookingDurationInMinutesProvider =
          ActivityModule_ProvideMaxCarSharingBookingDurationInMinutesFactory.create(activityModule);
      this.providecarsharingBookingOneDayDurationInMinutesProvider =
          ActivityModule_ProvidecarsharingBookingOneDayDurationInMinutesFactory.create(activityModule);
      this.carSharingEditBookingModelBuilderProvider =
          CarSharingEditBookingModelBuilder_Factory.create(contextProvider, carSharingEntityMapperProvider, dateTimeManagerProvider, timeUnitConverterProvider, provideMaxCarSharingBookingDurationInMinutesProvider, providecarsharingBookingOneDayDurationInMinutesProvider);
      this.carSharingEditBookingPresenterProvider =
          new Provider<CarSharingEditBookingPresenter>() {
            @Override
            public CarSharingEditBookingPresenter get() {
              return new CarSharingEditBookingPresenter((EventBus) eventBusProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (UseCaseFactory) provideUseCaseFactoryProvider.get(), (CarSharingEditBookingModelBuilder) carSharingEditBookingModelBuilderProvider.get(), (ErrorElementProvider) errorElementProviderProvider.get(), (DateTimeManager) dateTimeManagerProvider.get());
            }
          };
      this.provideDefaultCarSharingBookingDurationInMinutesProvider =
          ActivityModule_ProvideDefaultCarSharingBookingDurationInMinutesFactory.create(activityModule);
      this.provideMinTimeToDepartureInMinutesProvider =
          ActivityModule_ProvideMinTimeToDepartureInMinutesFactory.create(activityModule);
      this.carSharingSearchModelBuilderProvider =
          CarSharingSearchModelBuilder_Factory.create(contextProvider, carSharingEntityMapperProvider, dateTimeManagerProvider, locationManagerWrapperProvider, timeUnitConverterProvider, provideMaxCarSharingBookingDurationInMinutesProvider, provideDefaultCarSharingBookingDurationInMinutesProvider, provideMinTimeToDepartureInMinutesProvider);
      this.carSharingSearchFragmentPresenterProvider =
          new Provider<CarSharingSearchFragmentPresenter>() {
            @Override
            public CarSharingSearchFragmentPresenter get() {
              return new CarSharingSearchFragmentPresenter((EventBus) eventBusProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (UseCaseFactory) provideUseCaseFactoryProvider.get(), (CarSharingSearchModelBuilder) carSharingSearchModelBuilderProvider.get(), (ErrorElementProvider) errorElementProviderProvider.get(), (DateTimeManager) dateTimeManagerProvider.get());
            }
          };
      this.carSharingValidBookingModelBuilderProvider =
          CarSharingValidBookingModelBuilder_Factory.create(contextProvider, carSharingEntityMapperProvider, dateTimeManagerProvider);
      this.carSharingValidBookingPresenterProvider =
          CarSharingValidBookingPresenter_Factory.create(eventBusProvider, useCaseRunnerProvider, provideUseCaseFactoryProvider, carSharingValidBookingModelBuilderProvider, errorElementProviderProvider);
    }

    /**
     * Each call returns a new builder; every FlavorFragmentComponent it builds shares this
     * activity component.
     */
    @Override
    public FlavorFragmentComponent.Builder getFlavorFragmentBuilder() {
      return new FlavorFragmentComponentBuilder(flavorActivityComponentImpl);
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
      injectSplashScreenActivity2(splashScreenActivity);
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectGeolocationProposalActivity(GeolocationProposalActivity geolocationProposalActivity) {
      injectGeolocationProposalActivity2(geolocationProposalActivity);
    }

    @Override
    public void injectActivateAccountActivity(ActivateAccountActivity activateAccountActivity) {
      injectActivateAccountActivity2(activateAccountActivity);
    }

    @Override
    public void injectTermsAndGpdrProposalActivity(TermsAndGPDRProposalActivity termsAndGpdrProposalActivity) {
      injectTermsAndGpdrProposalActivity2(termsAndGpdrProposalActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    private SplashScreenActivity injectSplashScreenActivity2(SplashScreenActivity instance) {
      BaseActivity_MembersInjector.injectAnswerFactory(instance, (AnswerFactory) answerFactoryProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      BaseActivity_MembersInjector.injectClickListenerFactory(instance, (ClickListenerFactory) clickListenerFactoryProvider.get());
      BaseActivity_MembersInjector.injectAccessibilityController(instance, (AccessibilityController) provideAccessibilityControllerProvider.get());
      BaseActivity_MembersInjector.injectDrawablePainter(instance, (DrawablePainter) drawablePainterProvider.get());
      BaseActivity_MembersInjector.injectUnitProvider(instance, (UnitProvider) provideUnitProviderProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) navigatorProvider.get());
      BaseActivity_MembersInjector.injectPermissionsController(instance, (PermissionsController) permissionsControllerProvider.get());
      BaseActivity_MembersInjector.injectPermissionListConverter(instance, (PermissionTypeToListConverter) permissionTypeToListConverterProvider.get());
      BaseActivity_MembersInjector.injectCancellableRequestController(instance, (CancellableRequestController) cancellableRequestControllerProvider.get());
      BaseActivity_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) drawableProviderProvider.get());
      BaseActivity_MembersInjector.injectDeviceIndependentConverter(instance, (DeviceIndependentConverter) deviceIndependentConverterProvider.get());
      BaseActivity_MembersInjector.injectColorProvider(instance, (ColorProvider) colorProviderProvider.get());
      BaseActivity_MembersInjector.injectBasePresenter(instance, (BasePresenter) provideBasePresenterProvider.get());
      SplashScreenActivity_MembersInjector.injectPresenter(instance, (SplashScreenActivityPresenter) provideSplashScreenActivityPresenterProvider.get());
      SplashScreenActivity_MembersInjector.injectAppSettingsConfiguration(instance, (AppSettingsConfiguration) appSettingsConfigurationProvider.get());
      SplashScreenActivity_MembersInjector.injectTransportTileProvider(instance, (TransportTileProvider) transportTileProviderProvider.get());
      SplashScreenActivity_MembersInjector.injectCommonLocationPreference(instance, (CommonLocationPreference) commonLocationPreferenceProvider.get());
      SplashScreenActivity_MembersInjector.injectUserPreferences(instance, (UserPreferences) userPreferencesProvider.get());
      SplashScreenActivity_MembersInjector.injectUserRepository(instance, (UserRepository) userRepositoryProvider.get());
      return instance;
    }

    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectAnswerFactory(instance, (AnswerFactory) answerFactoryProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      BaseActivity_MembersInjector.injectClickListenerFactory(instance, (ClickListenerFactory) clickListenerFactoryProvider.get());
      BaseActivity_MembersInjector.injectAccessibilityController(instance, (AccessibilityController) provideAccessibilityControllerProvider.get());
      BaseActivity_MembersInjector.injectDrawablePainter(instance, (DrawablePainter) drawablePainterProvider.get());
      BaseActivity_MembersInjector.injectUnitProvider(instance, (UnitProvider) provideUnitProviderProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) navigatorProvider.get());
      BaseActivity_MembersInjector.injectPermissionsController(instance, (PermissionsController) permissionsControllerProvider.get());
      BaseActivity_MembersInjector.injectPermissionListConverter(instance, (PermissionTypeToListConverter) permissionTypeToListConverterProvider.get());
      BaseActivity_MembersInjector.injectCancellableRequestController(instance, (CancellableRequestController) cancellableRequestControllerProvider.get());
      BaseActivity_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) drawableProviderProvider.get());
      BaseActivity_MembersInjector.injectDeviceIndependentConverter(instance, (DeviceIndependentConverter) deviceIndependentConverterProvider.get());
      BaseActivity_MembersInjector.injectColorProvider(instance, (ColorProvider) colorProviderProvider.get());
      BaseActivity_MembersInjector.injectBasePresenter(instance, (BasePresenter) provideBasePresenterProvider.get());
      return instance;
    }

    private GeolocationProposalActivity injectGeolocationProposalActivity2(GeolocationProposalActivity instance) {
      BaseActivity_MembersInjector.injectAnswerFactory(instance, (AnswerFactory) answerFactoryProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      BaseActivity_MembersInjector.injectClickListenerFactory(instance, (ClickListenerFactory) clickListenerFactoryProvider.get());
      BaseActivity_MembersInjector.injectAccessibilityController(instance, (AccessibilityController) provideAccessibilityControllerProvider.get());
      BaseActivity_MembersInjector.injectDrawablePainter(instance, (DrawablePainter) drawablePainterProvider.get());
      BaseActivity_MembersInjector.injectUnitProvider(instance, (UnitProvider) provideUnitProviderProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) navigatorProvider.get());
      BaseActivity_MembersInjector.injectPermissionsController(instance, (PermissionsController) permissionsControllerProvider.get());
      BaseActivity_MembersInjector.injectPermissionListConverter(instance, (PermissionTypeToListConverter) permissionTypeToListConverterProvider.get());
      BaseActivity_MembersInjector.injectCancellableRequestController(instance, (CancellableRequestController) cancellableRequestControllerProvider.get());
      BaseActivity_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) drawableProviderProvider.get());
      BaseActivity_MembersInjector.injectDeviceIndependentConverter(instance, (DeviceIndependentConverter) deviceIndependentConverterProvider.get());
      BaseActivity_MembersInjector.injectColorProvider(instance, (ColorProvider) colorProviderProvider.get());
      BaseActivity_MembersInjector.injectBasePresenter(instance, (BasePresenter) provideBasePresenterProvider.get());
      GeolocationProposalActivity_MembersInjector.injectUserPreferences(instance, (UserPreferences) userPreferencesProvider.get());
      GeolocationProposalActivity_MembersInjector.injectUserRepository(instance, (UserRepository) userRepositoryProvider.get());
      GeolocationProposalActivity_MembersInjector.injectWebViewKlientFactory(instance, (WebViewKlientFactory) webViewKlientFactoryProvider.get());
      return instance;
    }

    private ActivateAccountActivity injectActivateAccountActivity2(ActivateAccountActivity instance) {
      BaseActivity_MembersInjector.injectAnswerFactory(instance, (AnswerFactory) answerFactoryProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      BaseActivity_MembersInjector.injectClickListenerFactory(instance, (ClickListenerFactory) clickListenerFactoryProvider.get());
      BaseActivity_MembersInjector.injectAccessibilityController(instance, (AccessibilityController) provideAccessibilityControllerProvider.get());
      BaseActivity_MembersInjector.injectDrawablePainter(instance, (DrawablePainter) drawablePainterProvider.get());
      BaseActivity_MembersInjector.injectUnitProvider(instance, (UnitProvider) provideUnitProviderProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) navigatorProvider.get());
      BaseActivity_MembersInjector.injectPermissionsController(instance, (PermissionsController) permissionsControllerProvider.get());
      BaseActivity_MembersInjector.injectPermissionListConverter(instance, (PermissionTypeToListConverter) permissionTypeToListConverterProvider.get());
      BaseActivity_MembersInjector.injectCancellableRequestController(instance, (CancellableRequestController) cancellableRequestControllerProvider.get());
      BaseActivity_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) drawableProviderProvider.get());
      BaseActivity_MembersInjector.injectDeviceIndependentConverter(instance, (DeviceIndependentConverter) deviceIndependentConverterProvider.get());
      BaseActivity_MembersInjector.injectColorProvider(instance, (ColorProvider) colorProviderProvider.get());
      BaseActivity_MembersInjector.injectBasePresenter(instance, (BasePresenter) provideBasePresenterProvider.get());
      ActivateAccountActivity_MembersInjector.injectUserPreferences(instance, (UserPreferences) userPreferencesProvider.get());
      ActivateAccountActivity_MembersInjector.injectUserRepository(instance, (UserRepository) userRepositoryProvider.get());
      ActivateAccountActivity_MembersInjector.injectEShopPreferences(instance, (EShopPreferences) eShopPreferencesProvider.get());
      ActivateAccountActivity_MembersInjector.injectUseCaseFactory(instance, (UseCaseFactory) provideUseCaseFactoryProvider.get());
      ActivateAccountActivity_MembersInjector.injectUseCaseRunner(instance, (UseCaseRunner) useCaseRunnerProvider.get());
      return instance;
    }

    private TermsAndGPDRProposalActivity injectTermsAndGpdrProposalActivity2(TermsAndGPDRProposalActivity instance) {
      BaseActivity_MembersInjector.injectAnswerFactory(instance, (AnswerFactory) answerFactoryProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      BaseActivity_MembersInjector.injectClickListenerFactory(instance, (ClickListenerFactory) clickListenerFactoryProvider.get());
      BaseActivity_MembersInjector.injectAccessibilityController(instance, (AccessibilityController) provideAccessibilityControllerProvider.get());
      BaseActivity_MembersInjector.injectDrawablePainter(instance, (DrawablePainter) drawablePainterProvider.get());
      BaseActivity_MembersInjector.injectUnitProvider(instance, (UnitProvider) provideUnitProviderProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) navigatorProvider.get());
      BaseActivity_MembersInjector.injectPermissionsController(instance, (PermissionsController) permissionsControllerProvider.get());
      BaseActivity_MembersInjector.injectPermissionListConverter(instance, (PermissionTypeToListConverter) permissionTypeToListConverterProvider.get());
      BaseActivity_MembersInjector.injectCancellableRequestController(instance, (CancellableRequestController) cancellableRequestControllerProvider.get());
      BaseActivity_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) drawableProviderProvider.get());
      BaseActivity_MembersInjector.injectDeviceIndependentConverter(instance, (DeviceIndependentConverter) deviceIndependentConverterProvider.get());
      BaseActivity_MembersInjector.injectColorProvider(instance, (ColorProvider) colorProviderProvider.get());
      BaseActivity_MembersInjector.injectBasePresenter(instance, (BasePresenter) provideBasePresenterProvider.get());
      TermsAndGPDRProposalActivity_MembersInjector.injectUserPreferences(instance, (UserPreferences) userPreferencesProvider.get());
      TermsAndGPDRProposalActivity_MembersInjector.injectUserRepository(instance, (UserRepository) userRepositoryProvider.get());
      TermsAndGPDRProposalActivity_MembersInjector.injectWebViewKlientFactory(instance, (WebViewKlientFactory) webViewKlientFactoryProvider.get());
      TermsAndGPDRProposalActivity_MembersInjector.injectUseCaseFactory(instance, (UseCaseFactory) provideUseCaseFactoryProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectAnswerFactory(instance, (AnswerFactory) answerFactoryProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      BaseActivity_MembersInjector.injectClickListenerFactory(instance, (ClickListenerFactory) clickListenerFactoryProvider.get());
      BaseActivity_MembersInjector.injectAccessibilityController(instance, (AccessibilityController) provideAccessibilityControllerProvider.get());
      BaseActivity_MembersInjector.injectDrawablePainter(instance, (DrawablePainter) drawablePainterProvider.get());
      BaseActivity_MembersInjector.injectUnitProvider(instance, (UnitProvider) provideUnitProviderProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) navigatorProvider.get());
      BaseActivity_MembersInjector.injectPermissionsController(instance, (PermissionsController) permissionsControllerProvider.get());
      BaseActivity_MembersInjector.injectPermissionListConverter(instance, (PermissionTypeToListConverter) permissionTypeToListConverterProvider.get());
      BaseActivity_MembersInjector.injectCancellableRequestController(instance, (CancellableRequestController) cancellableRequestControllerProvider.get());
      BaseActivity_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) drawableProviderProvider.get());
      BaseActivity_MembersInjector.injectDeviceIndependentConverter(instance, (DeviceIndependentConverter) deviceIndependentConverterProvider.get());
      BaseActivity_MembersInjector.injectColorProvider(instance, (ColorProvider) colorProviderProvider.get());
      BaseActivity_MembersInjector.injectBasePresenter(instance, (BasePresenter) provideBasePresenterProvider.get());
      MainActivity_MembersInjector.injectPresenter(instance, (MainPresenter) mainPresenterProvider.get());
      MainActivity_MembersInjector.injectDrawableProvider(instance, (DrawableProvider) drawableProviderProvider.get());
      MainActivity_MembersInjector.injectNewLocationProvider(instance, (NewLocationProvider) newLocationProviderProvider.get());
      MainActivity_MembersInjector.injectEShopPreferences(instance, (EShopPreferences) eShopPreferencesProvider.get());
      MainActivity_MembersInjector.injectTripTrackingController(instance, (TripTrackingController) provideTripTrackingControllerProvider.get());
      MainActivity_MembersInjector.injectClickListenerFactory(instance, (ClickListenerFactory) clickListenerFactoryProvider.get());
      MainActivity_MembersInjector.injectConnectivityMonitor(instance, (ConnectivityMonitor) connectivityMonitorProvider.get());
      MainActivity_MembersInjector.injectEventTracker(instance, (EventTracker) eventTrackerProvider.get());
      MainActivity_MembersInjector.injectFragmentNavigator(instance, (FragmentNavigator) fragmentNavigatorProvider.get());
      MainActivity_MembersInjector.injectJsonParser(instance, (JsonParser) jsonParserProvider.get());
      MainActivity_MembersInjector.injectMainActivitySpecificBehavior(instance, (MainActivitySpecificBehavior) provideMainActivitySpecificBehaviorProvider.get());
      MainActivity_MembersInjector.injectOfflineValidationReceiver(instance, (OfflineValidationReceiver) offlineValidationReceiverProvider.get());
      MainActivity_MembersInjector.injectNfcController(instance, (NFCController) provideNfcControllerProvider.get());
      return instance;
    }
  }

  /**
   * Calls getAnswerFactory on every get(), so this class keeps no instance of its own.
   */
  private static final class GetAnswerFactoryProvider implements Provider<AnswerFactory> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetAnswerFactoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public AnswerFactory get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getAnswerFactory());
    }
  }
  /**
   * Calls getEventBus on every get(), so this class keeps no instance of its own.
   */
  private static final class GetEventBusProvider implements Provider<EventBus> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetEventBusProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getEventBus());
    }
  }
  /**
   * Calls getWebViewKlientFactory on every get(), so this class keeps no instance of its own.
   */
  private static final class GetWebViewKlientFactoryProvider implements Provider<WebViewKlientFactory> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetWebViewKlientFactoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public WebViewKlientFactory get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getWebViewKlientFactory());
    }
  }
  /**
   * Calls getPrimaryThreadExecutor on every get(), so this class keeps no instance of its own.
   */
  private static final class GetPrimaryThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetPrimaryThreadExecutorProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getPrimaryThreadExecutor());
    }
  }
  /**
   * Calls getSecondaryThreadExecutor on every get(), so this class keeps no instance of its own.
   */
  private static final class GetSecondaryThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetSecondaryThreadExecutorProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getSecondaryThreadExecutor());
    }
  }
  /**
   * Calls getUserRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetUserRepositoryProvider implements Provider<UserRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetUserRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getUserRepository());
    }
  }
  /**
   * Calls getDisruptionProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetDisruptionProviderProvider implements Provider<DisruptionProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetDisruptionProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public DisruptionProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getDisruptionProvider());
    }
  }
  /**
   * Calls getTripDetailsCacheRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetTripDetailsCacheRepositoryProvider implements Provider<TripDetailsCacheRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetTripDetailsCacheRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public TripDetailsCacheRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getTripDetailsCacheRepository());
    }
  }
  /**
   * Calls getPersistentPlannedTripRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetPersistentPlannedTripRepositoryProvider implements Provider<PersistentPlannedTripRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetPersistentPlannedTripRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public PersistentPlannedTripRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getPersistentPlannedTripRepository());
    }
  }
  /**
   * Calls getDomainObjectFactory on every get(), so this class keeps no instance of its own.
   */
  private static final class GetDomainObjectFactoryProvider implements Provider<DomainObjectFactory> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetDomainObjectFactoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public DomainObjectFactory get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getDomainObjectFactory());
    }
  }
  /**
   * Calls getTripPointsRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetTripPointsRepositoryProvider implements Provider<TripPointsRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetTripPointsRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public TripPointsRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getTripPointsRepository());
    }
  }
  /**
   * Calls getTripPointsProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetTripPointsProviderProvider implements Provider<TripPointsProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetTripPointsProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public TripPointsProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getTripPointsProvider());
    }
  }
  /**
   * Calls getTripDetailsProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetTripDetailsProviderProvider implements Provider<TripDetailsProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetTripDetailsProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public TripDetailsProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getTripDetailsProvider());
    }
  }
  /**
   * Calls getFaresProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetFaresProviderProvider implements Provider<FaresProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetFaresProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public FaresProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getFaresProvider());
    }
  }
  /**
   * Calls getLineProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetLineProviderProvider implements Provider<LineProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetLineProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public LineProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getLineProvider());
    }
  }
  /**
   * Calls getStructuringLinesRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetStructuringLinesRepositoryProvider implements Provider<StructuringLinesRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetStructuringLinesRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public StructuringLinesRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getStructuringLinesRepository());
    }
  }
  /**
   * Calls getLoggerWrapper on every get(), so this class keeps no instance of its own.
   */
  private static final class GetLoggerWrapperProvider implements Provider<LoggerWrapper> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetLoggerWrapperProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public LoggerWrapper get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getLoggerWrapper());
    }
  }
  /**
   * Calls getFavoriteProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetFavoriteProviderProvider implements Provider<FavoriteProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetFavoriteProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public FavoriteProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getFavoriteProvider());
    }
  }
  /**
   * Calls getFavoritesServerRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetFavoritesServerRepositoryProvider implements Provider<FavoritesServerRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetFavoritesServerRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public FavoritesServerRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getFavoritesServerRepository());
    }
  }
  /**
   * Calls getFavoritesLocalRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetFavoritesLocalRepositoryProvider implements Provider<FavoritesLocalRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetFavoritesLocalRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public FavoritesLocalRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getFavoritesLocalRepository());
    }
  }
  /**
   * Calls getCommonLocationPreference on every get(), so this class keeps no instance of its own.
   */
  private static final class GetCommonLocationPreferenceProvider implements Provider<CommonLocationPreference> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetCommonLocationPreferenceProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public CommonLocationPreference get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getCommonLocationPreference());
    }
  }
  /**
   * Calls getPositionManager on every get(), so this class keeps no instance of its own.
   */
  private static final class GetPositionManagerProvider implements Provider<PositionManager> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetPositionManagerProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public PositionManager get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getPositionManager());
    }
  }
  /**
   * Calls getAuthenticationController on every get(), so this class keeps no instance of its own.
   */
  private static final class GetAuthenticationControllerProvider implements Provider<AuthenticationController> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetAuthenticationControllerProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public AuthenticationController get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getAuthenticationController());
    }
  }
  /**
   * Calls getMergeFavoriteHandler on every get(), so this class keeps no instance of its own.
   */
  private static final class GetMergeFavoriteHandlerProvider implements Provider<MergeFavoriteHandler> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetMergeFavoriteHandlerProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public MergeFavoriteHandler get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getMergeFavoriteHandler());
    }
  }
  /**
   * Calls getUserProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetUserProviderProvider implements Provider<UserProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetUserProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public UserProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getUserProvider());
    }
  }
  /**
   * Calls getUserPreferences on every get(), so this class keeps no instance of its own.
   */
  private static final class GetUserPreferencesProvider implements Provider<UserPreferences> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetUserPreferencesProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public UserPreferences get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getUserPreferences());
    }
  }
  /**
   * Calls getDownloadFileProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetDownloadFileProviderProvider implements Provider<DownloadFileProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetDownloadFileProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public DownloadFileProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getDownloadFileProvider());
    }
  }
  /**
   * Calls getStationProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetStationProviderProvider implements Provider<StationProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetStationProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public StationProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getStationProvider());
    }
  }
  /**
   * Calls getCarSharingProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetCarSharingProviderProvider implements Provider<CarSharingProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetCarSharingProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public CarSharingProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getCarSharingProvider());
    }
  }
  /**
   * Calls getRealTimeProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetRealTimeProviderProvider implements Provider<RealTimeProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetRealTimeProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public RealTimeProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getRealTimeProvider());
    }
  }
  /**
   * Calls getDateTimeManager on every get(), so this class keeps no instance of its own.
   */
  private static final class GetDateTimeManagerProvider implements Provider<DateTimeManager> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetDateTimeManagerProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public DateTimeManager get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getDateTimeManager());
    }
  }
  /**
   * Calls getSearchHistoryRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetSearchHistoryRepositoryProvider implements Provider<SearchHistoryRepository<TripPoint>> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetSearchHistoryRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public SearchHistoryRepository<TripPoint> get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getSearchHistoryRepository());
    }
  }
  /**
   * Calls getAuthenticationProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetAuthenticationProviderProvider implements Provider<AuthenticationProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetAuthenticationProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public AuthenticationProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getAuthenticationProvider());
    }
  }
  /**
   * Calls getSecondSearchHistoryRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetSecondSearchHistoryRepositoryProvider implements Provider<SearchHistoryRepository<Line>> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetSecondSearchHistoryRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public SearchHistoryRepository<Line> get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getSecondSearchHistoryRepository());
    }
  }
  /**
   * Calls getTrafficEventsProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetTrafficEventsProviderProvider implements Provider<TrafficEventsProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetTrafficEventsProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public TrafficEventsProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getTrafficEventsProvider());
    }
  }
  /**
   * Calls getIdPairRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetIdPairRepositoryProvider implements Provider<IdPairRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetIdPairRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public IdPairRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getIdPairRepository());
    }
  }
  /**
   * Calls getCustomersProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetCustomersProviderProvider implements Provider<CustomersProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetCustomersProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public CustomersProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getCustomersProvider());
    }
  }
  /**
   * Calls getCarSharingRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetCarSharingRepositoryProvider implements Provider<CarSharingRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetCarSharingRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public CarSharingRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getCarSharingRepository());
    }
  }
  /**
   * Calls getAccountMobilityServiceProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetAccountMobilityServiceProviderProvider implements Provider<AccountMobilityServiceProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetAccountMobilityServiceProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public AccountMobilityServiceProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getAccountMobilityServiceProvider());
    }
  }
  /**
   * Calls getAccountMobilityInfoRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetAccountMobilityInfoRepositoryProvider implements Provider<AccountMobilityInfoRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetAccountMobilityInfoRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public AccountMobilityInfoRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getAccountMobilityInfoRepository());
    }
  }
  /**
   * Calls getAccountMobilityServiceRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetAccountMobilityServiceRepositoryProvider implements Provider<AccountMobilityServiceRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetAccountMobilityServiceRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public AccountMobilityServiceRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getAccountMobilityServiceRepository());
    }
  }
  /**
   * Calls getDriverLicenseRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetDriverLicenseRepositoryProvider implements Provider<DriverLicenseRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetDriverLicenseRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public DriverLicenseRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getDriverLicenseRepository());
    }
  }
  /**
   * Calls getPrivateVehicleRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetPrivateVehicleRepositoryProvider implements Provider<PrivateVehicleRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetPrivateVehicleRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public PrivateVehicleRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getPrivateVehicleRepository());
    }
  }
  /**
   * Calls getPaymentMethodRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetPaymentMethodRepositoryProvider implements Provider<PaymentMethodRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetPaymentMethodRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public PaymentMethodRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getPaymentMethodRepository());
    }
  }
  /**
   * Calls getFourthSearchHistoryRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetFourthSearchHistoryRepositoryProvider implements Provider<SearchHistoryRepository<CarSharingStation>> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetFourthSearchHistoryRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public SearchHistoryRepository<CarSharingStation> get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getFourthSearchHistoryRepository());
    }
  }
  /**
   * Calls getTaxiProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetTaxiProviderProvider implements Provider<TaxiProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetTaxiProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public TaxiProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getTaxiProvider());
    }
  }
  /**
   * Calls getProductConfigController on every get(), so this class keeps no instance of its own.
   */
  private static final class GetProductConfigControllerProvider implements Provider<ProductConfigController> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetProductConfigControllerProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public ProductConfigController get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getProductConfigController());
    }
  }
  /**
   * Calls getCarpoolingProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetCarpoolingProviderProvider implements Provider<CarpoolingProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetCarpoolingProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public CarpoolingProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getCarpoolingProvider());
    }
  }
  /**
   * Calls getTicketingProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetTicketingProviderProvider implements Provider<TicketingProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetTicketingProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public TicketingProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getTicketingProvider());
    }
  }
  /**
   * Calls getPaymentController on every get(), so this class keeps no instance of its own.
   */
  private static final class GetPaymentControllerProvider implements Provider<PaymentController> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetPaymentControllerProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public PaymentController get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getPaymentController());
    }
  }
  /**
   * Calls getPaymentProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetPaymentProviderProvider implements Provider<PaymentProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetPaymentProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public PaymentProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getPaymentProvider());
    }
  }
  /**
   * Calls getTicketingRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetTicketingRepositoryProvider implements Provider<TicketingRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetTicketingRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public TicketingRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getTicketingRepository());
    }
  }
  /**
   * Calls getTagContentTranslator on every get(), so this class keeps no instance of its own.
   */
  private static final class GetTagContentTranslatorProvider implements Provider<TagContentTranslator> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetTagContentTranslatorProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public TagContentTranslator get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getTagContentTranslator());
    }
  }
  /**
   * Calls getThirdSearchHistoryRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetThirdSearchHistoryRepositoryProvider implements Provider<SearchHistoryRepository<TaxiTripPoint>> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetThirdSearchHistoryRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public SearchHistoryRepository<TaxiTripPoint> get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getThirdSearchHistoryRepository());
    }
  }
  /**
   * Calls getEShopProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetEShopProviderProvider implements Provider<EShopProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetEShopProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public EShopProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getEShopProvider());
    }
  }
  /**
   * Calls getCrowdsourcingProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetCrowdsourcingProviderProvider implements Provider<CrowdsourcingProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetCrowdsourcingProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public CrowdsourcingProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getCrowdsourcingProvider());
    }
  }
  /**
   * Calls getEShopCardRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetEShopCardRepositoryProvider implements Provider<EShopCardRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetEShopCardRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public EShopCardRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getEShopCardRepository());
    }
  }
  /**
   * Calls getBasketRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetBasketRepositoryProvider implements Provider<BasketRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetBasketRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public BasketRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getBasketRepository());
    }
  }
  /**
   * Calls getCebRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetCebRepositoryProvider implements Provider<CEBRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetCebRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public CEBRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getCebRepository());
    }
  }
  /**
   * Calls getAvailableOfferRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetAvailableOfferRepositoryProvider implements Provider<AvailableOfferRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetAvailableOfferRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public AvailableOfferRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getAvailableOfferRepository());
    }
  }
  /**
   * Calls getOrderHistoryRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetOrderHistoryRepositoryProvider implements Provider<OrderHistoryRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetOrderHistoryRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public OrderHistoryRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getOrderHistoryRepository());
    }
  }
  /**
   * Calls getNetworksProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetNetworksProviderProvider implements Provider<NetworksProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetNetworksProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public NetworksProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getNetworksProvider());
    }
  }
  /**
   * Calls getNetworksRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetNetworksRepositoryProvider implements Provider<NetworksRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetNetworksRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public NetworksRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getNetworksRepository());
    }
  }
  /**
   * Calls getDisruptionRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetDisruptionRepositoryProvider implements Provider<DisruptionRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetDisruptionRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public DisruptionRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getDisruptionRepository());
    }
  }
  /**
   * Calls getBikeProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetBikeProviderProvider implements Provider<BikeProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetBikeProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public BikeProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getBikeProvider());
    }
  }
  /**
   * Calls getTicketValidationController on every get(), so this class keeps no instance of its own.
   */
  private static final class GetTicketValidationControllerProvider implements Provider<TicketValidationController> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetTicketValidationControllerProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public TicketValidationController get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getTicketValidationController());
    }
  }
  /**
   * Calls getFareProfilesProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetFareProfilesProviderProvider implements Provider<FareProfilesProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetFareProfilesProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public FareProfilesProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getFareProfilesProvider());
    }
  }
  /**
   * Calls getFareProfilesRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetFareProfilesRepositoryProvider implements Provider<FareProfilesRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetFareProfilesRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public FareProfilesRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getFareProfilesRepository());
    }
  }
  /**
   * Calls getUserFareProfilePreferences on every get(), so this class keeps no instance of its own.
   */
  private static final class GetUserFareProfilePreferencesProvider implements Provider<UserFareProfilePreferences> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetUserFareProfilePreferencesProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public UserFareProfilePreferences get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getUserFareProfilePreferences());
    }
  }
  /**
   * Calls getConsumptionRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetConsumptionRepositoryProvider implements Provider<ConsumptionRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetConsumptionRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public ConsumptionRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getConsumptionRepository());
    }
  }
  /**
   * Calls getLogoutController on every get(), so this class keeps no instance of its own.
   */
  private static final class GetLogoutControllerProvider implements Provider<LogoutController> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetLogoutControllerProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public LogoutController get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getLogoutController());
    }
  }
  /**
   * Calls getBasketProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetBasketProviderProvider implements Provider<BasketProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetBasketProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public BasketProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getBasketProvider());
    }
  }
  /**
   * Calls getTripTrackingProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetTripTrackingProviderProvider implements Provider<TripTrackingProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetTripTrackingProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public TripTrackingProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getTripTrackingProvider());
    }
  }
  /**
   * Calls getAsyncTripRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetAsyncTripRepositoryProvider implements Provider<AsyncTripRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetAsyncTripRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public AsyncTripRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getAsyncTripRepository());
    }
  }
  /**
   * Calls getTripRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetTripRepositoryProvider implements Provider<TripRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetTripRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public TripRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getTripRepository());
    }
  }
  /**
   * Calls getNotificationSettingsProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetNotificationSettingsProviderProvider implements Provider<NotificationSettingsProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetNotificationSettingsProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public NotificationSettingsProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getNotificationSettingsProvider());
    }
  }
  /**
   * Calls getAsyncTripDetailsRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetAsyncTripDetailsRepositoryProvider implements Provider<AsyncTripDetailsRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetAsyncTripDetailsRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public AsyncTripDetailsRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getAsyncTripDetailsRepository());
    }
  }
  /**
   * Calls getTerProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetTerProviderProvider implements Provider<TerProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetTerProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public TerProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getTerProvider());
    }
  }
  /**
   * Calls getTrainTicketRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetTrainTicketRepositoryProvider implements Provider<TrainTicketRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetTrainTicketRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public TrainTicketRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getTrainTicketRepository());
    }
  }
  /**
   * Calls getZoomLevelTypeManager on every get(), so this class keeps no instance of its own.
   */
  private static final class GetZoomLevelTypeManagerProvider implements Provider<ZoomLevelTypeManager> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetZoomLevelTypeManagerProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public ZoomLevelTypeManager get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getZoomLevelTypeManager());
    }
  }
  /**
   * Calls getBooleanFlag on every get(), so this class keeps no instance of its own.
   */
  private static final class GetBooleanFlagProvider implements Provider<Boolean> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetBooleanFlagProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public Boolean get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getBooleanFlag());
    }
  }
  /**
   * Calls getLocalNotificationSettingsRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetLocalNotificationSettingsRepositoryProvider implements Provider<LocalNotificationSettingsRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetLocalNotificationSettingsRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public LocalNotificationSettingsRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getLocalNotificationSettingsRepository());
    }
  }
  /**
   * Calls getUserNotificationPreferences on every get(), so this class keeps no instance of its own.
   */
  private static final class GetUserNotificationPreferencesProvider implements Provider<UserNotificationPreferences> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetUserNotificationPreferencesProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public UserNotificationPreferences get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getUserNotificationPreferences());
    }
  }
  /**
   * Calls getMessagingController on every get(), so this class keeps no instance of its own.
   */
  private static final class GetMessagingControllerProvider implements Provider<MessagingController> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetMessagingControllerProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public MessagingController get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getMessagingController());
    }
  }
  /**
   * Calls getScheduleElementsProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetScheduleElementsProviderProvider implements Provider<ScheduleElementsProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetScheduleElementsProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public ScheduleElementsProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getScheduleElementsProvider());
    }
  }
  /**
   * Calls getConfigsProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetConfigsProviderProvider implements Provider<ConfigsProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetConfigsProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public ConfigsProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getConfigsProvider());
    }
  }
  /**
   * Calls getRemoteConfigsRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetRemoteConfigsRepositoryProvider implements Provider<RemoteConfigsRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetRemoteConfigsRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public RemoteConfigsRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getRemoteConfigsRepository());
    }
  }
  /**
   * Calls getResourceConfigRepository on every get(), so this class keeps no instance of its own.
   */
  private static final class GetResourceConfigRepositoryProvider implements Provider<ResourceConfigRepository> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetResourceConfigRepositoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public ResourceConfigRepository get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getResourceConfigRepository());
    }
  }
  /**
   * Calls getFavoriteVisualController on every get(), so this class keeps no instance of its own.
   */
  private static final class GetFavoriteVisualControllerProvider implements Provider<FavoriteVisualController> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetFavoriteVisualControllerProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public FavoriteVisualController get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getFavoriteVisualController());
    }
  }
  /**
   * Calls getContext on every get(), so this class keeps no instance of its own.
   */
  private static final class GetContextProvider implements Provider<Context> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetContextProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getContext());
    }
  }
  /**
   * Calls getEventTracker on every get(), so this class keeps no instance of its own.
   */
  private static final class GetEventTrackerProvider implements Provider<EventTracker> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetEventTrackerProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public EventTracker get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getEventTracker());
    }
  }
  /**
   * Calls getDrawablePainter on every get(), so this class keeps no instance of its own.
   */
  private static final class GetDrawablePainterProvider implements Provider<DrawablePainter> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetDrawablePainterProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public DrawablePainter get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getDrawablePainter());
    }
  }
  /**
   * Calls getPermissionsController on every get(), so this class keeps no instance of its own.
   */
  private static final class GetPermissionsControllerProvider implements Provider<PermissionsController> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetPermissionsControllerProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public PermissionsController get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getPermissionsController());
    }
  }
  /**
   * Calls getPermissionTypeToListConverter on every get(), so this class keeps no instance of its own.
   */
  private static final class GetPermissionTypeToListConverterProvider implements Provider<PermissionTypeToListConverter> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetPermissionTypeToListConverterProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public PermissionTypeToListConverter get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getPermissionTypeToListConverter());
    }
  }
  /**
   * Calls getCancellableRequestController on every get(), so this class keeps no instance of its own.
   */
  private static final class GetCancellableRequestControllerProvider implements Provider<CancellableRequestController> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetCancellableRequestControllerProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public CancellableRequestController get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getCancellableRequestController());
    }
  }
  /**
   * Calls getDeviceIndependentConverter on every get(), so this class keeps no instance of its own.
   */
  private static final class GetDeviceIndependentConverterProvider implements Provider<DeviceIndependentConverter> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetDeviceIndependentConverterProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public DeviceIndependentConverter get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getDeviceIndependentConverter());
    }
  }
  /**
   * Calls getAppSettingsConfiguration on every get(), so this class keeps no instance of its own.
   */
  private static final class GetAppSettingsConfigurationProvider implements Provider<AppSettingsConfiguration> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetAppSettingsConfigurationProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public AppSettingsConfiguration get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getAppSettingsConfiguration());
    }
  }
  /**
   * Calls getNewLocationProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetNewLocationProviderProvider implements Provider<NewLocationProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetNewLocationProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public NewLocationProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getNewLocationProvider());
    }
  }
  /**
   * Calls getSixteenthNamedString on every get(), so this class keeps no instance of its own.
   */
  private static final class GetSixteenthNamedStringProvider implements Provider<String> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetSixteenthNamedStringProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getSixteenthNamedString());
    }
  }
  /**
   * Calls getTimeUnitConverter on every get(), so this class keeps no instance of its own.
   */
  private static final class GetTimeUnitConverterProvider implements Provider<TimeUnitConverter> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetTimeUnitConverterProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public TimeUnitConverter get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getTimeUnitConverter());
    }
  }
  /**
   * Calls getDistanceCalculator on every get(), so this class keeps no instance of its own.
   */
  private static final class GetDistanceCalculatorProvider implements Provider<DistanceCalculator> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetDistanceCalculatorProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public DistanceCalculator get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getDistanceCalculator());
    }
  }
  /**
   * Calls getLocationManagerWrapper on every get(), so this class keeps no instance of its own.
   */
  private static final class GetLocationManagerWrapperProvider implements Provider<LocationManagerWrapper> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetLocationManagerWrapperProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public LocationManagerWrapper get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getLocationManagerWrapper());
    }
  }
  /**
   * Calls getConnectivityMonitor on every get(), so this class keeps no instance of its own.
   */
  private static final class GetConnectivityMonitorProvider implements Provider<ConnectivityMonitor> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetConnectivityMonitorProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public ConnectivityMonitor get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getConnectivityMonitor());
    }
  }
  /**
   * Calls getJsonParser on every get(), so this class keeps no instance of its own.
   */
  private static final class GetJsonParserProvider implements Provider<JsonParser> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetJsonParserProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public JsonParser get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getJsonParser());
    }
  }
  /**
   * Calls getStringFormatter on every get(), so this class keeps no instance of its own.
   */
  private static final class GetStringFormatterProvider implements Provider<StringFormatter> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetStringFormatterProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public StringFormatter get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getStringFormatter());
    }
  }
  /**
   * Calls getTwentyThirdNamedString on every get(), so this class keeps no instance of its own.
   */
  private static final class GetTwentyThirdNamedStringProvider implements Provider<String> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetTwentyThirdNamedStringProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getTwentyThirdNamedString());
    }
  }
  /**
   * Calls getInterceptor on every get(), so this class keeps no instance of its own.
   */
  private static final class GetInterceptorProvider implements Provider<Interceptor> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetInterceptorProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public Interceptor get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getInterceptor());
    }
  }
  /**
   * Calls getPlanTripPreference on every get(), so this class keeps no instance of its own.
   */
  private static final class GetPlanTripPreferenceProvider implements Provider<PlanTripPreference> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetPlanTripPreferenceProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public PlanTripPreference get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getPlanTripPreference());
    }
  }
  /**
   * Calls getRealTimeVehiclesHubController on every get(), so this class keeps no instance of its own.
   */
  private static final class GetRealTimeVehiclesHubControllerProvider implements Provider<RealTimeVehiclesHubController> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetRealTimeVehiclesHubControllerProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public RealTimeVehiclesHubController get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getRealTimeVehiclesHubController());
    }
  }
  /**
   * Calls getTripPlannerSignalRController on every get(), so this class keeps no instance of its own.
   */
  private static final class GetTripPlannerSignalRControllerProvider implements Provider<TripPlannerSignalRController> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetTripPlannerSignalRControllerProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public TripPlannerSignalRController get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getTripPlannerSignalRController());
    }
  }
  /**
   * Calls getFourthNamedString on every get(), so this class keeps no instance of its own.
   */
  private static final class GetFourthNamedStringProvider implements Provider<String> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetFourthNamedStringProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getFourthNamedString());
    }
  }
  /**
   * Calls getPermissionTypeToDialogConverter on every get(), so this class keeps no instance of its own.
   */
  private static final class GetPermissionTypeToDialogConverterProvider implements Provider<PermissionTypeToDialogConverter> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetPermissionTypeToDialogConverterProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public PermissionTypeToDialogConverter get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getPermissionTypeToDialogConverter());
    }
  }
  /**
   * Calls getTwelfthNamedString on every get(), so this class keeps no instance of its own.
   */
  private static final class GetTwelfthNamedStringProvider implements Provider<String> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetTwelfthNamedStringProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getTwelfthNamedString());
    }
  }
  /**
   * Calls isFeatureEnabled on every get(), so this class keeps no instance of its own.
   */
  private static final class GetFeatureEnabledProvider implements Provider<Boolean> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetFeatureEnabledProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public Boolean get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.isFeatureEnabled());
    }
  }
  /**
   * Calls getMediaDisruptionProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetMediaDisruptionProviderProvider implements Provider<fr.ixsator.product.domain.infrastructure.provider.media.disruption.DisruptionProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetMediaDisruptionProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public fr.ixsator.product.domain.infrastructure.provider.media.disruption.DisruptionProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getMediaDisruptionProvider());
    }
  }
  /**
   * Calls getDisplayMetrics on every get(), so this class keeps no instance of its own.
   */
  private static final class GetDisplayMetricsProvider implements Provider<DisplayMetrics> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetDisplayMetricsProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public DisplayMetrics get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getDisplayMetrics());
    }
  }
  /**
   * Calls getNinthNamedString on every get(), so this class keeps no instance of its own.
   */
  private static final class GetNinthNamedStringProvider implements Provider<String> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetNinthNamedStringProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getNinthNamedString());
    }
  }
  /**
   * Calls getSensorProvider on every get(), so this class keeps no instance of its own.
   */
  private static final class GetSensorProviderProvider implements Provider<SensorProvider> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetSensorProviderProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public SensorProvider get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getSensorProvider());
    }
  }
  /**
   * Calls getSyncTaskFactory on every get(), so this class keeps no instance of its own.
   */
  private static final class GetSyncTaskFactoryProvider implements Provider<SyncTaskFactory> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetSyncTaskFactoryProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public SyncTaskFactory get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getSyncTaskFactory());
    }
  }
  /**
   * Calls getSyncController on every get(), so this class keeps no instance of its own.
   */
  private static final class GetSyncControllerProvider implements Provider<SyncController> {
    private final FlavorApplicationComponent flavorApplicationComponent;

    GetSyncControllerProvider(FlavorApplicationComponent flavorApplicationComponent) {
      this.flavorApplicationComponent = flavorApplicationComponent;
    }

    @Override
    public SyncController get() {
      return Preconditions.checkNotNullFromComponent(flavorApplicationComponent.getSyncController());
    }
  }
}
