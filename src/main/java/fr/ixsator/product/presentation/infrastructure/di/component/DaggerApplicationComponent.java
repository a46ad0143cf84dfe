/*
 * Assembles the application's object graph from one ApplicationModule. Builder checks that the
 * module was given, and ApplicationComponentImpl creates every provider once in initialize. The
 * ApplicationComponent getters and injectProductApplication then hand out objects by calling get()
 * on those providers. A provider passed to a *_Factory.create is captured at that moment, so each
 * field must be assigned before the bindings that take it; the anonymous Provider classes instead
 * read the outer fields only when get() runs. Bindings wrapped in DoubleCheck keep their first
 * object for the life of the component; nothing in this class keeps the result of the others.
 */
package fr.ixsator.product.presentation.infrastructure.di.component;

import android.content.Context;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.ixsator.hiddenmenu.data.model.Environment;
import fr.ixsator.product.data.controller.SpecFactoryStrategy;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.DatabaseHelper;
import fr.ixsator.product.data.database.TableOperations;
import fr.ixsator.product.data.database.accessor.ApplicationSettingsReader;
import fr.ixsator.product.data.database.accessor.ApplicationSettingsWriter;
import fr.ixsator.product.data.database.accessor.DataAccessor;
import fr.ixsator.product.data.database.accessor.FaresDataReader;
import fr.ixsator.product.data.database.accessor.FaresDataWriter;
import fr.ixsator.product.data.database.accessor.FavoriteDataServerWriter;
import fr.ixsator.product.data.database.accessor.FavoriteServerDataReader;
import fr.ixsator.product.data.database.accessor.LineDataWriter;
import fr.ixsator.product.data.database.accessor.LocalNotificationSettingsDataReader;
import fr.ixsator.product.data.database.accessor.LocalNotificationSettingsDataWriter;
import fr.ixsator.product.data.database.accessor.MessagingIdDataReader;
import fr.ixsator.product.data.database.accessor.MessagingIdDataWriter;
import fr.ixsator.product.data.database.accessor.PlannedTripDataReader;
import fr.ixsator.product.data.database.accessor.PlannedTripDataWriter;
import fr.ixsator.product.data.database.accessor.ScheduledWatchdogDataReader;
import fr.ixsator.product.data.database.accessor.ScheduledWatchdogDataWriter;
import fr.ixsator.product.data.database.accessor.TimeReferenceDataReader;
import fr.ixsator.product.data.database.accessor.UserDataReader;
import fr.ixsator.product.data.database.accessor.UserDataWriter;
import fr.ixsator.product.data.database.accessor.WatchdogDataReader;
import fr.ixsator.product.data.database.accessor.WatchdogDataWriter;
import fr.ixsator.product.data.database.upgrade.UpgradeDatabaseSupervisor;
import fr.ixsator.product.data.database.upgrade.UpgradeProcessFactory;
import fr.ixsator.product.data.database.upgrade.UpgradeProcessFactory_Factory;
import fr.ixsator.product.data.eventbus.CacheManager;
import fr.ixsator.product.data.eventbus.CacheManager_Factory;
import fr.ixsator.product.data.executor.MultipleJobExecutor;
import fr.ixsator.product.data.executor.MultipleJobExecutor_Factory;
import fr.ixsator.product.data.executor.SingleJobExecutor;
import fr.ixsator.product.data.executor.SingleJobExecutor_Factory;
import fr.ixsator.product.data.http.AuthenticationHttpRequestMaker;
import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.product.data.http.retrofit.AlgoliaRestApi;
import fr.ixsator.product.data.http.retrofit.AuthenticatedHttpRequestMaker;
import fr.ixsator.product.data.http.retrofit.AuthenticatedSsoRestApi;
import fr.ixsator.product.data.http.retrofit.AuthenticationRetroFitRestApi;
import fr.ixsator.product.data.http.retrofit.AuthenticationSsoRestApi;
import fr.ixsator.product.data.http.retrofit.AuthenticationV2RetroFitRestApi;
import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.data.http.retrofit.CrowdsourcingRestApi;
import fr.ixsator.product.data.http.retrofit.DisruptionRestApi;
import fr.ixsator.product.data.http.retrofit.EShopRestApi;
import fr.ixsator.product.data.http.retrofit.MediaRestApi;
import fr.ixsator.product.data.http.retrofit.RetroFitRestApi;
import fr.ixsator.product.data.http.retrofit.RetrofitHttpCallbackFactory;
import fr.ixsator.product.data.http.retrofit.RetrofitHttpCallbackFactory_Factory;
import fr.ixsator.product.data.http.retrofit.TerRestApi;
import fr.ixsator.product.data.http.retrofit.TsiRestApi;
import fr.ixsator.product.data.http.retrofit.UserApiHeader;
import fr.ixsator.product.data.http.retrofit.UserRetroFitRestApi;
import fr.ixsator.product.data.http.retrofit.UserSsoRestApi;
import fr.ixsator.product.data.http.retrofit.UserV2RetrofitRestApi;
import fr.ixsator.product.data.http.retrofit.WebServiceConfig;
import fr.ixsator.product.data.http.retrofit.WebTrafficRestApi;
import fr.ixsator.product.data.http.signalr.SharePositionSignalRController;
import fr.ixsator.product.data.infrastructure.UserRequestRefProvider;
import fr.ixsator.product.data.infrastructure.date.DateConfig;
import fr.ixsator.product.data.infrastructure.date.DateFormatFactory;
import fr.ixsator.product.data.infrastructure.html.HtmlTagRemover;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.data.infrastructure.preferences.SpecificOptionProvider;
import fr.ixsator.product.data.infrastructure.ticketing.AlgorithmEncryption;
import fr.ixsator.product.data.infrastructure.ticketing.PasswordBasedDecryption;
import fr.ixsator.product.data.infrastructure.ticketing.QrCodeDataController;
import fr.ixsator.product.data.infrastructure.ticketing.QrCodeDataController_Factory;
import fr.ixsator.product.data.infrastructure.ticketing.RawFileStringReader;
import fr.ixsator.product.data.log.LoggerFactory;
import fr.ixsator.product.data.ormlite.TransactionManagerAdapter;
import fr.ixsator.product.data.parser.AlgoliaParser;
import fr.ixsator.product.data.parser.WKTParser;
import fr.ixsator.product.data.translator.AccessibilityTranslator;
import fr.ixsator.product.data.translator.AccessibilityTranslator_Factory;
import fr.ixsator.product.data.translator.AccountNotificationSettingsTranslator;
import fr.ixsator.product.data.translator.AccountNotificationSettingsTranslator_Factory;
import fr.ixsator.product.data.translator.AmenitiesTranslator;
import fr.ixsator.product.data.translator.AmenitiesTranslator_Factory;
import fr.ixsator.product.data.translator.ApplicationSettingsTranslator;
import fr.ixsator.product.data.translator.ApplicationSettingsTranslator_Factory;
import fr.ixsator.product.data.translator.ColorTranslator;
import fr.ixsator.product.data.translator.ColorTranslator_Factory;
import fr.ixsator.product.data.translator.DriverLicenseTranslator;
import fr.ixsator.product.data.translator.ErrorTranslator;
import fr.ixsator.product.data.translator.ErrorTranslator_Factory;
import fr.ixsator.product.data.translator.FaresTranslator;
import fr.ixsator.product.data.translator.FaresTranslator_Factory;
import fr.ixsator.product.data.translator.FavoriteTranslator;
import fr.ixsator.product.data.translator.FavoriteTranslator_Factory;
import fr.ixsator.product.data.translator.GeometryTranslator;
import fr.ixsator.product.data.translator.GeometryTranslator_Factory;
import fr.ixsator.product.data.translator.ItineraryTranslator;
import fr.ixsator.product.data.translator.ItineraryTranslator_Factory;
import fr.ixsator.product.data.translator.JourneyTranslator;
import fr.ixsator.product.data.translator.JourneyTranslator_Factory;
import fr.ixsator.product.data.translator.LineTranslator;
import fr.ixsator.product.data.translator.LineTranslator_Factory;
import fr.ixsator.product.data.translator.MessagingIdTranslator;
import fr.ixsator.product.data.translator.NetworkTranslator;
import fr.ixsator.product.data.translator.NetworkTranslator_Factory;
import fr.ixsator.product.data.translator.NextPassingTimeTranslator;
import fr.ixsator.product.data.translator.NextPassingTimeTranslator_Factory;
import fr.ixsator.product.data.translator.PlanTranslator;
import fr.ixsator.product.data.translator.PrivateVehicleTranslator;
import fr.ixsator.product.data.translator.ScheduleTranslator;
import fr.ixsator.product.data.translator.ScheduleTranslator_Factory;
import fr.ixsator.product.data.translator.TerTranslator;
import fr.ixsator.product.data.translator.TerTranslator_Factory;
import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.data.translator.TripResultTranslator;
import fr.ixsator.product.data.translator.UserTranslator;
import fr.ixsator.product.data.translator.UserTranslator_Factory;
import fr.ixsator.product.data.translator.WatchdogTranslator;
import fr.ixsator.product.data.translator.WatchdogTranslator_Factory;
import fr.ixsator.product.data.translator.cm.AccountMobilityInfoTranslator;
import fr.ixsator.product.data.translator.cm.PaymentMethodTranslator;
import fr.ixsator.product.data.translator.cm.TicketingTranslator;
import fr.ixsator.product.data.translator.cm.TicketingTranslator_Factory;
import fr.ixsator.product.domain.BackgroundUseCaseFactory;
import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.config.AppConfiguration;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.alert.data.AlertDataFactory;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.ThreadExecutor;
import fr.ixsator.product.domain.infrastructure.controller.AlertController;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import fr.ixsator.product.domain.infrastructure.controller.MessagingController;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.encryption.Base64Wrapper;
import fr.ixsator.product.domain.infrastructure.encryption.URLWrapper;
import fr.ixsator.product.domain.infrastructure.location.PositionManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.preferences.UserNotificationPreferences;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider;
import fr.ixsator.product.domain.infrastructure.provider.DeviceIdProvider;
import fr.ixsator.product.domain.infrastructure.provider.DownloadFileProvider;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.infrastructure.provider.NotificationSettingsProvider;
import fr.ixsator.product.domain.infrastructure.provider.TicketingProvider;
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider;
import fr.ixsator.product.domain.infrastructure.provider.UserProvider;
import fr.ixsator.product.domain.json.JsonParser;
import fr.ixsator.product.domain.model.ticketing.TicketValidationController;
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository;
import fr.ixsator.product.domain.repository.ApplicationSettingsRepository;
import fr.ixsator.product.domain.repository.DriverLicenseRepository;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.IdPairRepository;
import fr.ixsator.product.domain.repository.LocalNotificationSettingsRepository;
import fr.ixsator.product.domain.repository.MessagingRegistrationRepository;
import fr.ixsator.product.domain.repository.NetworksRepository;
import fr.ixsator.product.domain.repository.PaymentMethodRepository;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;
import fr.ixsator.product.domain.repository.PrivateVehicleRepository;
import fr.ixsator.product.domain.repository.RemoteConfigsRepository;
import fr.ixsator.product.domain.repository.StructuringLinesRepository;
import fr.ixsator.product.domain.repository.TicketingRepository;
import fr.ixsator.product.domain.repository.TrainTicketRepository;
import fr.ixsator.product.domain.repository.TripDetailsCacheRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.ProductApplication_MembersInjector;
import fr.ixsator.product.presentation.infrastructure.debug.ConfigManager;
import fr.ixsator.product.presentation.infrastructure.debug.ConfigManager_Factory;
import fr.ixsator.product.presentation.infrastructure.debug.CrashReporter;
import fr.ixsator.product.presentation.infrastructure.debug.CrashReporterWrapper;
import fr.ixsator.product.presentation.infrastructure.debug.CrashReporterWrapper_Factory;
import fr.ixsator.product.presentation.infrastructure.debug.CrashReporterWrapper_MembersInjector;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_DomainObjectFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvFaresDataReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvFaresDataWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvLineDataWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAccountMobilityInfoRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAccountMobilityInfoTranslatorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAlertControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAlertDataFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAlgoliaInterceptorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAlgoliaParserFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAlgoliaRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAlgorithmEncryptionFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAnswerFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAppConfigurationFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAppSettingsConfigurationFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationAccountMobilityUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationAlgoliaEnvFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationAlgoliaKeyFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationBaseUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationBikePathUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationCmSignalrUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationContextFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationCrowdsourcingUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationEshopUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationFaresUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationMediaUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationOldTrafficColorStrongZoomUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationOldTrafficColorUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationRiSignalrUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationSettingsReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationSettingsRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationSettingsWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationSignalrUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationSsoUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationTrafficColorUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationTsiUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationTsvcUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationUserKeyFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationWebTrafficEventUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAuthenticatedHttpRequestMakerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAuthenticatedSsoRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAuthenticationHttpRequestMakerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAuthenticationRequestInterceptorImplFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAuthenticationRetroFitRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAuthenticationSsoRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAuthenticationV2RetroFitRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideBase64WrapperFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideCachedTripDetailsRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideCancellableRequestControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideChronoproApplicationFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideChuckInterceptorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideCommonLocationPreferenceFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideCrashReporterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideCrowdsourcingApiHeaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideCrowdsourcingApiRequestInterceptorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideCrowdsourcingRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDaoFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDataAccessorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDatabaseHelperFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDateConfigFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDateFormatFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDateTimeManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDeviceIdProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDisruptionRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDistanceCalculatorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDriverLicenseRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDriverLicenseTranslatorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideEShopRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideEnvironmentFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideEventBusFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideFavoritesBroadcastSenderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideFavoritesServerRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideHttpBodyRequestFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideIdPairRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideJsonParserFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideLinesRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideLocalBroadcastManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideLocalNotificationSettingsRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideLocalNotificationsSettingDataReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideLocalNotificationsSettingDataWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideLogInterceptorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideLoggerFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideLoggerWrapperFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMediaRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMessageDigestFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMessagingControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMessagingIdDataReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMessagingIdDataWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMessagingIdTranslatorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMessagingRegistrationRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMultipleThreadExecutorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideNetworksRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideNotificationPermissionContextFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideNotificationSettingsProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideOrmliteTableOperationFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePasswordBasedDecryptionFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePaymentConfigFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePaymentMethodRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePaymentMethodTranslatorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePermissionTypeToDialogConverterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePermissionTypeToListConverterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePermissionsControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePhoneIdFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePlanTripPreferenceFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePlannedTripDataReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePlannedTripDataWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePlansProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePositionManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePrivateVehicleRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePrivateVehicleTranslatorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideRawFileStringReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideRemoteConfigsRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideRetrofitRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideScheduledWatchdogDataReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideScheduledWatchdogDataWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideSecretKeyFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideSecretKeySpecFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideSecretKeySpecFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideSharePositionSignalRControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideSpecificOptionProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideStringFormatterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTerRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideThreadExecutorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideThreadFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTicketValidationControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTicketingProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTimeReferenceDataReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTimeUnitConverterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTrafficEventRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTrainTicketRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTransactionManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTripResultProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTsiRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTypedValueWrapperFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideURLWrapperFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUTripPreferencesFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUpgradeDatabaseSupervisorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserAgentFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserApiHeaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserApiRequestInterceptorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserDataReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserDataWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserNotificationPreferencesFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserPreferencesFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserRetroFitRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserServiceFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserSsoApiRequestInterceptorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserSsoRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserV2RetrofitRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUsesCmApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideValidationRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideWKTParserFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideWatchdogDataReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideWatchdogDataWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideWebServiceConfigFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_UserRequestRefProviderFactory;
import fr.ixsator.product.presentation.infrastructure.payment.PaymentConfig;
import fr.ixsator.product.presentation.infrastructure.permissions.NotificationPermissionContext;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToDialogConverter;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToListConverter;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.product.presentation.infrastructure.phone.UniquePhoneIDProvider;
import fr.ixsator.product.presentation.infrastructure.phone.UniquePhoneIDProvider_Factory;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;
import fr.ixsator.product.presentation.infrastructure.resources.StringProvider;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.unit.TypedValueWrapper;

