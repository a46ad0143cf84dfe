package fr.ixsator.product.host;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowJobScheduler;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The host's part: the device's job scheduler keeps the work queued for a job until the job takes it (Robolectric's
 * scheduler keeps the job alone), so that SystemWork can hand a job that runs the work queued for it. Listed in
 * src/test/resources/robolectric.properties: every test's device has it.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class ShadowJobSchedulerWork extends ShadowJobScheduler.ShadowJobSchedulerImpl {
    private static final Map<Integer, Queue<JobWorkItem>> queued = new ConcurrentHashMap<>();

    @Resetter
    public static void reset() {
        queued.clear();
    }

    @Override
    @Implementation
    public int enqueue(JobInfo job, JobWorkItem work) {
        queued.computeIfAbsent(job.getId(), id -> new ConcurrentLinkedQueue<>()).add(work);
        return super.enqueue(job, work);
    }

    /** The next work queued for that job, taken from the queue; null when none is left. */
    static JobWorkItem next(int jobId) {
        Queue<JobWorkItem> work = queued.get(jobId);
        return work == null ? null : work.poll();
    }

    /** Whether work is queued for that job. */
    static boolean queued(int jobId) {
        Queue<JobWorkItem> work = queued.get(jobId);
        return work != null && !work.isEmpty();
    }
}
