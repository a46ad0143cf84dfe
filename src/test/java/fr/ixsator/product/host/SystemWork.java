package fr.ixsator.product.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.app.job.JobWorkItem;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.RemoteException;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The system's part for the work that the app hands it, done between the steps as a device does it meanwhile: the
 * app's network callbacks hear of the device's network once registered; each service of the app that it starts (and
 * the manifest registers) is created, given each start, and destroyed once it has stopped itself; each job that it
 * schedules runs once its conditions hold (its network, its delay; the device is in use, on battery, so a job that
 * waits for charging or an idle device waits on): its service is bound and given the job, whose work is the work
 * queued for it (ShadowJobSchedulerWork keeps it), then unbound once the job is finished.
 */
final class SystemWork {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Set<ConnectivityManager.NetworkCallback> told = new HashSet<>();
    private final Map<String, ServiceController<? extends Service>> started = new HashMap<>();
    private final Map<String, Integer> startIds = new HashMap<>();
    /** Each scheduled job's id and the clock time since which it has waited. */
    private final Map<Integer, Long> waiting = new HashMap<>();
    private final Map<Integer, Job> running = new HashMap<>();

    /** Does the system's part for what the app has asked since the last time. */
    void run() {
        Network network = network();
        services();
        jobs(network);
    }

    /** The device's network, told to each callback registered since; null without one. */
    private Network network() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager.getActiveNetwork();
        Set<ConnectivityManager.NetworkCallback> registered = new HashSet<>(shadowOf(manager).getNetworkCallbacks());
        told.retainAll(registered);
        for (ConnectivityManager.NetworkCallback callback : registered) {
            if (network != null && told.add(callback)) {
                callback.onAvailable(network);
            }
        }
        return network;
    }

    private void services() {
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            ComponentName component = intent.getComponent();
            if (component == null || !component.getPackageName().equals(app.getPackageName())
                    || app.getPackageManager().resolveService(intent, 0) == null) {
                continue; // another app's service (Play services' own), or one that the manifest lacks: none runs
            }
            String name = component.getClassName();
            ServiceController<? extends Service> service = started.get(name);
            if (service == null) {
                service = StartServices.service(name, intent);
                started.put(name, service);
            }
            service.withIntent(intent).startCommand(0, startIds.merge(name, 1, Integer::sum));
        }
        for (Iterator<Map.Entry<String, ServiceController<? extends Service>>> it = started.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, ServiceController<? extends Service>> service = it.next();
            ShadowService shadow = shadowOf(service.getValue().get());
            int last = startIds.get(service.getKey());
            // stopSelf() stops it at once, stopSelf(id) once id is its last start
            if (shadow.isStoppedBySelf() && (shadow.getStopSelfId() == last || shadow.getStopSelfResultId() == last
                    || shadow.getStopSelfId() + shadow.getStopSelfResultId() == 0)) {
                service.getValue().destroy();
                startIds.remove(service.getKey());
                it.remove();
            }
        }
    }

    private void jobs(Network network) {
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        long now = SystemClock.uptimeMillis();
        for (Iterator<Map.Entry<Integer, Job>> it = running.entrySet().iterator(); it.hasNext(); ) {
            Job job = it.next().getValue();
            // a JobService's own jobFinished is Robolectric's, which keeps it
            job.finished |= job.service.get() instanceof JobService && shadowOf((JobService) job.service.get()).getIsJobFinished();
            if (job.finished) {
                job.service.unbind().destroy();
                it.remove();
                if (job.reschedule || job.info.isPeriodic() || ShadowJobSchedulerWork.queued(job.info.getId())) {
                    waiting.put(job.info.getId(), now);
                } else {
                    scheduler.cancel(job.info.getId());
                    waiting.remove(job.info.getId());
                }
            }
        }
        for (JobInfo info : scheduler.getAllPendingJobs()) {
            long since = waiting.computeIfAbsent(info.getId(), id -> now);
            long delay = info.isPeriodic() ? info.getIntervalMillis() : info.getMinLatencyMillis();
            if (!running.containsKey(info.getId()) && now - since >= delay && (info.getRequiredNetwork() == null || network != null)
                    && !info.isRequireCharging() && !info.isRequireDeviceIdle()) {
                start(info, network);
            }
        }
    }

    /** Binds the job's service and hands it the job, as the system's job scheduler does. */
    private void start(JobInfo info, Network network) {
        Intent intent = new Intent().setComponent(info.getService());
        Job job = new Job(info, StartServices.service(info.getService().getClassName(), intent));
        running.put(info.getId(), job);
        try {
            IJobService.Stub.asInterface(job.service.get().onBind(intent)).startJob(new JobParameters(job, null, info.getId(),
                    info.getExtras(), info.getTransientExtras(), info.getClipData(), info.getClipGrantFlags(), false,
                    info.isExpedited(), info.isUserInitiated(), null, null, network));
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A job that runs: the system's side of it, which the job's service calls (from its own threads too). */
    private static final class Job extends IJobCallback.Stub {
        final JobInfo info;
        final ServiceController<? extends Service> service;
        volatile boolean finished;
        volatile boolean reschedule;

        Job(JobInfo info, ServiceController<? extends Service> service) {
            this.info = info;
            this.service = service;
        }

        @Override
        public void acknowledgeStartMessage(int jobId, boolean ongoing) {
            finished |= !ongoing;
        }

        @Override
        public void acknowledgeStopMessage(int jobId, boolean reschedule) {
            this.reschedule = reschedule;
            finished = true;
        }

        /** The next work of the job; with none left, the job is finished, as the system finishes it. */
        @Override
        public JobWorkItem dequeueWork(int jobId) {
            JobWorkItem work = ShadowJobSchedulerWork.next(jobId);
            finished |= work == null;
            return work;
        }

        @Override
        public boolean completeWork(int jobId, int workId) {
            return true;
        }

        @Override
        public void jobFinished(int jobId, boolean reschedule) {
            this.reschedule = reschedule;
            finished = true;
        }

        @Override
        public void acknowledgeGetTransferredDownloadBytesMessage(int jobId, int workId, long bytes) {
        }

        @Override
        public void acknowledgeGetTransferredUploadBytesMessage(int jobId, int workId, long bytes) {
        }

        @Override
        public void updateEstimatedNetworkBytes(int jobId, JobWorkItem item, long downloadBytes, long uploadBytes) {
        }

        @Override
        public void updateTransferredNetworkBytes(int jobId, JobWorkItem item, long downloadBytes, long uploadBytes) {
        }

        @Override
        public void setNotification(int jobId, int notificationId, Notification notification, int jobEndNotificationPolicy) {
        }
    }
}
