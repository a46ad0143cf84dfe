/*
 * Assembles the injector for services. A Builder collects a ServiceModule and an
 * ApplicationComponent, and build() yields a ServiceComponentImpl that injects dependencies into
 * seven Android service classes. Most dependencies are fetched from ApplicationComponent getters
 * at the moment a service is injected. Each passes through a non-null check that throws if the
 * getter returned null. The notification translator is the exception: the ServiceModule creates it
 * with a lazily fetched JsonParser, and it is then cached for the life of the component. A new
 * UseCaseRunner is built for every injection that needs one.
 */
package fr.ixsator.product.presentation.infrastructure.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.translator.NotificationTranslator;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.json.JsonParser;
import fr.ixsator.product.presentation.infrastructure.di.module.ServiceModule;
import fr.ixsator.product.presentation.infrastructure.di.module.ServiceModule_ProvideNotificationTranslatorFactory;
import fr.ixsator.product.presentation.infrastructure.service.BackgroundLocationService;
import fr.ixsator.product.presentation.infrastructure.service.BackgroundLocationService_MembersInjector;
import fr.ixsator.product.presentation.infrastructure.service.CustomFirebaseMessagingService;
import fr.ixsator.product.presentation.infrastructure.service.CustomFirebaseMessagingService_MembersInjector;
import fr.ixsator.product.presentation.infrastructure.service.DownloadService;
import fr.ixsator.product.presentation.infrastructure.service.DownloadService_MembersInjector;
import fr.ixsator.product.presentation.infrastructure.service.FirebaseInstanceIDListenerService;
import fr.ixsator.product.presentation.infrastructure.service.FirebaseInstanceIDListenerService_MembersInjector;
import fr.ixsator.product.presentation.infrastructure.service.LocationUpdatesService;
import fr.ixsator.product.presentation.infrastructure.service.LocationUpdatesService_MembersInjector;
import fr.ixsator.product.presentation.infrastructure.service.SharePositionService;
import fr.ixsator.product.presentation.infrastructure.service.SharePositionService_MembersInjector;
import fr.ixsator.product.presentation.infrastructure.service.TemporaryValidationService;
import fr.ixsator.product.presentation.infrastructure.service.TemporaryValidationService_MembersInjector;

import javax.inject.Provider;

public final class DaggerServiceComponent {
  /**
   * Private, so a component can be obtained only through builder().
   */
  private DaggerServiceComponent() {}