import java.security.Key;
import java.security.MessageDigest;
import java.util.concurrent.ThreadFactory;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Builds ApplicationComponent from ApplicationModule. Each binding is held in a Provider field:
 * the module's *_Factory.create where that factory stands, else a Provider calling the module's
 * method; @Named parameters are matched to providers by their names (see the notes in
 * DaggerFlavorApplicationComponent). The n-th getXNamedString getter returns the n-th @Named String
 * binding of ApplicationModule, in the module's order, the digest key left out.
 */
public final class DaggerApplicationComponent {
  /**
   * Components come only through builder(), which lets build() check that the module is present
   * before anything is created.
   */
  private DaggerApplicationComponent() {}

  /**
   * Each call starts an empty Builder; build() fails until applicationModule has been called on
   * it.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module the component needs. Calling applicationModule again replaces the
   * earlier module.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * A null module throws NullPointerException here, at the call, rather than later inside a
     * provider. Returns the same builder so the calls can be chained.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Throws IllegalStateException when applicationModule was never called. Each build gives a new
     * component with its own providers, so two components built from one builder share the module
     * but none of the DoubleCheck singletons.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new ApplicationComponentImpl(applicationModule);
    }
  }

  /**
   * Holds the module and one Provider per binding. After the constructor returns, the providers
   * are not reassigned; each getter only calls get() on one of them.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * The anonymous providers and every factory call in initialize read this field, not the
     * constructor parameter.
     */
    private final ApplicationModule applicationModule;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Like every provider field, this is a raw Provider: readers cast get() to the type they need,
     * so a binding of the wrong type fails with ClassCastException only when that cast runs. This
     * one feeds the crash reporter wrapper, the payment config and the logger factory.
     */
    private Provider configManagerProvider;

    private Provider provideCrashReporterProvider;

    private Provider crashReporterWrapperProvider;

    /**
     * Cached by DoubleCheck, so one Context reaches every binding that takes it, from the string
     * provider to the translators and the permissions controller.
     */
    private Provider provideContextProvider;

    private Provider stringProviderProvider;

    private Provider providePaymentConfigProvider;

    /**
     * The single application object behind the four preference bindings: user notification, user
     * trip, user and common location preferences.
     */
    private Provider provideProductApplicationProvider;

    private Provider provideLocalBroadcastManagerProvider;

    private Provider provideUserNotificationPreferencesProvider;

    /**
     * Passed to both the single-job and the multiple-job executor factories, so both executors get
     * their threads from this binding.
     */
    private Provider provideThreadFactoryProvider;

    private Provider singleJobExecutorProvider;

    /**
     * Backs getPrimaryThreadExecutor; getSecondaryThreadExecutor uses the multiple-job provider
     * two fields below.
     */
    private Provider provideSingleJobThreadExecutorProvider;

    private Provider multipleJobExecutorProvider;

    private Provider provideMultipleJobThreadExecutorProvider;

    private Provider cacheManagerProvider;

    /**
     * Cached together with its cache manager, so getEventBus and every binding that posts on the
     * bus use one bus.
     */
    private Provider provideEventBusProvider;

    private Provider provideNotificationPermissionContextProvider;

    private Provider providePermissionTypeToListConverterProvider;

    private Provider providePermissionTypeToDialogConverterProvider;

    private Provider providePermissionsControllerProvider;

    private Provider provideJsonParserProvider;

    private Provider provideUserTripPreferencesProvider;

    private Provider provideLoggerFactoryProvider;

    private Provider provideLoggerWrapperProvider;

    private Provider provideDeviceIdProviderProvider;

    private Provider provideTableOperationsProvider;

    private Provider provideSpecFactoryStrategyProvider;

    /**
     * Derived from the device id provider through the key spec strategy, and cached. The digest
     * key below is computed from this key and the digest provider.
     */
    private Provider provideKeyProvider;

    private Provider provideSha256DigestProvider;

    /**
     * One cached string handed to the database helper, the authentication request maker, both API
     * headers and the authentication controller.
     */
    private Provider provideDigestKeyProvider;

    private Provider upgradeProcessFactoryProvider;

    private Provider provideUpgradeDatabaseSupervisorProvider;

    private Provider provideDatabaseHelperProvider;

    private Provider provideTransactionManagerAdapterProvider;

    private Provider provideDaoFactoryProvider;

    private Provider provideUserDataReaderProvider;

    private Provider provideUserDataWriterProvider;

    private Provider userTranslatorProvider;

    private Provider provideUserRepositoryProvider;

    private Provider provideAuthenticationRequestInterceptorProvider;

    /**
     * Built by the module's log interceptor method. It fills the second interceptor slot of every
     * REST API factory.
     */
    private Provider provideNoOpInterceptorForReleaseProvider;

    /**
     * Built by the module's chuck interceptor method. Most REST API factories receive it twice, in
     * their third and fourth slots.
     */
    private Provider provideNoOpInterceptorProvider;

    /**
     * Cached. Together with AppConfiguration it picks every URL binding below; alone it picks the
     * Algolia key and environment and the user key.
     */
    private Provider provideEnvironmentProvider;

    private Provider provideDataAccessorProvider;

    private Provider applicationSettingsTranslatorProvider;

    private Provider provideRemoteConfigsRepositoryProvider;

    private Provider provideAppConfigurationProvider;

    /**
     * Not cached: each get() recomputes the URL from the environment and the current
     * AppConfiguration. It is the twelfth named string and the URL of the main, authentication and
     * user REST APIs.
     */
    private Provider provideBaseUrlProvider;

    private Provider provideRetroFitRestApiProvider;

    private Provider provideSpecificOptionProviderProvider;

    private Provider provideDateConfigProvider;

    private Provider provideUserPreferencesProvider;

    private Provider provideTimeUnitConverterProvider;

    private Provider provideTimeReferenceDataReaderProvider;

    private Provider provideDateFormatFactoryProvider;

    private Provider provideDateTimeManagerProvider;

    private Provider networkTranslatorProvider;

    private Provider provideNetworksRepositoryProvider;

    /**
     * Comes from the module's phone id method. It feeds the HTTP body request factory and is
     * returned by getTwentyThirdNamedString.
     */
    private Provider provideAndroidIdProvider;

    private Provider provideUserAgentProvider;

    private Provider provideHttpBodyRequestFactoryProvider;

    private Provider provideCancellableRequestControllerProvider;

    private Provider provideAuthenticationRetroFitRestApiProvider;

