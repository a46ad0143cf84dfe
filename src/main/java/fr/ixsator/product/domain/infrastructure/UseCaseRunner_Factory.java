/*
 * Provider that builds a UseCaseRunner from two executor providers. Each get call asks both
 * providers for an executor and returns a new runner.
 */
package fr.ixsator.product.domain.infrastructure;

import javax.inject.Provider;

public final class UseCaseRunner_Factory implements Provider<UseCaseRunner> {
    public final Provider<ThreadExecutor> defaultExecutorProvider;

    public final Provider<ThreadExecutor> concurrentExecutorProvider;

    public UseCaseRunner_Factory(Provider<ThreadExecutor> defaultExecutorProvider, Provider<ThreadExecutor> concurrentExecutorProvider) {
        this.defaultExecutorProvider = defaultExecutorProvider;
        this.concurrentExecutorProvider = concurrentExecutorProvider;
    }

    @Override
    public UseCaseRunner get() {
        // The order matters: the first provider feeds defaultExecutor and the second feeds
        // concurrentExecutor, so swapping them swaps where each kind of use case runs.
        return newInstance(defaultExecutorProvider.get(), concurrentExecutorProvider.get());
    }

    public static UseCaseRunner_Factory create(Provider<ThreadExecutor> defaultExecutorProvider, Provider<ThreadExecutor> concurrentExecutorProvider) {
        return new UseCaseRunner_Factory(defaultExecutorProvider, concurrentExecutorProvider);
    }

    /**
     * Lets callers build a runner directly from executors they already hold, without wrapping them
     * in providers.
     */
    public static UseCaseRunner newInstance(ThreadExecutor defaultExecutor, ThreadExecutor concurrentExecutor) {
        return new UseCaseRunner(defaultExecutor, concurrentExecutor);
    }
}
