/*
 * A factory that builds each new SyncTask with the one UseCaseRunner it was given, passing the
 * other arguments through unchanged.
 */
package fr.ixsator.product.presentation.model.syncing;

import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.usecase.UseCase;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Every task it builds dispatches its use case through the same UseCaseRunner.
 */
public class SyncTaskFactoryImpl implements SyncTaskFactory {

    /**
     * Shared by every task this factory builds.
     */
    private final UseCaseRunner useCaseRunner;

    public SyncTaskFactoryImpl(UseCaseRunner useCaseRunner) {
        this.useCaseRunner = useCaseRunner;
    }

    @Override
    public SyncTask createSyncTask(UUID uuid, UseCase useCase, long period, long delay, TimeUnit timeUnit) {
        // A new task on every call; the arguments are passed through as given.
        return new SyncTask(useCaseRunner, uuid, useCase, period, delay, timeUnit);
    }
}
