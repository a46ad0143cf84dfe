/*
 * Thread factory that names each thread from a pool number and a thread counter, puts it in one
 * thread group, and forces it to be non-daemon with normal priority.
 */
package fr.ixsator.product.domain.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class ThreadFactoryWithCustomName implements ThreadFactory {
    /**
     * Static, so all factories share it and each new factory takes the next pool number: the first
     * gets 1, the second 2.
     */
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final ThreadGroup group;
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final String namePrefix;

    @Inject
    public ThreadFactoryWithCustomName() {
        SecurityManager s = System.getSecurityManager();
        // Uses the security manager's thread group when one is installed, otherwise the group of
        // the thread that builds the factory.
        group = (s != null) ? s.getThreadGroup() :
                Thread.currentThread().getThreadGroup();
        // For the first factory, threads are named MyPoolExecutor-1-thread-1,
        // MyPoolExecutor-1-thread-2, and so on.
        namePrefix = "MyPoolExecutor-" +
                poolNumber.getAndIncrement() +
                "-thread-";
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(group, r,
                namePrefix + threadNumber.getAndIncrement(),
                0);
        // New threads inherit daemon status and priority from the creating thread, so both are
        // reset here.
        if (t.isDaemon()) t.setDaemon(false);
        if (t.getPriority() != Thread.NORM_PRIORITY)
            t.setPriority(Thread.NORM_PRIORITY);
        return t;
    }
}
