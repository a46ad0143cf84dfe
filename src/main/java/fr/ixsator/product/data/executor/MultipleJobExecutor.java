/*
 * Runs submitted tasks on a fixed pool of four threads made by the injected ThreadFactory.
 */
package fr.ixsator.product.data.executor;

import fr.ixsator.product.domain.infrastructure.ThreadExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.inject.Inject;

/**
 * Multiple job executor class that implements the {@link ThreadExecutor} interface.
 */
public class MultipleJobExecutor implements ThreadExecutor {

    public final ExecutorService executor;

    @Inject
    public MultipleJobExecutor(ThreadFactory threadFactory) {
        // At most four tasks run at once. Further tasks wait in the pool's unbounded queue, and
        // the threads stay alive until the pool is shut down.
        executor = Executors.newFixedThreadPool(4, threadFactory);
    }

    @Override
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
