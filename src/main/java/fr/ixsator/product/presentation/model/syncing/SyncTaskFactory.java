package fr.ixsator.product.presentation.model.syncing;

import fr.ixsator.product.domain.usecase.UseCase;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Builds the SyncTask that runs a use case periodically.
 */
public interface SyncTaskFactory {

    SyncTask createSyncTask(UUID uuid, UseCase useCase, long period, long delay, TimeUnit timeUnit);

}
