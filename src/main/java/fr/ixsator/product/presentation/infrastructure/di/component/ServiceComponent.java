/*
 * Injects dependencies into seven service classes whose instances are created outside Dagger. Each
 * service passes itself to the method typed to its exact class, which assigns its @Inject members.
 */
package fr.ixsator.product.presentation.infrastructure.di.component;

import dagger.Component;

import fr.ixsator.product.presentation.infrastructure.service.BackgroundLocationService;
import fr.ixsator.product.presentation.infrastructure.service.CustomFirebaseMessagingService;
import fr.ixsator.product.presentation.infrastructure.service.DownloadService;
import fr.ixsator.product.presentation.infrastructure.service.FirebaseInstanceIDListenerService;
import fr.ixsator.product.presentation.infrastructure.service.LocationUpdatesService;
import fr.ixsator.product.presentation.infrastructure.service.SharePositionService;
import fr.ixsator.product.presentation.infrastructure.service.TemporaryValidationService;

@Component
public interface ServiceComponent {

    void injectDownloadService(DownloadService downloadService);
    void injectTemporaryValidationService(TemporaryValidationService temporaryValidationService);
    void injectCustomFirebaseMessagingService(CustomFirebaseMessagingService customFirebaseMessagingService);
    void injectSharePositionService(SharePositionService sharePositionService);
    void injectBackgroundLocationService(BackgroundLocationService backgroundLocationService);
    void injectLocationUpdatesService(LocationUpdatesService locationUpdatesService);
    void injectFirebaseInstanceIDListenerService(FirebaseInstanceIDListenerService firebaseInstanceIDListenerService);
}
