/*
 * Alert controller holding two concurrent maps of alerts and alert subscriptions, plus a scheduled
 * executor. The maps have no type parameters and are filled by nothing shown here.
 */
package fr.ixsator.product.presentation.controller;

import fr.ixsator.product.domain.infrastructure.controller.AlertController;

import java.util.Map;
import java.util.Observable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import javax.inject.Inject;

import unnamed.NullCastGuard;

public class AlertControllerImpl implements AlertController {
    public final Map alerts = new ConcurrentHashMap();
    public final Map alertSubscriptions = new ConcurrentHashMap();
    public final ScheduledThreadPoolExecutor executor;

    @Inject
    public AlertControllerImpl() {
        // A core pool of 20 threads is created once, in the constructor.
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(20);
        this.executor = scheduledThreadPoolExecutor;
    }

    @Override // java.util.Observer
    public void update(Observable o, Object arg) {
        NullCastGuard.ensureNull(o);
        throw null;
    }
}