    private Provider provideAuthenticationV2RetroFitRestApiProvider;

    private Provider provideSsoUrlProvider;

    private Provider provideAuthenticationSsoRestApiProvider;

    private Provider provideWebServiceConfigProvider;

    private Provider retrofitHttpCallbackFactoryProvider;

    private Provider provideAuthenticationHttpRequestMakerProvider;

    private Provider provideUrlWrapperProvider;

    private Provider provideAuthenticationProviderProvider;

    private Provider provideBase64WrapperProvider;

    private Provider favoriteServerDataReaderProvider;

    private Provider favoriteDataServerWriterProvider;

    private Provider provideDistanceCalculatorProvider;

    private Provider htmlTagRemoverProvider;

    private Provider provideAlgoliaParserProvider;

    private Provider tripPointTranslatorProvider;

    private Provider colorTranslatorProvider;

    private Provider provideCommonLocationPreferenceProvider;

    private Provider providePositionManagerProvider;

    private Provider favoriteTranslatorProvider;

    private Provider provideFavoritesServerRepositoryProvider;

    private Provider provideAccountMobilityInfoTranslatorProvider;

    private Provider provideAccountMobilityInfoRepositoryProvider;

    private Provider provideDriverLicenseTranslatorProvider;

    private Provider provideDriverLicenseRepositoryProvider;

    private Provider providePaymentMethodTranslatorProvider;

    private Provider providePaymentMethodRepositoryProvider;

    private Provider providePrivateVehicleTranslatorProvider;

    private Provider providePrivateVehicleRepositoryProvider;

    private Provider provideAnswerFactoryProvider;

    private Provider ticketingTranslatorProvider;

    private Provider provideRawFileStringReaderProvider;

    private Provider providePasswordBasedDecryptionProvider;

    private Provider provideAlgorithmEncryptionProvider;

    private Provider qrCodeDataControllerProvider;

    private Provider provideTicketingRepositoryProvider;

    private Provider terTranslatorProvider;

    private Provider provideTrainTicketsRepositoryProvider;

    /**
     * Not cached: every get() calls provideAuthenticationController again with sixteen
     * dependencies. Three request interceptors are built from this provider.
     */
    private Provider provideAuthenticationControllerProvider;

    private Provider provideUserApiHeaderProvider;

    private Provider provideUserApiInterceptorProvider;

    private Provider provideUserRetroFitRestApiProvider;

    private Provider provideUserV2RetrofitRestApiProvider;

    private Provider provideCrowdsourcingApiHeaderProvider;

    /**
     * Built from the UserSso interceptor factory with the crowdsourcing header. It serves the user
     * SSO API and the authenticated SSO API.
     */
    private Provider provideSsoRequestInterceptorProvider;

    private Provider provideUserSsoRestApiProvider;

    private Provider provideEShopUrlProvider;

    private Provider provideEShopRestApiProvider;

    /**
     * Despite its name, it is built from the crowdsourcing interceptor factory with the user API
     * header, and its only consumer is the crowdsourcing REST API.
     */
    private Provider provideUserSsoInterceptorProvider;

    private Provider provideCrowdsourcingUrlProvider;

    private Provider provideCrowdsourcingRestApiProvider;

    private Provider provideMediaUrlProvider;

    private Provider provideMediaRestApiProvider;

    private Provider provideDisruptionRestApiProvider;

    private Provider provideAlgoliaKeyProvider;

    private Provider provideAlgoliaInterceptorProvider;

    private Provider provideAlgoliaEnvProvider;

    private Provider provideAlgoliaRestApiProvider;

    private Provider provideTsiUrlProvider;

    private Provider provideTsiRestApiProvider;

    /**
     * The web traffic event URL. It is the base of the web traffic REST API and the second named
     * string.
     */
    private Provider provideRoadEventUrlProvider;

    private Provider provideWebTrafficRestApiProvider;

    private Provider provideTsvcUrlProvider;

    private Provider provideTerRestApiProvider;

    /**
     * Not cached: each get() builds a new HttpRequestMaker from sixteen dependencies. Bindings
     * cached by DoubleCheck keep the one maker they received first.
     */
    private Provider provideHttpRequestMakerProvider;

    private Provider planTranslatorProvider;

    private Provider provideDownloadFileProviderProvider;

    private Provider provideStructuringLinesRepositoryProvider;

    private Provider provideIdPairRepositoryProvider;

    private Provider provideTripDetailsCacheRepositoryProvider;

    private Provider provideCmSignalrUrlProvider;

    private Provider provideSharedPositionSignalRControllerProvider;

    private Provider scheduleTranslatorProvider;

    private Provider provideLineDataWriterProvider;

    private Provider accessibilityTranslatorProvider;

    private Provider provideWKTParserProvider;

    private Provider lineTranslatorProvider;

    private Provider nextPassingTimeTranslatorProvider;

    private Provider amenitiesTranslatorProvider;

    private Provider journeyTranslatorProvider;

    private Provider geometryTranslatorProvider;

    private Provider itineraryTranslatorProvider;

    private Provider uniquePhoneIDProviderProvider;

    private Provider provideUserRequestRefProviderProvider;

    private Provider provideLineProviderProvider;

    private Provider provideMessagingIdDataReaderProvider;

    private Provider provideMessagingIdDataWriterProvider;

    private Provider provideMessagingIdTranslatorProvider;

    private Provider provideMessagingRegistrationRepositoryProvider;

    private Provider provideAuthenticatedSsoRestApiProvider;

    private Provider provideAuthenticatedHttpRequestMakerProvider;

    private Provider provideUserProviderProvider;

    private Provider provideMessagingControllerProvider;

    private Provider tripResultTranslatorProvider;

    private Provider watchdogTranslatorProvider;

    private Provider faresTranslatorProvider;

    private Provider provideWatchdogDataReaderProvider;

    private Provider provideWatchdogDataWriterProvider;

    private Provider providePlannedTripDataReaderProvider;

    private Provider providePlannedTripDataWriterProvider;

    private Provider provideScheduledWatchdogDataReaderProvider;

    private Provider provideScheduledWatchdogDataWriterProvider;

    private Provider provideFaresDataReaderProvider;

    private Provider provideFaresDataWriterProvider;

    private Provider providePersistentPlannedTripRepositoryProvider;

    private Provider providePlanTripPreferenceProvider;

    private Provider provideTypedValueWrapperProvider;

    private Provider provideApplicationSettingsReaderProvider;

    private Provider provideApplicationSettingsWriterProvider;

    private Provider provideApplicationSettingsRepositoryProvider;

    private Provider provideAppSettingsConfigurationProvider;

    private Provider provideTripDetailsProviderProvider;

    private Provider provideDomainObjectFactoryProvider;

    private Provider provideAlertControllerProvider;

    private Provider provideAlertDataFactoryProvider;

    private Provider errorTranslatorProvider;

    private Provider provideTicketingProviderProvider;

    private Provider provideTicketValidationControllerProvider;

    private Provider accountNotificationSettingsTranslatorProvider;

    private Provider provideNotificationSettingsProviderProvider;

    private Provider provideLocalNotificationSettingsDataReaderProvider;

    private Provider provideLocalNotificationSettingsDataWriterProvider;

    private Provider provideLocalNotificationSettingsRepositoryProvider;

    private Provider provideBackgroundUseCaseFactoryProvider;

    private Provider provideStringFormatterProvider;

    /**
     * Filled by the module's uses-CM-API factory from the Context, and recomputed on every
     * getBooleanFlag call.
     */
    private Provider provideBooleanFlagProvider;

    /**
     * Backs isFeatureEnabled; the value is whatever provideTrueFlag returns at each call.
     */
    private Provider provideTrueFlagProvider;

    private Provider provideTodBookingUrlProvider;

    /**
     * Depends only on the environment, not on AppConfiguration; it is returned as the fifth named
     * string.
     */
    private Provider provideUserKeyProvider;

    private Provider provideTrafficColorUrlProvider;

    private Provider provideOldTrafficColorUrlProvider;

    private Provider provideOldTrafficColorStrongZoomUrlProvider;

    private Provider provideRiSignalrUrlProvider;

    private Provider provideAccountMobilityUrlProvider;

    private Provider provideSignalrUrlProvider;

    private Provider provideBikePathUrlProvider;

    private Provider provideFaresUrlProvider;

    /**
     * The field is assigned before initialize because every factory call there reads
     * this.applicationModule. Swapping the two lines would hand null to each factory.
     */
    private ApplicationComponentImpl(ApplicationModule applicationModuleParam) {
      this.applicationModule = applicationModuleParam;
      initialize(applicationModuleParam);
    }

