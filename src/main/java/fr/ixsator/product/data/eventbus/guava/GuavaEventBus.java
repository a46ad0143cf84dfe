package fr.ixsator.product.data.eventbus.guava;

import android.os.Handler;
import android.os.Looper;

import fr.ixsator.product.data.eventbus.CacheManager;
import fr.ixsator.product.domain.eventbus.EventBus;

import javax.inject.Singleton;

/**
 * Subscribers are invoked through a Guava bus, and posting always goes through the main looper.
 */
@Singleton
public class GuavaEventBus implements EventBus {
    public com.google.common.eventbus.EventBus bus = new com.google.common.eventbus.EventBus();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CacheManager cacheManager;

    public GuavaEventBus(CacheManager cacheManager) {
        this.cacheManager = cacheManager;
        // Register cache manager to contain all events that no one can handle, only for one run time
        bus.register(cacheManager);
    }

    @Override
    public void register(Object object) {
        bus.register(object);
    }

    @Override
    public void unregister(Object object) {
        bus.unregister(object);
    }

    /**
     * From the main thread, bus.post runs inside this call. From any other thread it is queued on the
     * main looper, so post returns before it runs. Events posted from one thread keep their order.
     */
    @Override
    public void post(final Object event) {
        // Events are always dispatched from the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            bus.post(event);
        } else {
            handler.post(new Runnable() {
				@Override
                public void run() {
                    bus.post(event);
                }
            });
        }
    }
}
