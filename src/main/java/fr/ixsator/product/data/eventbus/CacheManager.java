/*
 * Keeps the payload of each Guava DeadEvent it receives, meaning each event posted on its bus that
 * reached no subscriber, in a copy-on-write list readable across threads.
 */
package fr.ixsator.product.data.eventbus;

import com.google.common.collect.Lists;
import com.google.common.eventbus.DeadEvent;
import com.google.common.eventbus.Subscribe;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CacheManager {
    public final List deadEvents = Lists.newCopyOnWriteArrayList();

    @Inject
    public CacheManager() {
    }

    @Subscribe
    public void onDeadEvent(DeadEvent deadEvent) {
        deadEvents.add(deadEvent.getEvent());
    }
}