    /**
     * Providers are created once here, in dependency order, and shared by every later request
     * through this instance. Scoped (@Singleton) bindings are wrapped in DoubleCheck.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModuleParam) {
      // Takes no module. The same provider serves the crash reporter wrapper, the payment config
      // and the logger factory.
      this.configManagerProvider =
          ConfigManager_Factory.create();
      // Runs the module's crash reporter method on every get(); its only reader is the wrapper
      // below.
      this.provideCrashReporterProvider =
          new Provider<CrashReporter>() {
            @Override
            public CrashReporter get() {
              return ApplicationModule_ProvideCrashReporterFactory.provideCrashReporter(applicationModule);
            }
          };
      // Each get() makes a new wrapper and sets its config manager, then its crash reporter, on it
      // before returning it. The wrapper is read only by injectProductApplication2, so each
      // injection gets its own wrapper.
      this.crashReporterWrapperProvider =
          new Provider<CrashReporterWrapper>() {
            @Override
            public CrashReporterWrapper get() {
              CrashReporterWrapper instance = CrashReporterWrapper_Factory.newInstance();
              CrashReporterWrapper_MembersInjector.injectConfigManager(instance, (ConfigManager) configManagerProvider.get());
              CrashReporterWrapper_MembersInjector.injectCrashReporter(instance, (CrashReporter) provideCrashReporterProvider.get());
              return instance;
            }
          };
      // Cached, so the first get() fixes the Context for the life of the component.
      this.provideContextProvider =
          DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(applicationModule));
      // Each get() wraps the one cached Context in a new StringProvider. Its only reader here is
      // the payment config binding.
      this.stringProviderProvider =
          new Provider<StringProvider>() {
            @Override
            public StringProvider get() {
              return new StringProvider((Context) provideContextProvider.get());
            }
          };
      // Runs the module method again on every get(), reading a config manager and a new
      // StringProvider each time.
      this.providePaymentConfigProvider =
          new Provider<PaymentConfig>() {
            @Override
            public PaymentConfig get() {
              return ApplicationModule_ProvidePaymentConfigFactory.providePaymentConfig(applicationModule, (ConfigManager) configManagerProvider.get(), (StringProvider) stringProviderProvider.get());
            }
          };
      // Cached. It is the application passed to every preference binding.
      this.provideProductApplicationProvider =
          DoubleCheck.provider(ApplicationModule_ProvideChronoproApplicationFactory.create(applicationModule));
      // Built from the cached Context. The preference bindings take this provider along with the
      // application.
      this.provideLocalBroadcastManagerProvider =
          ApplicationModule_ProvideLocalBroadcastManagerFactory.create(applicationModule, provideContextProvider);
      this.provideUserNotificationPreferencesProvider =
          ApplicationModule_ProvideUserNotificationPreferencesFactory.create(applicationModule, provideProductApplicationProvider, provideLocalBroadcastManagerProvider);
      this.provideThreadFactoryProvider =
          ApplicationModule_ProvideThreadFactoryFactory.create(applicationModule);
      // The single-job executor takes its threads from the shared thread factory; the module then
      // turns it into the primary ThreadExecutor.
      this.singleJobExecutorProvider =
          SingleJobExecutor_Factory.create(provideThreadFactoryProvider);
      // Cached, so getPrimaryThreadExecutor returns the same executor on every call.
      this.provideSingleJobThreadExecutorProvider =
          DoubleCheck.provider(ApplicationModule_ProvideThreadExecutorFactory.create(applicationModule, singleJobExecutorProvider));
      this.multipleJobExecutorProvider =
          MultipleJobExecutor_Factory.create(provideThreadFactoryProvider);
      // Cached like the primary one, so getSecondaryThreadExecutor also returns a single executor.
      this.provideMultipleJobThreadExecutorProvider =
          DoubleCheck.provider(ApplicationModule_ProvideMultipleThreadExecutorFactory.create(applicationModule, multipleJobExecutorProvider));
      // Cached, and passed only to the event bus, so the bus and its cache manager are created
      // once together.
      this.cacheManagerProvider =
          DoubleCheck.provider(CacheManager_Factory.create());
      this.provideEventBusProvider =
          DoubleCheck.provider(ApplicationModule_ProvideEventBusFactory.create(applicationModule, cacheManagerProvider));
      // The notification permission context is cached and handed to both converters, so both see
      // the same one.
      this.provideNotificationPermissionContextProvider =
          DoubleCheck.provider(ApplicationModule_ProvideNotificationPermissionContextFactory.create(applicationModule));
      this.providePermissionTypeToListConverterProvider =
          DoubleCheck.provider(ApplicationModule_ProvidePermissionTypeToListConverterFactory.create(applicationModule, provideNotificationPermissionContextProvider));
      this.providePermissionTypeToDialogConverterProvider =
          DoubleCheck.provider(ApplicationModule_ProvidePermissionTypeToDialogConverterFactory.create(applicationModule, provideNotificationPermissionContextProvider));
      // The controller holds the same cached list converter that getPermissionTypeToListConverter
      // returns.
      this.providePermissionsControllerProvider =
          DoubleCheck.provider(ApplicationModule_ProvidePermissionsControllerFactory.create(applicationModule, provideContextProvider, providePermissionTypeToListConverterProvider, providePermissionTypeToDialogConverterProvider));
      // Not cached. It is read by the callback factory, the favorite translator, the
      // authentication controller, three interceptors and getJsonParser.
      this.provideJsonParserProvider =
          ApplicationModule_ProvideJsonParserFactory.create(applicationModule);
      this.provideUserTripPreferencesProvider =
          ApplicationModule_ProvideUTripPreferencesFactory.create(applicationModule, provideProductApplicationProvider, provideLocalBroadcastManagerProvider);
      // The logger factory reads the config manager; the logger wrapper is built from that factory
      // and reaches the date manager, the authentication interceptor, the SignalR controller and
      // the planned trip repository.
      this.provideLoggerFactoryProvider =
          ApplicationModule_ProvideLoggerFactoryFactory.create(applicationModule, configManagerProvider);
      this.provideLoggerWrapperProvider =
          ApplicationModule_ProvideLoggerWrapperFactory.create(applicationModule, provideLoggerFactoryProvider);
      this.provideDeviceIdProviderProvider =
          ApplicationModule_ProvideDeviceIdProviderFactory.create(applicationModule);
      this.provideTableOperationsProvider =
          ApplicationModule_ProvideOrmliteTableOperationFactory.create(applicationModule);
      // The key spec strategy takes the device id provider, so the key depends on this device.
      this.provideSpecFactoryStrategyProvider =
          ApplicationModule_ProvideSecretKeySpecFactoryFactory.create(applicationModule, provideDeviceIdProviderProvider);
      // Cached, so the key is derived once on the first get() and then reused.
      this.provideKeyProvider =
          DoubleCheck.provider(ApplicationModule_ProvideSecretKeySpecFactory.create(applicationModule, provideSpecFactoryStrategyProvider));
      this.provideSha256DigestProvider =
          ApplicationModule_ProvideMessageDigestFactory.create(applicationModule);
      // Cached. The digest key comes from the key and the digest provider, both resolved on its
      // first get().
      this.provideDigestKeyProvider =
          DoubleCheck.provider(ApplicationModule_ProvideSecretKeyFactory.create(applicationModule, provideKeyProvider, provideSha256DigestProvider));
      this.upgradeProcessFactoryProvider =
          DoubleCheck.provider(UpgradeProcessFactory_Factory.create());
      // The upgrade supervisor and its process factory are both cached, so one supervisor serves
      // the database helper.
      this.provideUpgradeDatabaseSupervisorProvider =
          DoubleCheck.provider(ApplicationModule_ProvideUpgradeDatabaseSupervisorFactory.create(applicationModule, upgradeProcessFactoryProvider));
      // Cached. The first get() builds the table operations, the digest key and the upgrade
      // supervisor before the helper.
      this.provideDatabaseHelperProvider =
          DoubleCheck.provider(ApplicationModule_ProvideDatabaseHelperFactory.create(applicationModule, provideTableOperationsProvider, provideDigestKeyProvider, provideUpgradeDatabaseSupervisorProvider));
      this.provideTransactionManagerAdapterProvider =
          DoubleCheck.provider(ApplicationModule_ProvideTransactionManagerFactory.create(applicationModule, provideDatabaseHelperProvider));
      // The transaction manager and the DAO factory both wrap the same cached helper. Every data
      // reader and writer below goes through this one DaoFactory.
      this.provideDaoFactoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideDaoFactoryFactory.create(applicationModule, provideDatabaseHelperProvider, provideTransactionManagerAdapterProvider));
      this.provideUserDataReaderProvider =
          ApplicationModule_ProvideUserDataReaderFactory.create(applicationModule, provideDaoFactoryProvider);
      this.provideUserDataWriterProvider =
          ApplicationModule_ProvideUserDataWriterFactory.create(applicationModule, provideDaoFactoryProvider);
      this.userTranslatorProvider =
          UserTranslator_Factory.create();
      // Cached. Its reader and writer are built once, on the first get(), from the shared
      // DaoFactory.
      this.provideUserRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideUserRepositoryFactory.create(applicationModule, provideUserDataReaderProvider, provideUserDataWriterProvider, userTranslatorProvider, provideDaoFactoryProvider));
      // Takes the logger, the device id provider and the user repository. It fills the first slot
      // of the main, authentication, media, disruption, TSI and web traffic APIs.
      this.provideAuthenticationRequestInterceptorProvider =
          ApplicationModule_ProvideAuthenticationRequestInterceptorImplFactory.create(applicationModule, provideLoggerWrapperProvider, provideDeviceIdProviderProvider, provideUserRepositoryProvider);
      this.provideNoOpInterceptorForReleaseProvider =
          ApplicationModule_ProvideLogInterceptorFactory.create(applicationModule);
      this.provideNoOpInterceptorProvider =
          ApplicationModule_ProvideChuckInterceptorFactory.create(applicationModule);
      // Cached, so every URL and key binding sees the same environment.
      this.provideEnvironmentProvider =
          DoubleCheck.provider(ApplicationModule_ProvideEnvironmentFactory.create(applicationModule));
      // Not cached; each repository below takes it when that repository is first built.
      this.provideDataAccessorProvider =
          ApplicationModule_ProvideDataAccessorFactory.create(applicationModule, provideDaoFactoryProvider);
      this.applicationSettingsTranslatorProvider =
          ApplicationSettingsTranslator_Factory.create(provideContextProvider);
      // Cached. It combines the data accessor with the settings translator.
      this.provideRemoteConfigsRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideRemoteConfigsRepositoryFactory.create(applicationModule, provideDataAccessorProvider, applicationSettingsTranslatorProvider));
      // Not cached: each get() asks the module again, from the single remote configs repository.
      this.provideAppConfigurationProvider =
          ApplicationModule_ProvideAppConfigurationFactory.create(applicationModule, provideRemoteConfigsRepositoryProvider);
      // Anonymous provider, so the environment and configuration are read when get() runs, not
      // during initialize.
      this.provideBaseUrlProvider =
          new Provider<String>() {
            @Override
            public String get() {
              return ApplicationModule_ProvideApplicationBaseUrlFactory.provideBaseUrl(applicationModule, (Environment) provideEnvironmentProvider.get(), (AppConfiguration) provideAppConfigurationProvider.get());
            }
          };
      // The five slots are, in order: request interceptor, log interceptor, chuck interceptor
      // twice, then the URL. The authentication, user, media and other APIs below follow the same
      // order.
      this.provideRetroFitRestApiProvider =
          ApplicationModule_ProvideRetrofitRestApiFactory.create(applicationModule, provideAuthenticationRequestInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideNoOpInterceptorProvider, provideBaseUrlProvider);
      this.provideSpecificOptionProviderProvider =
          ApplicationModule_ProvideSpecificOptionProviderFactory.create(applicationModule, provideContextProvider);
      this.provideDateConfigProvider =
          ApplicationModule_ProvideDateConfigFactory.create(applicationModule);
      this.provideUserPreferencesProvider =
          ApplicationModule_ProvideUserPreferencesFactory.create(applicationModule, provideProductApplicationProvider, provideLocalBroadcastManagerProvider);
      this.provideTimeUnitConverterProvider =
          ApplicationModule_ProvideTimeUnitConverterFactory.create(applicationModule);
      this.provideTimeReferenceDataReaderProvider =
          ApplicationModule_ProvideTimeReferenceDataReaderFactory.create(applicationModule, provideDaoFactoryProvider);
      this.provideDateFormatFactoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideDateFormatFactoryFactory.create(applicationModule));
      // Cached. Its six dependencies are resolved once, on the first get(), including the user
      // preferences and the time reference reader.
      this.provideDateTimeManagerProvider =
          DoubleCheck.provider(ApplicationModule_ProvideDateTimeManagerFactory.create(applicationModule, provideDateConfigProvider, provideUserPreferencesProvider, provideTimeUnitConverterProvider, provideLoggerWrapperProvider, provideTimeReferenceDataReaderProvider, provideDateFormatFactoryProvider));
      this.networkTranslatorProvider =
          NetworkTranslator_Factory.create();
      // Cached. It takes the data accessor, the network translator and the DAO factory, the same
      // shape as the account repositories below.
      this.provideNetworksRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideNetworksRepositoryFactory.create(applicationModule, provideDataAccessorProvider, networkTranslatorProvider, provideDaoFactoryProvider));
      this.provideAndroidIdProvider =
          ApplicationModule_ProvidePhoneIdFactory.create(applicationModule);
      this.provideUserAgentProvider =
          ApplicationModule_ProvideUserAgentFactory.create(applicationModule);
      // Builds request bodies from the specific options, the date manager, the networks
      // repository, the phone id and the user agent. Both authentication request makers and the
      // HTTP request maker take it.
      this.provideHttpBodyRequestFactoryProvider =
          ApplicationModule_ProvideHttpBodyRequestFactoryFactory.create(applicationModule, provideSpecificOptionProviderProvider, provideDateTimeManagerProvider, provideNetworksRepositoryProvider, provideAndroidIdProvider, provideUserAgentProvider);
      // Cached, so every HttpRequestMaker built from the uncached provider shares this one
      // controller.
      this.provideCancellableRequestControllerProvider =
          DoubleCheck.provider(ApplicationModule_ProvideCancellableRequestControllerFactory.create(applicationModule));
      this.provideAuthenticationRetroFitRestApiProvider =
          ApplicationModule_ProvideAuthenticationRetroFitRestApiFactory.create(applicationModule, provideAuthenticationRequestInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideNoOpInterceptorProvider, provideBaseUrlProvider);
      this.provideAuthenticationV2RetroFitRestApiProvider =
          ApplicationModule_ProvideAuthenticationV2RetroFitRestApiFactory.create(applicationModule, provideAuthenticationRequestInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideNoOpInterceptorProvider, provideBaseUrlProvider);
      this.provideSsoUrlProvider =
          ApplicationModule_ProvideApplicationSsoUrlFactory.create(applicationModule, provideEnvironmentProvider, provideAppConfigurationProvider);
      // The SSO authentication API gets no request interceptor: only the log interceptor, the
      // chuck interceptor once, and the SSO URL.
      this.provideAuthenticationSsoRestApiProvider =
          ApplicationModule_ProvideAuthenticationSsoRestApiFactory.create(applicationModule, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideSsoUrlProvider);
      this.provideWebServiceConfigProvider =
          ApplicationModule_ProvideWebServiceConfigFactory.create(applicationModule);
      this.retrofitHttpCallbackFactoryProvider =
          RetrofitHttpCallbackFactory_Factory.create(provideJsonParserProvider);
      // Takes three authentication APIs, the body factory, the web service config, the callback
      // factory and the digest key.
      this.provideAuthenticationHttpRequestMakerProvider =
          ApplicationModule_ProvideAuthenticationHttpRequestMakerFactory.create(applicationModule, provideHttpBodyRequestFactoryProvider, provideAuthenticationRetroFitRestApiProvider, provideAuthenticationV2RetroFitRestApiProvider, provideAuthenticationSsoRestApiProvider, provideWebServiceConfigProvider, retrofitHttpCallbackFactoryProvider, provideDigestKeyProvider);
      this.provideUrlWrapperProvider =
          ApplicationModule_ProvideURLWrapperFactory.create(applicationModule);
      // The authentication provider is built by the module's user service method and cached. The
      // authentication controller reads it.
      this.provideAuthenticationProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideUserServiceFactory.create(applicationModule, provideContextProvider, provideAuthenticationHttpRequestMakerProvider, userTranslatorProvider, provideDateTimeManagerProvider, provideUserPreferencesProvider, provideUrlWrapperProvider));
      this.provideBase64WrapperProvider =
          ApplicationModule_ProvideBase64WrapperFactory.create(applicationModule);
      // Each get() makes a new reader on the shared DaoFactory.
      this.favoriteServerDataReaderProvider =
          new Provider<FavoriteServerDataReader>() {
            @Override
            public FavoriteServerDataReader get() {
              return new FavoriteServerDataReader((DaoFactory) provideDaoFactoryProvider.get());
            }
          };
      // Each get() makes a new writer and asks the module for a new favorites broadcast sender
      // from the cached Context.
      this.favoriteDataServerWriterProvider =
          new Provider<FavoriteDataServerWriter>() {
            @Override
            public FavoriteDataServerWriter get() {
              return new FavoriteDataServerWriter((DaoFactory) provideDaoFactoryProvider.get(), ApplicationModule_ProvideFavoritesBroadcastSenderFactory.provideFavoritesBroadcastSender(applicationModule, (Context) provideContextProvider.get()));
            }
          };
      this.provideDistanceCalculatorProvider =
          ApplicationModule_ProvideDistanceCalculatorFactory.create(applicationModule);
      // A new remover on each get(). Its only consumer is the Algolia parser, which is cached, so
      // in practice one remover is used.
      this.htmlTagRemoverProvider =
          new Provider<HtmlTagRemover>() {
            @Override
            public HtmlTagRemover get() {
              return new HtmlTagRemover();
            }
          };
      this.provideAlgoliaParserProvider =
          DoubleCheck.provider(ApplicationModule_ProvideAlgoliaParserFactory.create(applicationModule, htmlTagRemoverProvider));
      // A new translator on each get(), built from the distance calculator, the configuration and
      // the cached Algolia parser. The favorite, journey and itinerary translators and the line
      // provider take it.
      this.tripPointTranslatorProvider =
          new Provider<TripPointTranslator>() {
            @Override
            public TripPointTranslator get() {
              return new TripPointTranslator((DistanceCalculator) provideDistanceCalculatorProvider.get(), (AppConfiguration) provideAppConfigurationProvider.get(), (AlgoliaParser) provideAlgoliaParserProvider.get());
            }
          };
      this.colorTranslatorProvider =
          ColorTranslator_Factory.create(provideContextProvider);
      this.provideCommonLocationPreferenceProvider =
          ApplicationModule_ProvideCommonLocationPreferenceFactory.create(applicationModule, provideProductApplicationProvider, provideLocalBroadcastManagerProvider);
      this.providePositionManagerProvider =
          ApplicationModule_ProvidePositionManagerFactory.create(applicationModule, provideCommonLocationPreferenceProvider, provideDistanceCalculatorProvider);
      // Takes six dependencies, including the location preference and the position manager derived
      // from it.
      this.favoriteTranslatorProvider =
          FavoriteTranslator_Factory.create(tripPointTranslatorProvider, provideDistanceCalculatorProvider, colorTranslatorProvider, provideCommonLocationPreferenceProvider, providePositionManagerProvider, provideJsonParserProvider);
      // Cached. The server-side favorites reader and writer are resolved once, on its first get().
      this.provideFavoritesServerRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideFavoritesServerRepositoryFactory.create(applicationModule, favoriteServerDataReaderProvider, favoriteDataServerWriterProvider, favoriteTranslatorProvider));
      this.provideAccountMobilityInfoTranslatorProvider =
          ApplicationModule_ProvideAccountMobilityInfoTranslatorFactory.create(applicationModule, provideDateTimeManagerProvider, provideUserPreferencesProvider);
      // This and the three cached repositories below share one shape: data accessor, own
      // translator and the shared DAO factory.
      this.provideAccountMobilityInfoRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideAccountMobilityInfoRepositoryFactory.create(applicationModule, provideDataAccessorProvider, provideAccountMobilityInfoTranslatorProvider, provideDaoFactoryProvider));
      this.provideDriverLicenseTranslatorProvider =
          ApplicationModule_ProvideDriverLicenseTranslatorFactory.create(applicationModule);
      this.provideDriverLicenseRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideDriverLicenseRepositoryFactory.create(applicationModule, provideDataAccessorProvider, provideDriverLicenseTranslatorProvider, provideDaoFactoryProvider));
      this.providePaymentMethodTranslatorProvider =
          ApplicationModule_ProvidePaymentMethodTranslatorFactory.create(applicationModule);
      this.providePaymentMethodRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvidePaymentMethodRepositoryFactory.create(applicationModule, provideDataAccessorProvider, providePaymentMethodTranslatorProvider, provideDaoFactoryProvider));
      this.providePrivateVehicleTranslatorProvider =
          ApplicationModule_ProvidePrivateVehicleTranslatorFactory.create(applicationModule);
      this.providePrivateVehicleRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvidePrivateVehicleRepositoryFactory.create(applicationModule, provideDataAccessorProvider, providePrivateVehicleTranslatorProvider, provideDaoFactoryProvider));
      // Not cached. It is read by the authentication controller and the background use case
      // factory.
      this.provideAnswerFactoryProvider =
          ApplicationModule_ProvideAnswerFactoryFactory.create(applicationModule);
      this.ticketingTranslatorProvider =
          TicketingTranslator_Factory.create(provideDateTimeManagerProvider, provideContextProvider);
      this.provideRawFileStringReaderProvider =
          ApplicationModule_ProvideRawFileStringReaderFactory.create(applicationModule, provideContextProvider);
      this.providePasswordBasedDecryptionProvider =
          ApplicationModule_ProvidePasswordBasedDecryptionFactory.create(applicationModule, provideContextProvider);
      // The algorithm encryption is built from a raw-file reader and a password-based decryption,
      // both from the Context.
      this.provideAlgorithmEncryptionProvider =
          ApplicationModule_ProvideAlgorithmEncryptionFactory.create(applicationModule, provideRawFileStringReaderProvider, providePasswordBasedDecryptionProvider);
      // The QR code controller combines the date manager with the algorithm encryption, and only
      // the ticketing repository takes it.
      this.qrCodeDataControllerProvider =
          QrCodeDataController_Factory.create(provideDateTimeManagerProvider, provideAlgorithmEncryptionProvider);
      // Cached. Besides its own translator and the QR controller, it reads the account mobility
      // repository and the date manager.
      this.provideTicketingRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideValidationRepositoryFactory.create(applicationModule, provideDataAccessorProvider, ticketingTranslatorProvider, provideDaoFactoryProvider, qrCodeDataControllerProvider, provideAccountMobilityInfoRepositoryProvider, provideDateTimeManagerProvider));
      this.terTranslatorProvider =
          TerTranslator_Factory.create(provideDateTimeManagerProvider);
      // Cached. The regional train translator takes the date manager, as the repository does.
      this.provideTrainTicketsRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideTrainTicketRepositoryFactory.create(applicationModule, provideDataAccessorProvider, provideDaoFactoryProvider, terTranslatorProvider, provideDateTimeManagerProvider));
      // The sixteen arguments must keep the order of provideAuthenticationController's parameters.
      // A null result throws NullPointerException here.
      this.provideAuthenticationControllerProvider =
          new Provider<AuthenticationController>() {
            @Override
            public AuthenticationController get() {
              return Preconditions.checkNotNullFromProvides(applicationModule.provideAuthenticationController((AuthenticationProvider) provideAuthenticationProviderProvider.get(), (UserRepository) provideUserRepositoryProvider.get(), (JsonParser) provideJsonParserProvider.get(), (Base64Wrapper) provideBase64WrapperProvider.get(), (Context) provideContextProvider.get(), (FavoritesServerRepository) provideFavoritesServerRepositoryProvider.get(), (AccountMobilityInfoRepository) provideAccountMobilityInfoRepositoryProvider.get(), (DriverLicenseRepository) provideDriverLicenseRepositoryProvider.get(), (PaymentMethodRepository) providePaymentMethodRepositoryProvider.get(), (PrivateVehicleRepository) providePrivateVehicleRepositoryProvider.get(), (UserPreferences) provideUserPreferencesProvider.get(), (EventBus) provideEventBusProvider.get(), (AnswerFactory) provideAnswerFactoryProvider.get(), (TicketingRepository) provideTicketingRepositoryProvider.get(), (TrainTicketRepository) provideTrainTicketsRepositoryProvider.get(), (String) provideDigestKeyProvider.get()));
            }
          };
      // Not cached, although the crowdsourcing header below takes the same four dependencies and
      // is cached.
      this.provideUserApiHeaderProvider =
          ApplicationModule_ProvideUserApiHeaderFactory.create(applicationModule, provideUserDataReaderProvider, provideDeviceIdProviderProvider, provideUserPreferencesProvider, provideDigestKeyProvider);
      // Combines the authentication controller, the user header and the JSON parser. It is the
      // first slot of the user, user v2, EShop and regional train APIs.
      this.provideUserApiInterceptorProvider =
          ApplicationModule_ProvideUserApiRequestInterceptorFactory.create(applicationModule, provideAuthenticationControllerProvider, provideUserApiHeaderProvider, provideJsonParserProvider);
      this.provideUserRetroFitRestApiProvider =
          ApplicationModule_ProvideUserRetroFitRestApiFactory.create(applicationModule, provideUserApiInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideNoOpInterceptorProvider, provideBaseUrlProvider);
      this.provideUserV2RetrofitRestApiProvider =
          ApplicationModule_ProvideUserV2RetrofitRestApiFactory.create(applicationModule, provideUserApiInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideNoOpInterceptorProvider, provideBaseUrlProvider);
      this.provideCrowdsourcingApiHeaderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideCrowdsourcingApiHeaderFactory.create(applicationModule, provideUserDataReaderProvider, provideDeviceIdProviderProvider, provideUserPreferencesProvider, provideDigestKeyProvider));
      // Built with the cached crowdsourcing header, so the SSO APIs send that header rather than
      // the user one.
      this.provideSsoRequestInterceptorProvider =
          ApplicationModule_ProvideUserSsoApiRequestInterceptorFactory.create(applicationModule, provideAuthenticationControllerProvider, provideCrowdsourcingApiHeaderProvider, provideJsonParserProvider);
      this.provideUserSsoRestApiProvider =
          ApplicationModule_ProvideUserSsoRestApiFactory.create(applicationModule, provideSsoRequestInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideNoOpInterceptorProvider, provideSsoUrlProvider);
      // The EShop URL is the base of the EShop API and the first named string.
      this.provideEShopUrlProvider =
          ApplicationModule_ProvideApplicationEshopUrlFactory.create(applicationModule, provideEnvironmentProvider, provideAppConfigurationProvider);
      this.provideEShopRestApiProvider =
          ApplicationModule_ProvideEShopRestApiFactory.create(applicationModule, provideUserApiInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideNoOpInterceptorProvider, provideEShopUrlProvider);
      // The crowdsourcing interceptor factory receives the user API header here. Its result is
      // stored under a user SSO name.
      this.provideUserSsoInterceptorProvider =
          ApplicationModule_ProvideCrowdsourcingApiRequestInterceptorFactory.create(applicationModule, provideAuthenticationControllerProvider, provideUserApiHeaderProvider, provideJsonParserProvider);
      this.provideCrowdsourcingUrlProvider =
          ApplicationModule_ProvideApplicationCrowdsourcingUrlFactory.create(applicationModule, provideEnvironmentProvider, provideAppConfigurationProvider);
      // Uses the interceptor of the field above together with the crowdsourcing URL, the
      // eighteenth named string.
      this.provideCrowdsourcingRestApiProvider =
          ApplicationModule_ProvideCrowdsourcingRestApiFactory.create(applicationModule, provideUserSsoInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideNoOpInterceptorProvider, provideCrowdsourcingUrlProvider);
      this.provideMediaUrlProvider =
          ApplicationModule_ProvideApplicationMediaUrlFactory.create(applicationModule, provideEnvironmentProvider, provideAppConfigurationProvider);
      // The media and disruption APIs both use the authentication interceptor and the same media
      // URL.
      this.provideMediaRestApiProvider =
          ApplicationModule_ProvideMediaRestApiFactory.create(applicationModule, provideAuthenticationRequestInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideNoOpInterceptorProvider, provideMediaUrlProvider);
      this.provideDisruptionRestApiProvider =
          ApplicationModule_ProvideDisruptionRestApiFactory.create(applicationModule, provideAuthenticationRequestInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideNoOpInterceptorProvider, provideMediaUrlProvider);
      // The Algolia key depends only on the environment. It feeds the Algolia interceptor and is
      // the seventh named string.
      this.provideAlgoliaKeyProvider =
          ApplicationModule_ProvideApplicationAlgoliaKeyFactory.create(applicationModule, provideEnvironmentProvider);
      this.provideAlgoliaInterceptorProvider =
          ApplicationModule_ProvideAlgoliaInterceptorFactory.create(applicationModule, provideAlgoliaKeyProvider);
      this.provideAlgoliaEnvProvider =
          ApplicationModule_ProvideApplicationAlgoliaEnvFactory.create(applicationModule, provideEnvironmentProvider);
      // Four slots instead of five: the chuck interceptor appears once, and the environment
      // provider takes the URL's place.
      this.provideAlgoliaRestApiProvider =
          ApplicationModule_ProvideAlgoliaRestApiFactory.create(applicationModule, provideAlgoliaInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideAlgoliaEnvProvider);
      this.provideTsiUrlProvider =
          ApplicationModule_ProvideApplicationTsiUrlFactory.create(applicationModule, provideEnvironmentProvider, provideAppConfigurationProvider);
      // The TSI API uses the authentication interceptor on the TSI URL, the ninth named string.
      this.provideTsiRestApiProvider =
          ApplicationModule_ProvideTsiRestApiFactory.create(applicationModule, provideAuthenticationRequestInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideNoOpInterceptorProvider, provideTsiUrlProvider);
      this.provideRoadEventUrlProvider =
          ApplicationModule_ProvideApplicationWebTrafficEventUrlFactory.create(applicationModule, provideEnvironmentProvider, provideAppConfigurationProvider);
      this.provideWebTrafficRestApiProvider =
          ApplicationModule_ProvideTrafficEventRestApiFactory.create(applicationModule, provideAuthenticationRequestInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideNoOpInterceptorProvider, provideRoadEventUrlProvider);
      this.provideTsvcUrlProvider =
          ApplicationModule_ProvideApplicationTsvcUrlFactory.create(applicationModule, provideEnvironmentProvider, provideAppConfigurationProvider);
      // The regional train API uses the user API interceptor on the tsvc URL, the third named
      // string.
      this.provideTerRestApiProvider =
          ApplicationModule_ProvideTerRestApiFactory.create(applicationModule, provideUserApiInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideNoOpInterceptorProvider, provideTsvcUrlProvider);
      // Every get() resolves all twelve REST API providers as well as the body factory, the
      // cancellable controller, the callback factory and the web service config, then checks the
      // module result is not null.
      this.provideHttpRequestMakerProvider =
          new Provider<HttpRequestMaker>() {
            @Override
            public HttpRequestMaker get() {
              return Preconditions.checkNotNullFromProvides(applicationModule.provideHttpRequestMaker((RetroFitRestApi) provideRetroFitRestApiProvider.get(), (HttpBodyRequestFactory) provideHttpBodyRequestFactoryProvider.get(), (CancellableRequestController) provideCancellableRequestControllerProvider.get(), (UserRetroFitRestApi) provideUserRetroFitRestApiProvider.get(), (UserV2RetrofitRestApi) provideUserV2RetrofitRestApiProvider.get(), (UserSsoRestApi) provideUserSsoRestApiProvider.get(), (EShopRestApi) provideEShopRestApiProvider.get(), (CrowdsourcingRestApi) provideCrowdsourcingRestApiProvider.get(), (MediaRestApi) provideMediaRestApiProvider.get(), (DisruptionRestApi) provideDisruptionRestApiProvider.get(), (AlgoliaRestApi) provideAlgoliaRestApiProvider.get(), (TsiRestApi) provideTsiRestApiProvider.get(), (WebTrafficRestApi) provideWebTrafficRestApiProvider.get(), (TerRestApi) provideTerRestApiProvider.get(), (RetrofitHttpCallbackFactory) retrofitHttpCallbackFactoryProvider.get(), (WebServiceConfig) provideWebServiceConfigProvider.get()));
            }
          };
      this.planTranslatorProvider =
          new Provider<PlanTranslator>() {
            @Override
            public PlanTranslator get() {
              return new PlanTranslator();
            }
          };
      // Each get() builds a new download provider with a new HttpRequestMaker and a new
      // PlanTranslator.
      this.provideDownloadFileProviderProvider =
          new Provider<DownloadFileProvider>() {
            @Override
            public DownloadFileProvider get() {
              return ApplicationModule_ProvidePlansProviderFactory.proxyProvidePlansProvider(applicationModule, (HttpRequestMaker) provideHttpRequestMakerProvider.get(), (PlanTranslator) planTranslatorProvider.get());
            }
          };
      // The three repositories here take only the module and are cached, so each getter returns
      // one repository.
      this.provideStructuringLinesRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideLinesRepositoryFactory.create(applicationModule));
      this.provideIdPairRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideIdPairRepositoryFactory.create(applicationModule));
      this.provideTripDetailsCacheRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideCachedTripDetailsRepositoryFactory.create(applicationModule));
      this.provideCmSignalrUrlProvider =
          ApplicationModule_ProvideApplicationCmSignalrUrlFactory.create(applicationModule, provideEnvironmentProvider, provideAppConfigurationProvider);
      // Not cached: each getSharePositionSignalRController call asks the module again with the CM
      // SignalR URL and the logger.
      this.provideSharedPositionSignalRControllerProvider =
          new Provider<SharePositionSignalRController>() {
            @Override
            public SharePositionSignalRController get() {
              return ApplicationModule_ProvideSharePositionSignalRControllerFactory.create(applicationModule, (String) provideCmSignalrUrlProvider.get(), (LoggerWrapper) provideLoggerWrapperProvider.get());
            }
          };
      this.scheduleTranslatorProvider =
          ScheduleTranslator_Factory.create();
      this.provideLineDataWriterProvider =
          ApplicationModule_ProvLineDataWriterFactory.create(applicationModule, provideDaoFactoryProvider);
      this.accessibilityTranslatorProvider =
          AccessibilityTranslator_Factory.create();
      this.provideWKTParserProvider =
          ApplicationModule_ProvideWKTParserFactory.create(applicationModule);
      // The line translator takes the line data writer, accessibility, WKT parser, distance
      // calculator and color translator.
      this.lineTranslatorProvider =
          LineTranslator_Factory.create(provideLineDataWriterProvider, accessibilityTranslatorProvider, provideWKTParserProvider, provideDistanceCalculatorProvider, colorTranslatorProvider);
      this.nextPassingTimeTranslatorProvider =
          NextPassingTimeTranslator_Factory.create(provideDateTimeManagerProvider);
      this.amenitiesTranslatorProvider =
          AmenitiesTranslator_Factory.create();
      // The journey translator combines trip points, next passing times, amenities and the
      // Context.
      this.journeyTranslatorProvider =
          JourneyTranslator_Factory.create(tripPointTranslatorProvider, nextPassingTimeTranslatorProvider, amenitiesTranslatorProvider, provideContextProvider);
      // Geometry and line translators share the WKT parser provider.
      this.geometryTranslatorProvider =
          GeometryTranslator_Factory.create(provideWKTParserProvider);
      this.itineraryTranslatorProvider =
          ItineraryTranslator_Factory.create(tripPointTranslatorProvider, geometryTranslatorProvider, colorTranslatorProvider);
      this.uniquePhoneIDProviderProvider =
          UniquePhoneIDProvider_Factory.create();
      // The request reference combines the date manager with the unique phone id provider. The
      // line provider and the trip details provider read it.
      this.provideUserRequestRefProviderProvider =
          ApplicationModule_UserRequestRefProviderFactory.create(applicationModule, provideDateTimeManagerProvider, uniquePhoneIDProviderProvider);
      // DoubleCheck wraps the anonymous provider, so provideLineProvider runs once and keeps the
      // first HttpRequestMaker and translators it receives.
      this.provideLineProviderProvider =
          DoubleCheck.provider(new Provider<LineProvider>() {
            @Override
            public LineProvider get() {
              return Preconditions.checkNotNullFromProvides(applicationModule.provideLineProvider((HttpRequestMaker) provideHttpRequestMakerProvider.get(), (ScheduleTranslator) scheduleTranslatorProvider.get(), (LineTranslator) lineTranslatorProvider.get(), (JourneyTranslator) journeyTranslatorProvider.get(), (TripPointTranslator) tripPointTranslatorProvider.get(), (ItineraryTranslator) itineraryTranslatorProvider.get(), (DateTimeManager) provideDateTimeManagerProvider.get(), (UserPreferences) provideUserPreferencesProvider.get(), (DateConfig) provideDateConfigProvider.get(), (NextPassingTimeTranslator) nextPassingTimeTranslatorProvider.get(), (UserRequestRefProvider) provideUserRequestRefProviderProvider.get()));
            }
          });
      this.provideMessagingIdDataReaderProvider =
          ApplicationModule_ProvideMessagingIdDataReaderFactory.create(applicationModule, provideDaoFactoryProvider);
      this.provideMessagingIdDataWriterProvider =
          ApplicationModule_ProvideMessagingIdDataWriterFactory.create(applicationModule, provideDaoFactoryProvider);
      this.provideMessagingIdTranslatorProvider =
          ApplicationModule_ProvideMessagingIdTranslatorFactory.create(applicationModule);
      // Not cached. The stored messaging id reader and writer and its translator are resolved on
      // each get().
      this.provideMessagingRegistrationRepositoryProvider =
          ApplicationModule_ProvideMessagingRegistrationRepositoryFactory.create(applicationModule, provideMessagingIdDataReaderProvider, provideMessagingIdDataWriterProvider, provideMessagingIdTranslatorProvider);
      // Same SSO request interceptor as the user SSO API, without the second chuck slot.
      this.provideAuthenticatedSsoRestApiProvider =
          ApplicationModule_ProvideAuthenticatedSsoRestApiFactory.create(applicationModule, provideSsoRequestInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideSsoUrlProvider);
      this.provideAuthenticatedHttpRequestMakerProvider =
          ApplicationModule_ProvideAuthenticatedHttpRequestMakerFactory.create(applicationModule, provideHttpBodyRequestFactoryProvider, retrofitHttpCallbackFactoryProvider, provideAuthenticatedSsoRestApiProvider);
      // Cached. It holds both the uncached HTTP request maker and the authenticated one, each
      // resolved on its first get().
      this.provideUserProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideUserProviderFactory.create(applicationModule, provideContextProvider, provideHttpRequestMakerProvider, userTranslatorProvider, provideAuthenticatedHttpRequestMakerProvider));
      // Combines the messaging registration repository, the cached user repository and the user
      // provider. The background use case factory reads it.
      this.provideMessagingControllerProvider =
          ApplicationModule_ProvideMessagingControllerFactory.create(applicationModule, provideMessagingRegistrationRepositoryProvider, provideUserRepositoryProvider, provideUserProviderProvider);
      this.tripResultTranslatorProvider =
          new Provider<TripResultTranslator>() {
            @Override
            public TripResultTranslator get() {
              return new TripResultTranslator();
            }
          };
      this.watchdogTranslatorProvider =
          WatchdogTranslator_Factory.create();
      this.faresTranslatorProvider =
          FaresTranslator_Factory.create();
      this.provideWatchdogDataReaderProvider =
          ApplicationModule_ProvideWatchdogDataReaderFactory.create(applicationModule, provideDaoFactoryProvider);
      this.provideWatchdogDataWriterProvider =
          ApplicationModule_ProvideWatchdogDataWriterFactory.create(applicationModule, provideDaoFactoryProvider);
      this.providePlannedTripDataReaderProvider =
          ApplicationModule_ProvidePlannedTripDataReaderFactory.create(applicationModule, provideDaoFactoryProvider);
      this.providePlannedTripDataWriterProvider =
          ApplicationModule_ProvidePlannedTripDataWriterFactory.create(applicationModule, provideDaoFactoryProvider);
      this.provideScheduledWatchdogDataReaderProvider =
          ApplicationModule_ProvideScheduledWatchdogDataReaderFactory.create(applicationModule, provideDaoFactoryProvider);
      this.provideScheduledWatchdogDataWriterProvider =
          ApplicationModule_ProvideScheduledWatchdogDataWriterFactory.create(applicationModule, provideDaoFactoryProvider);
      this.provideFaresDataReaderProvider =
          ApplicationModule_ProvFaresDataReaderFactory.create(applicationModule, provideDaoFactoryProvider);
      this.provideFaresDataWriterProvider =
          ApplicationModule_ProvFaresDataWriterFactory.create(applicationModule, provideDaoFactoryProvider);
      // Cached around an anonymous provider. The twelve arguments are the trip, watchdog and fares
      // translators, eight data readers and writers, and the logger.
      this.providePersistentPlannedTripRepositoryProvider =
          DoubleCheck.provider(new Provider<PersistentPlannedTripRepository>() {
            @Override
            public PersistentPlannedTripRepository get() {
              return Preconditions.checkNotNullFromProvides(applicationModule.providePersistentPlannedTripRepository((TripResultTranslator) tripResultTranslatorProvider.get(), (WatchdogTranslator) watchdogTranslatorProvider.get(), (FaresTranslator) faresTranslatorProvider.get(), (WatchdogDataReader) provideWatchdogDataReaderProvider.get(), (WatchdogDataWriter) provideWatchdogDataWriterProvider.get(), (PlannedTripDataReader) providePlannedTripDataReaderProvider.get(), (PlannedTripDataWriter) providePlannedTripDataWriterProvider.get(), (ScheduledWatchdogDataReader) provideScheduledWatchdogDataReaderProvider.get(), (ScheduledWatchdogDataWriter) provideScheduledWatchdogDataWriterProvider.get(), (FaresDataReader) provideFaresDataReaderProvider.get(), (FaresDataWriter) provideFaresDataWriterProvider.get(), (LoggerWrapper) provideLoggerWrapperProvider.get()));
            }
          });
      this.providePlanTripPreferenceProvider =
          ApplicationModule_ProvidePlanTripPreferenceFactory.create(applicationModule, provideContextProvider);
      this.provideTypedValueWrapperProvider =
          ApplicationModule_ProvideTypedValueWrapperFactory.create(applicationModule, provideContextProvider);
      this.provideApplicationSettingsReaderProvider =
          ApplicationModule_ProvideApplicationSettingsReaderFactory.create(applicationModule, provideDaoFactoryProvider);
      this.provideApplicationSettingsWriterProvider =
          ApplicationModule_ProvideApplicationSettingsWriterFactory.create(applicationModule, provideDaoFactoryProvider);
      this.provideApplicationSettingsRepositoryProvider =
          ApplicationModule_ProvideApplicationSettingsRepositoryFactory.create(applicationModule, provideApplicationSettingsReaderProvider, provideApplicationSettingsWriterProvider, applicationSettingsTranslatorProvider);
      // Cached. It takes the settings repository, which itself is rebuilt whenever this binding
      // asks for it.
      this.provideAppSettingsConfigurationProvider =
          DoubleCheck.provider(ApplicationModule_ProvideAppSettingsConfigurationFactory.create(applicationModule, provideContextProvider, provideTypedValueWrapperProvider, provideApplicationSettingsRepositoryProvider));
      // Cached trip details provider from the request maker, the plan trip preference, the trip
      // translator, the settings configuration and the request reference.
      this.provideTripDetailsProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideTripResultProviderFactory.create(applicationModule, provideHttpRequestMakerProvider, providePlanTripPreferenceProvider, tripResultTranslatorProvider, provideAppSettingsConfigurationProvider, provideUserRequestRefProviderProvider));
      this.provideDomainObjectFactoryProvider =
          ApplicationModule_DomainObjectFactoryFactory.create(applicationModule);
      this.provideAlertControllerProvider =
          DoubleCheck.provider(ApplicationModule_ProvideAlertControllerFactory.create(applicationModule));
      this.provideAlertDataFactoryProvider =
          ApplicationModule_ProvideAlertDataFactoryFactory.create(applicationModule);
      this.errorTranslatorProvider =
          ErrorTranslator_Factory.create();
      // Cached. The error translator and the ticketing translator shape the server replies.
      this.provideTicketingProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideTicketingProviderFactory.create(applicationModule, provideHttpRequestMakerProvider, errorTranslatorProvider, ticketingTranslatorProvider, provideDateTimeManagerProvider));
      // Not cached. The validation controller reads the ticketing repository, the ticketing
      // provider and the payment method repository.
      this.provideTicketValidationControllerProvider =
          ApplicationModule_ProvideTicketValidationControllerFactory.create(applicationModule, provideTicketingRepositoryProvider, provideTicketingProviderProvider, providePaymentMethodRepositoryProvider);
      this.accountNotificationSettingsTranslatorProvider =
          AccountNotificationSettingsTranslator_Factory.create(provideDateTimeManagerProvider);
      // Both the remote notification settings provider and the local repository below take the
      // same translator binding.
      this.provideNotificationSettingsProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideNotificationSettingsProviderFactory.create(applicationModule, provideHttpRequestMakerProvider, accountNotificationSettingsTranslatorProvider));
      this.provideLocalNotificationSettingsDataReaderProvider =
          ApplicationModule_ProvideLocalNotificationsSettingDataReaderFactory.create(applicationModule, provideDaoFactoryProvider);
      this.provideLocalNotificationSettingsDataWriterProvider =
          ApplicationModule_ProvideLocalNotificationsSettingDataWriterFactory.create(applicationModule, provideDaoFactoryProvider);
      this.provideLocalNotificationSettingsRepositoryProvider =
          ApplicationModule_ProvideLocalNotificationSettingsRepositoryFactory.create(applicationModule, provideLocalNotificationSettingsDataReaderProvider, provideLocalNotificationSettingsDataWriterProvider, accountNotificationSettingsTranslatorProvider);
      // Cached, so the sixteen dependencies, including the line provider and the messaging
      // controller, are resolved once.
      this.provideBackgroundUseCaseFactoryProvider =
          DoubleCheck.provider(new Provider<BackgroundUseCaseFactory>() {
            @Override
            public BackgroundUseCaseFactory get() {
              return Preconditions.checkNotNullFromProvides(applicationModule.provideBackgroundUseCaseFactory((Context) provideContextProvider.get(), (UserNotificationPreferences) provideUserNotificationPreferencesProvider.get(), (EventBus) provideEventBusProvider.get(), (AnswerFactory) provideAnswerFactoryProvider.get(), (LineProvider) provideLineProviderProvider.get(), (MessagingController) provideMessagingControllerProvider.get(), (TripDetailsCacheRepository) provideTripDetailsCacheRepositoryProvider.get(), (PersistentPlannedTripRepository) providePersistentPlannedTripRepositoryProvider.get(), (TripDetailsProvider) provideTripDetailsProviderProvider.get(), (DomainObjectFactory) provideDomainObjectFactoryProvider.get(), (AlertController) provideAlertControllerProvider.get(), (AlertDataFactory) provideAlertDataFactoryProvider.get(), (TicketValidationController) provideTicketValidationControllerProvider.get(), (UserRepository) provideUserRepositoryProvider.get(), (NotificationSettingsProvider) provideNotificationSettingsProviderProvider.get(), (LocalNotificationSettingsRepository) provideLocalNotificationSettingsRepositoryProvider.get()));
            }
          });
      // Each get() asks the module factory for a formatter built on the cached Context.
      this.provideStringFormatterProvider =
          new Provider<StringFormatter>() {
            @Override
            public StringFormatter get() {
              return ApplicationModule_ProvideStringFormatterFactory.create(applicationModule, (Context) provideContextProvider.get());
            }
          };
      // Each get() runs the module's CM API check on the cached Context.
      this.provideBooleanFlagProvider =
          new Provider<Boolean>() {
            @Override
            public Boolean get() {
              return ApplicationModule_ProvideUsesCmApiFactory.create(applicationModule, (Context) provideContextProvider.get());
            }
          };
      this.provideTrueFlagProvider =
          new Provider<Boolean>() {
            @Override
            public Boolean get() {
              return applicationModule.provideTrueFlag();
            }
          };
      // Anonymous provider with a null check: a null URL from the module throws
      // NullPointerException. It is the fourth named string.
      this.provideTodBookingUrlProvider =
          new Provider<String>() {
            @Override
            public String get() {
              return Preconditions.checkNotNullFromProvides(applicationModule.provideTodBookingUrl((Environment) provideEnvironmentProvider.get(), (AppConfiguration) provideAppConfigurationProvider.get()));
            }
          };
      this.provideUserKeyProvider =
          new Provider<String>() {
            @Override
            public String get() {
              return ApplicationModule_ProvideApplicationUserKeyFactory.provideApplicationUserKey(applicationModule, (Environment) provideEnvironmentProvider.get());
            }
          };
      // Traffic color URL, sixth named string; the two old traffic color URLs below are the tenth
      // and eleventh.
      this.provideTrafficColorUrlProvider =
          new Provider<String>() {
            @Override
            public String get() {
              return ApplicationModule_ProvideApplicationTrafficColorUrlFactory.provideApplicationTrafficColorUrl(applicationModule, (Environment) provideEnvironmentProvider.get(), (AppConfiguration) provideAppConfigurationProvider.get());
            }
          };
      this.provideOldTrafficColorUrlProvider =
          new Provider<String>() {
            @Override
            public String get() {
              return ApplicationModule_ProvideApplicationOldTrafficColorUrlFactory.provideOldTrafficColorUrl(applicationModule, (Environment) provideEnvironmentProvider.get(), (AppConfiguration) provideAppConfigurationProvider.get());
            }
          };
      this.provideOldTrafficColorStrongZoomUrlProvider =
          new Provider<String>() {
            @Override
            public String get() {
              return ApplicationModule_ProvideApplicationOldTrafficColorStrongZoomUrlFactory.provideOldTrafficColorStrongZoomUrl(applicationModule, (Environment) provideEnvironmentProvider.get(), (AppConfiguration) provideAppConfigurationProvider.get());
            }
          };
      // RI SignalR URL, fourteenth named string.
      this.provideRiSignalrUrlProvider =
          new Provider<String>() {
            @Override
            public String get() {
              return ApplicationModule_ProvideApplicationRiSignalrUrlFactory.provideRiSignalrUrl(applicationModule, (Environment) provideEnvironmentProvider.get(), (AppConfiguration) provideAppConfigurationProvider.get());
            }
          };
      // Account mobility URL, sixteenth named string.
      this.provideAccountMobilityUrlProvider =
          ApplicationModule_ProvideApplicationAccountMobilityUrlFactory.create(applicationModule, provideEnvironmentProvider, provideAppConfigurationProvider);
      // SignalR URL, nineteenth named string.
      this.provideSignalrUrlProvider =
          ApplicationModule_ProvideApplicationSignalrUrlFactory.create(applicationModule, provideEnvironmentProvider, provideAppConfigurationProvider);
      // Bike path URL, twenty-second named string.
      this.provideBikePathUrlProvider =
          new Provider<String>() {
            @Override
            public String get() {
              return ApplicationModule_ProvideApplicationBikePathUrlFactory.provideBikePathUrl(applicationModule, (Environment) provideEnvironmentProvider.get(), (AppConfiguration) provideAppConfigurationProvider.get());
            }
          };
      // Fares URL, seventeenth named string.
      this.provideFaresUrlProvider =
          ApplicationModule_ProvideApplicationFaresUrlFactory.create(applicationModule, provideEnvironmentProvider, provideAppConfigurationProvider);
    }

    /**
     * Sets the wrapper, the payment config and the notification preferences on the given
     * application.
     */
    @Override
    public void injectProductApplication(ProductApplication productApplication) {
      injectProductApplication2(productApplication);
    }