  /**
   * Returns a new Builder on each call, so separate callers never share builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public ServiceModule serviceModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Rejects null at once with a NullPointerException, so a bad argument fails here rather than
     * later inside build().
     */
    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ServiceComponent build() {
      // The module is optional: when serviceModule() was never called, a default ServiceModule is
      // created, and a caller passes one only to change how the translator is provided.
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      // The application component has no default. If applicationComponent() was never called, this
      // throws IllegalStateException, because every injection below reads from it.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ServiceComponentImpl(serviceModule, applicationComponent);
    }
  }

  public static final class ServiceComponentImpl implements ServiceComponent {
    public final ApplicationComponent applicationComponent;

    public final ServiceComponentImpl serviceComponentImpl = this;

    public Provider jsonParserProvider;

    public Provider provideNotificationTranslatorProvider;

    /**
     * The field is stored before initialize runs, because useCaseRunner() and the inject methods
     * read the field, while initialize works from its parameter.
     */
    public ServiceComponentImpl(ServiceModule serviceModule, ApplicationComponent applicationComponentParam) {

      this.applicationComponent = applicationComponentParam;
      initialize(serviceModule, applicationComponentParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ServiceModule serviceModule, final ApplicationComponent applicationComponentParam) {
      // Wraps getJsonParser in a Provider, so the parser is fetched when the translator factory
      // first asks for it, not while the component is being built.
      this.jsonParserProvider =
          new JsonParserProvider(applicationComponentParam);
      // Must come after the JsonParser provider is assigned, because the factory captures it.
      // DoubleCheck memoizes the factory: the first get() builds the translator, and every later
      // get() on this component returns that same object. For example, injecting two
      // CustomFirebaseMessagingService instances gives both one shared translator.
      this.provideNotificationTranslatorProvider =
          DoubleCheck.provider(
              ServiceModule_ProvideNotificationTranslatorFactory.create(
                  serviceModule, jsonParserProvider));
    }

    /**
     * Not cached: each call creates a new UseCaseRunner, so every injected service gets its own.
     * The primary executor goes in first and the secondary second; swapping the arguments would
     * swap which executor fills which role.
     */
    public final UseCaseRunner useCaseRunner() {
      return new UseCaseRunner(
          Preconditions.checkNotNullFromComponent(applicationComponent.getPrimaryThreadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getSecondaryThreadExecutor()));
    }

    /**
     * Each interface method hands off to the matching method ending in 2, which sets the service's
     * fields in place and returns the same instance.
     */
    @Override
    public void injectTemporaryValidationService(TemporaryValidationService temporaryValidationService) {
      injectTemporaryValidationService2(temporaryValidationService);
    }

    @Override
    public void injectCustomFirebaseMessagingService(CustomFirebaseMessagingService customFirebaseMessagingService) {
      injectCustomFirebaseMessagingService2(customFirebaseMessagingService);
    }

    @Override
    public void injectSharePositionService(SharePositionService sharePositionService) {
      injectSharePositionService2(sharePositionService);
    }

    @Override
    public void injectLocationUpdatesService(LocationUpdatesService locationUpdatesService) {
      injectLocationUpdatesService2(locationUpdatesService);
    }

    @Override
    public void injectFirebaseInstanceIDListenerService(final FirebaseInstanceIDListenerService firebaseInstanceIDListenerService) {
      injectFirebaseInstanceIDListenerService2(firebaseInstanceIDListenerService);
    }

    @Override
    public void injectDownloadService(DownloadService downloadService) {
      injectDownloadService2(downloadService);
    }

    @Override
    public void injectBackgroundLocationService(final BackgroundLocationService backgroundLocationService) {
      injectBackgroundLocationService2(backgroundLocationService);
    }

    /**
     * The runner is newly built for this service. The factory is whatever the application
     * component returns at this call.
     */
    public final TemporaryValidationService injectTemporaryValidationService2 (
        TemporaryValidationService instance) {
      TemporaryValidationService_MembersInjector.injectUseCaseRunner(
          instance, useCaseRunner());
      TemporaryValidationService_MembersInjector.injectBackgroundUseCaseFactory(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getBackgroundUseCaseFactory()));
      return instance;
    }

    public final CustomFirebaseMessagingService injectCustomFirebaseMessagingService2(
        CustomFirebaseMessagingService instance) {
      // The cast is needed because the provider field is a raw Provider. The value is the
      // translator cached by DoubleCheck, not a fresh one.
      CustomFirebaseMessagingService_MembersInjector.injectNotificationTranslator(
          instance,
          (NotificationTranslator) provideNotificationTranslatorProvider.get());
      CustomFirebaseMessagingService_MembersInjector.injectBackgroundUseCaseFactory(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getBackgroundUseCaseFactory()));
      CustomFirebaseMessagingService_MembersInjector.injectUseCaseRunner(
          instance, useCaseRunner());
      CustomFirebaseMessagingService_MembersInjector.injectPermissionsController(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getPermissionsController()));
      CustomFirebaseMessagingService_MembersInjector.injectPermissionListConverter(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getPermissionTypeToListConverter()));
      return instance;
    }

    public final SharePositionService injectSharePositionService2(
        SharePositionService instance) {
      // Every dependency here comes straight from the application component, so whether two
      // injected services share an instance depends only on how that component scopes each
      // binding.
      SharePositionService_MembersInjector.injectSharePositionSignalRController(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getSharePositionSignalRController()));
      SharePositionService_MembersInjector.injectUserTripPreferences(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getUserTripPreferences()));
      SharePositionService_MembersInjector.injectDateTimeManager(
          instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDateTimeManager()));
      SharePositionService_MembersInjector.injectPermissionsController(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getPermissionsController()));
      SharePositionService_MembersInjector.injectPermissionTypeToListConverter(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getPermissionTypeToListConverter()));
      return instance;
    }

    public final LocationUpdatesService injectLocationUpdatesService2(
        LocationUpdatesService instance) {
      LocationUpdatesService_MembersInjector.injectEventBus(
          instance, Preconditions.checkNotNullFromComponent(applicationComponent.getEventBus()));
      LocationUpdatesService_MembersInjector.injectLoggerWrapper(
          instance, Preconditions.checkNotNullFromComponent(applicationComponent.getLoggerWrapper()));
      return instance;
    }

    public final FirebaseInstanceIDListenerService injectFirebaseInstanceIDListenerService2(
        FirebaseInstanceIDListenerService instance) {
      FirebaseInstanceIDListenerService_MembersInjector.injectBackgroundUseCaseFactory(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getBackgroundUseCaseFactory()));
      FirebaseInstanceIDListenerService_MembersInjector.injectUseCaseRunner(
          instance, useCaseRunner());
      return instance;
    }

    public final DownloadService injectDownloadService2(DownloadService instance) {
      DownloadService_MembersInjector.injectDownloadFileProvider(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadFileProvider()));
      DownloadService_MembersInjector.injectStringFormatter(
          instance, Preconditions.checkNotNullFromComponent(applicationComponent.getStringFormatter()));
      return instance;
    }

    public final BackgroundLocationService injectBackgroundLocationService2(
        BackgroundLocationService instance) {
      BackgroundLocationService_MembersInjector.injectLoggerWrapper(
          instance, Preconditions.checkNotNullFromComponent(applicationComponent.getLoggerWrapper()));
      return instance;
    }

    /**
     * Adapts the application component's getJsonParser to the Provider interface. It keeps no
     * cache of its own, so each get() asks the component again.
     */
    public static final class JsonParserProvider implements Provider<JsonParser> {
      public final ApplicationComponent applicationComponent;

      public JsonParserProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public JsonParser get() {
        // Throws NullPointerException instead of handing the translator factory a null parser.
        return Preconditions.checkNotNullFromComponent(applicationComponent.getJsonParser());
      }
    }
  }
}
