/*
 * Wraps a UseCase as a Runnable that, when run, hands it to a UseCaseRunner; it also carries an
 * identifier plus delay, period and time-unit values that run() itself never reads and that are
 * only exposed through getters.
 */
package fr.ixsator.product.presentation.model.syncing;

import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.usecase.UseCase;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class SyncTask implements Runnable {

    private final UUID uuid;
    private final UseCase useCase;
    private final long period;
    private final long delay;
    private final TimeUnit timeUnit;
    private final UseCaseRunner useCaseRunner;

    public SyncTask(UseCaseRunner useCaseRunner,
             UUID uuid,
             UseCase useCase,
             long period,
             long delay,
             TimeUnit timeUnit) {

        this.useCaseRunner = useCaseRunner;
        this.uuid = uuid;
        this.useCase = useCase;

        this.period = period;
        this.delay = delay;
        this.timeUnit = timeUnit;
    }

    public long getDelay() {
        return delay;
    }

    public long getPeriod() {
        return period;
    }

    public TimeUnit getTimeUnit() {
        return timeUnit;
    }

    public UseCase getUseCase() {
        return useCase;
    }

    public UUID getUuid() {
        return uuid;
    }

    /**
     * Every run dispatches the same UseCase object, so repeated runs reuse it rather than creating
     * a new one.
     */
    @Override
    public void run() {
        useCaseRunner.dispatch(useCase);
    }
}
