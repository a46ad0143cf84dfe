/*
 * Declares a Dagger component interface scoped @Singleton. The application class receives its
 * members through it, and other components read shared objects from it. injectProductApplication
 * fills the injectable members of a ProductApplication. Each no-argument getter is a provision
 * method that returns the object bound to its return type and, where marked, its @Named qualifier.
 * DaggerServiceComponent holds an instance of this interface and calls these getters each time it
 * injects a service, putting every result through a non-null check.
 */
package fr.ixsator.product.presentation.infrastructure.di.component;

import dagger.Component;

import fr.ixsator.product.data.http.signalr.SharePositionSignalRController;
import fr.ixsator.product.domain.BackgroundUseCaseFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.ThreadExecutor;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.provider.DownloadFileProvider;
import fr.ixsator.product.domain.json.JsonParser;
import fr.ixsator.product.domain.repository.IdPairRepository;
import fr.ixsator.product.domain.repository.StructuringLinesRepository;
import fr.ixsator.product.domain.repository.TripDetailsCacheRepository;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToListConverter;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * <b>It's the central collection of all dependencies instance of our module</b>
 */
@Singleton
@Component
public interface ApplicationComponent {

    //Use for injection
    void injectProductApplication(ProductApplication productApplication);

    // Exposed to dependent components.
    @Named
    ThreadExecutor getPrimaryThreadExecutor();

    /**
     * The qualifier, not the method name, decides which ThreadExecutor Dagger returns here.
     * DaggerServiceComponent passes this executor second, after the primary one, when it builds
     * each UseCaseRunner.
     */
    @Named
    ThreadExecutor getSecondaryThreadExecutor();

    EventBus getEventBus();

    PermissionsController getPermissionsController();

    /**
     * DaggerServiceComponent wraps this getter in a Provider and calls it only when the
     * notification translator is first built, not when that component is created.
     */
    JsonParser getJsonParser();

    UserTripPreferences getUserTripPreferences();

    LoggerWrapper getLoggerWrapper();

    DownloadFileProvider getDownloadFileProvider();

    @Named
    StructuringLinesRepository getStructuringLinesRepository();

    @Named
    IdPairRepository getIdPairRepository();

    @Named
    TripDetailsCacheRepository getTripDetailsCacheRepository();

    DateTimeManager getDateTimeManager();

    /**
     * Read each time a SharePositionService is injected; a null result there throws a
     * NullPointerException instead of injecting null.
     */
    SharePositionSignalRController getSharePositionSignalRController();

    BackgroundUseCaseFactory getBackgroundUseCaseFactory();

    StringFormatter getStringFormatter();

    PermissionTypeToListConverter getPermissionTypeToListConverter();


    /**
     * Each qualified getter returns the binding matched by its type and qualifier, and its place
     * in the interface has no effect. If no binding matches a getter, the Dagger build fails; the
     * getter does not return null at run time.
     */
    @Named Boolean getBooleanFlag();
    @Named boolean isFeatureEnabled();
    @Named String getFirstNamedString();
    @Named String getSecondNamedString();
    @Named String getThirdNamedString();
    @Named String getFourthNamedString();
    @Named String getFifthNamedString();
    @Named String getSixthNamedString();
    @Named String getNinthNamedString();
    @Named String getTenthNamedString();
    @Named String getEleventhNamedString();
    @Named String getTwelfthNamedString();
    @Named String getThirteenthNamedString();
    @Named String getFourteenthNamedString();
    @Named String getFifteenthNamedString();
    @Named String getSixteenthNamedString();
    @Named String getNineteenthNamedString();
    @Named String getTwentiethNamedString();
    @Named String getTwentyFirstNamedString();
    @Named String getTwentySecondNamedString();
    @Named String getTwentyThirdNamedString();
    @Named String getSeventeenthNamedString();
    @Named String getEighteenthNamedString();
    @Named String getSeventhNamedString();
    @Named String getEighthNamedString();

}
