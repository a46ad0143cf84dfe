/*
 * Receives the fused location results sent through BackgroundLocationService's PendingIntent and
 * republishes the latest fix on the event bus as a CurrentPositionAnswer. As an IntentService it
 * handles intents one at a time on a worker thread and stops itself once its queue is empty.
 * Dependencies are therefore injected in onCreate, before the first intent. Intents without a
 * LocationResult are ignored with no log.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import android.app.IntentService;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.LocationResult;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.CurrentPositionAnswer;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.di.component.ApplicationComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.DaggerServiceComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.ServiceComponent;
import fr.ixsator.product.presentation.infrastructure.di.module.ServiceModule;

import javax.inject.Inject;

public class LocationUpdatesService extends IntentService {

    @Inject LoggerWrapper loggerWrapper;
    @Inject EventBus eventBus;

    public ServiceComponent serviceComponent;

    public LocationUpdatesService() {
        // The string only names the worker thread.
        super("Fused Location");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        injectDependencies();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // A start intent with no location extras, such as a plain startService call, falls through
        // and does nothing.
        if (LocationResult.hasResult(intent)) {
            // Only the last location of the result is used; earlier fixes in the same batch are
            // dropped.
            Location mostRecentLocation = LocationResult.extractResult(intent).getLastLocation();
            if (mostRecentLocation != null) {
                CurrentPositionAnswer currentPositionAnswer = new CurrentPositionAnswer(mostRecentLocation.getLatitude(),
                        mostRecentLocation.getLongitude(), mostRecentLocation.getBearing(), mostRecentLocation.getSpeed(),
                        mostRecentLocation.getAccuracy()); //Updating current position
                eventBus.post(currentPositionAnswer);
            } else {
                // A result whose last location is null is logged at info level and nothing is
                // posted.
                loggerWrapper.i("location is null");
            }
        }
    }

    public final void injectDependencies() {
        serviceComponent = DaggerServiceComponent.builder().applicationComponent(getApplicationComponent()).serviceModule(new ServiceModule()).build();
        // Fills loggerWrapper and eventBus, which onHandleIntent dereferences.
        serviceComponent.injectLocationUpdatesService(this);
    }

    public ApplicationComponent getApplicationComponent() {
        ProductApplication productApplication = (ProductApplication) getApplication();
        return productApplication.getApplicationComponent();
    }
}