    /**
     * Cached, so every call returns the same single-job executor.
     */
    @Override
    public ThreadExecutor getPrimaryThreadExecutor() {
      return (ThreadExecutor) provideSingleJobThreadExecutorProvider.get();
    }

    /**
     * Cached, so every call returns the same multiple-job executor.
     */
    @Override
    public ThreadExecutor getSecondaryThreadExecutor() {
      return (ThreadExecutor) provideMultipleJobThreadExecutorProvider.get();
    }

    @Override
    public EventBus getEventBus() {
      return (EventBus) provideEventBusProvider.get();
    }

    @Override
    public PermissionsController getPermissionsController() {
      return (PermissionsController) providePermissionsControllerProvider.get();
    }

    /**
     * Not cached here, so each call may return a new parser.
     */
    @Override
    public JsonParser getJsonParser() {
      return (JsonParser) provideJsonParserProvider.get();
    }

    @Override
    public UserTripPreferences getUserTripPreferences() {
      return (UserTripPreferences) provideUserTripPreferencesProvider.get();
    }

    @Override
    public LoggerWrapper getLoggerWrapper() {
      return (LoggerWrapper) provideLoggerWrapperProvider.get();
    }

    /**
     * Each call builds a new download provider together with a new HttpRequestMaker.
     */
    @Override
    public DownloadFileProvider getDownloadFileProvider() {
      return (DownloadFileProvider) provideDownloadFileProviderProvider.get();
    }

