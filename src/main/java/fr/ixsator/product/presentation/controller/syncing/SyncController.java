/*
 * Tracks recurring sync tasks: asks whether one is scheduled, starts it, or stops it.
 */
package fr.ixsator.product.presentation.controller.syncing;

import fr.ixsator.product.presentation.model.syncing.SyncTask;

public interface SyncController {

    boolean isScheduled(SyncTask syncTask);

    void schedule(SyncTask syncTask);

    void cancel(SyncTask syncTask);

}
