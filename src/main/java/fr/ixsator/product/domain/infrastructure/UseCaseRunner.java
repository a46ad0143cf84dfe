/*
 * Runs use cases on one of two injected executors: concurrent use cases go to the concurrent
 * executor and all others go to the default one. Each queued task calls executeUseCase through
 * runInRunner, so an Exception from execute reaches the use case's onError instead of the
 * executor.
 */
package fr.ixsator.product.domain.infrastructure;

import fr.ixsator.product.domain.usecase.ConcurrentUseCase;
import fr.ixsator.product.domain.usecase.UseCase;

import javax.inject.Inject;
import javax.inject.Named;

public class UseCaseRunner {

    public final ThreadExecutor defaultExecutor;
    public final ThreadExecutor concurrentExecutor;

    @Inject
    public UseCaseRunner(@Named ThreadExecutor defaultExecutor,
                         @Named ThreadExecutor concurrentExecutor) {
        this.defaultExecutor = defaultExecutor;
        this.concurrentExecutor = concurrentExecutor;
    }

    public static void runInRunner(UseCaseRunner useCaseRunner, UseCase useCase) {
        useCaseRunner.executeUseCase(useCase);
    }

    /**
     * Final, so subclasses cannot change this error routing; only Exception is caught, so an Error
     * thrown by execute still propagates.
     */
    public final void executeUseCase(UseCase useCase) {
        try {
            useCase.execute();
        } catch (Exception e) {
            useCase.onError(e);
        }
    }

    public void dispatch(final UseCase useCase) {
        // The instanceof check alone picks the executor; any use case that is not a
        // ConcurrentUseCase runs on defaultExecutor.
        if (useCase instanceof ConcurrentUseCase) {
            concurrentExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    runInRunner(UseCaseRunner.this, useCase);
                }
            });
        } else {
            defaultExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    runInRunner(UseCaseRunner.this, useCase);
                }
            });
        }
    }
}
