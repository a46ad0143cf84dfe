/*
 * Runs submitted tasks one at a time, in submission order, on a single thread made by the injected
 * ThreadFactory.
 */
package fr.ixsator.product.data.executor;

import fr.ixsator.product.domain.infrastructure.ThreadExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.inject.Inject;

/**
 * Single job executor class that implements the {@link ThreadExecutor} interface.
 */
public class SingleJobExecutor implements ThreadExecutor {

    public final ExecutorService executor;

    @Inject
    public SingleJobExecutor(ThreadFactory threadFactory) {
        // If a task throws, the executor replaces the dead thread with a new one from the factory,
        // so later tasks still run.
        executor = Executors.newSingleThreadExecutor(threadFactory);
    }

    @Override
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
