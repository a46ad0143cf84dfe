/*
 * Reacts to Firebase issuing a new messaging token by building a token registration use case and
 * handing it to the use case runner. The runner and the factory are injected in onCreate, which
 * Android calls before any token callback, so onNewToken can use them. The class extends
 * FirebaseMessagingService but overrides only onNewToken and onCreate, so incoming messages get
 * the base class behaviour.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import fr.ixsator.mapwrapperlib.infrastructure.log.Logger;
import fr.ixsator.product.domain.BackgroundUseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.di.component.ApplicationComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.DaggerServiceComponent;
import fr.ixsator.product.presentation.infrastructure.di.module.ServiceModule;

import javax.inject.Inject;

public class FirebaseInstanceIDListenerService extends FirebaseMessagingService {

    public static final String TAG = "FirebaseInstanceIDListenerService";

    @Inject UseCaseRunner useCaseRunner;
    @Inject BackgroundUseCaseFactory backgroundUseCaseFactory;

    @Override
    public void onNewToken(String token) {
        Logger.getLogger().d(TAG, "Refreshed token: " + token);

        // The new token is passed as is into the use case built by the factory.
        UseCase useCase = backgroundUseCaseFactory.createTokenRegistrationUseCase(token);
        // Registration is left to the runner; this callback does no network work of its own.
        useCaseRunner.dispatch(useCase);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        injectDependencies();
    }

    public final void injectDependencies() {
        // Builds a fresh service component per service instance from the application component and
        // fills both injected fields.
        DaggerServiceComponent.builder().applicationComponent(getApplicationComponent()).serviceModule(new ServiceModule()).build().injectFirebaseInstanceIDListenerService(this);
    }

    public ApplicationComponent getApplicationComponent() {
        ProductApplication productApplication = (ProductApplication) getApplication();
        return productApplication.getApplicationComponent();
    }

}