    @Override
    public StructuringLinesRepository getStructuringLinesRepository() {
      return (StructuringLinesRepository) provideStructuringLinesRepositoryProvider.get();
    }

    @Override
    public IdPairRepository getIdPairRepository() {
      return (IdPairRepository) provideIdPairRepositoryProvider.get();
    }

    @Override
    public TripDetailsCacheRepository getTripDetailsCacheRepository() {
      return (TripDetailsCacheRepository) provideTripDetailsCacheRepositoryProvider.get();
    }

    @Override
    public DateTimeManager getDateTimeManager() {
      return (DateTimeManager) provideDateTimeManagerProvider.get();
    }

    /**
     * Each call asks the module again.
     */
    @Override
    public SharePositionSignalRController getSharePositionSignalRController() {
      return (SharePositionSignalRController) provideSharedPositionSignalRControllerProvider.get();
    }

    /**
     * The same cached factory on every call.
     */
    @Override
    public BackgroundUseCaseFactory getBackgroundUseCaseFactory() {
      return (BackgroundUseCaseFactory) provideBackgroundUseCaseFactoryProvider.get();
    }

    @Override
    public StringFormatter getStringFormatter() {
      return (StringFormatter) provideStringFormatterProvider.get();
    }

    @Override
    public PermissionTypeToListConverter getPermissionTypeToListConverter() {
      return (PermissionTypeToListConverter) providePermissionTypeToListConverterProvider.get();
    }

