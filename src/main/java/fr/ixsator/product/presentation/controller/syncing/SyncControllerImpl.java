/*
 * Runs each SyncTask repeatedly at a fixed rate on one shared thread pool and records its future
 * in a concurrent map keyed by the task's UUID. schedule adds or replaces the entry, cancel
 * removes it and stops the future, and isScheduled only checks for the key. Two task objects with
 * the same UUID therefore share one slot.
 */
package fr.ixsator.product.presentation.controller.syncing;

import fr.ixsator.product.presentation.model.syncing.SyncTask;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class SyncControllerImpl implements SyncController {

    /**
     * Pool size is fixed at construction; all scheduled tasks compete for these threads.
     */
    public final ScheduledThreadPoolExecutor executor;

    /**
     * An entry stays until cancel or a later schedule with the same UUID, so it reflects what was
     * requested here, not whether the future is still running.
     */
    public final Map<UUID, ScheduledFuture<?>> tasks;

    public SyncControllerImpl(int poolSize) {
        super();
        this.executor = new ScheduledThreadPoolExecutor(poolSize);
        this.tasks = new ConcurrentHashMap<>();
    }

    @Override
    public boolean isScheduled(SyncTask syncTask) {
        // A null task gives false rather than an exception.
        return syncTask != null && tasks.containsKey(syncTask.getUuid());
    }

    @Override
    public void schedule(SyncTask syncTask) {
        // A null task is ignored, and nothing is scheduled.
        if (syncTask == null) {
            return;
        }

        ScheduledFuture<?> future = executor.scheduleAtFixedRate(syncTask, syncTask.getDelay(), syncTask.getPeriod(), syncTask.getTimeUnit());

        // An earlier run with the same UUID is replaced and cancelled, and interrupted if it is running.
        // Without this, the old future would keep firing with no map entry tracking it.
        ScheduledFuture<?> previousFuture = tasks.put(syncTask.getUuid(), future);
        if (previousFuture != null) {
            previousFuture.cancel(true);
        }
    }

    @Override
    public void cancel(SyncTask syncTask) {
        if (syncTask == null) {
            return;
        }

        // Removing first means isScheduled reports false as soon as this returns; a UUID with no
        // entry is simply a no-op.
        ScheduledFuture<?> future = tasks.remove(syncTask.getUuid());
        if (future != null) {
            future.cancel(true);
        }
    }

}
