package fr.ixsator.product.presentation.infrastructure.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.presentation.view.fragment.ticketing.OfflineValidationReceiver;

/**
 * The validation sync, queued as the main screen queues it when the network is there, tells the offline validation
 * receiver its outcome: with no offline validation kept, there is nothing to send and the sync reports no success.
 */
public class TemporaryValidationServiceTest extends StartServices {

    @Test
    public void withNoOfflineValidationTheSyncReportsNoSuccess() throws Exception {
        Application app = StartServices.app();
        List<Boolean> outcomes = new ArrayList<>();
        OfflineValidationReceiver receiver = new OfflineValidationReceiver();
        receiver.register(success -> {
            outcomes.add(success);
            return kotlin.Unit.INSTANCE;
        }, app);

        Intent work = new Intent(app, TemporaryValidationService.class);
        TemporaryValidationService.Companion.enqueueWork(app, work);
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertEquals(TemporaryValidationService.class.getName(), shadowOf(scheduler).getPendingJob(1000).getService().getClassName());
        TemporaryValidationService service = StartServices.<TemporaryValidationService>service(TemporaryValidationService.class.getName(), work).get();
        service.onHandleWork(work);
        StartServices.idleUntil(() -> !outcomes.isEmpty(), 5000);

        assertEquals(List.of(false), outcomes);
    }
}