    /**
     * Recomputed from the Context on every call.
     */
    @Override
    public Boolean getBooleanFlag() {
      return (Boolean) provideBooleanFlagProvider.get();
    }

    /**
     * The Boolean from the provider is unboxed to boolean here.
     */
    @Override
    public boolean isFeatureEnabled() {
      return (Boolean) provideTrueFlagProvider.get();
    }

    /**
     * Not cached here; each call resolves the EShop URL again from the environment and
     * configuration.
     */
    @Override
    public String getFirstNamedString() {
      return (String) provideEShopUrlProvider.get();
    }

    @Override
    public String getSecondNamedString() {
      return (String) provideRoadEventUrlProvider.get();
    }

    @Override
    public String getThirdNamedString() {
      return (String) provideTsvcUrlProvider.get();
    }

    @Override
    public String getFourthNamedString() {
      return (String) provideTodBookingUrlProvider.get();
    }

    @Override
    public String getFifthNamedString() {
      return (String) provideUserKeyProvider.get();
    }

    @Override
    public String getSixthNamedString() {
      return (String) provideTrafficColorUrlProvider.get();
    }

    /**
     * The order of these getters does not follow their numbers: the seventh, eighth, seventeenth
     * and eighteenth come last, but each still maps to its binding.
     */
    @Override
    public String getNinthNamedString() {
      return (String) provideTsiUrlProvider.get();
    }

    @Override
    public String getTenthNamedString() {
      return (String) provideOldTrafficColorUrlProvider.get();
    }

    @Override
    public String getEleventhNamedString() {
      return (String) provideOldTrafficColorStrongZoomUrlProvider.get();
    }

    @Override
    public String getTwelfthNamedString() {
      // Twelfth named string: the same base URL provider the REST APIs are built with, recomputed
      // at each call.
      return (String) provideBaseUrlProvider.get();
    }

    @Override
    public String getThirteenthNamedString() {
      return (String) provideUserAgentProvider.get();
    }

    @Override
    public String getFourteenthNamedString() {
      return (String) provideRiSignalrUrlProvider.get();
    }

    @Override
    public String getFifteenthNamedString() {
      return (String) provideCmSignalrUrlProvider.get();
    }

    @Override
    public String getSixteenthNamedString() {
      return (String) provideAccountMobilityUrlProvider.get();
    }

    @Override
    public String getNineteenthNamedString() {
      return (String) provideSignalrUrlProvider.get();
    }

    @Override
    public String getTwentiethNamedString() {
      return (String) provideMediaUrlProvider.get();
    }

    @Override
    public String getTwentyFirstNamedString() {
      return (String) provideSsoUrlProvider.get();
    }

    @Override
    public String getTwentySecondNamedString() {
      return (String) provideBikePathUrlProvider.get();
    }

    /**
     * Twenty-third named string: the phone id binding, also used by the HTTP body request factory.
     */
    @Override
    public String getTwentyThirdNamedString() {
      return (String) provideAndroidIdProvider.get();
    }

    @Override
    public String getSeventeenthNamedString() {
      return (String) provideFaresUrlProvider.get();
    }

    @Override
    public String getEighteenthNamedString() {
      return (String) provideCrowdsourcingUrlProvider.get();
    }

    @Override
    public String getSeventhNamedString() {
      return (String) provideAlgoliaKeyProvider.get();
    }

    @Override
    public String getEighthNamedString() {
      return (String) provideAlgoliaEnvProvider.get();
    }

    /**
     * Sets the crash reporter wrapper first, then the payment config and the user notification
     * preferences. Each get() here creates its objects for this one call.
     */
    private ProductApplication injectProductApplication2(ProductApplication instance) {
      ProductApplication_MembersInjector.injectCrashReporterWrapper(instance, (CrashReporterWrapper) crashReporterWrapperProvider.get());
      ProductApplication_MembersInjector.injectPaymentConfig(instance, (PaymentConfig) providePaymentConfigProvider.get());
      ProductApplication_MembersInjector.injectUserNotificationPreferences(instance, (UserNotificationPreferences) provideUserNotificationPreferencesProvider.get());
      return instance;
    }
  }
}
