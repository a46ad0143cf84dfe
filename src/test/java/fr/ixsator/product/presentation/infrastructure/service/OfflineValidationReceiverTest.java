package fr.ixsator.product.presentation.infrastructure.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;

import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.presentation.view.activity.MainActivity;

/**
 * The main screen registers its offline validation receiver while it is shown: the outcome of the validation sync,
 * queued as the main screen queues it when the network is there, reaches it and ends the main screen's wait for it.
 */
public class OfflineValidationReceiverTest extends StartServices {

    @Test
    public void theSyncOutcomeReachesTheMainScreensReceiver() throws Exception {
        StartApp app = new StartApp();
        MainActivity main = (MainActivity) app.run(StartApp.TO_MAIN);
        // The device's network reached the main screen, which queues the sync with it.
        assertTrue(main.isValidationActive());
        Field awaiting = MainActivity.class.getDeclaredField("awaitingOfflineSync");
        awaiting.setAccessible(true);
        awaiting.setBoolean(main, true);

        // Queued as the main screen queues it, the system runs it.
        TemporaryValidationService.Companion.enqueueWork(main, new Intent(main, TemporaryValidationService.class));
        app.then("wait:500");

        assertFalse(waiting(awaiting, main));
        assertEquals(List.of(), app.uncaught);
    }

    private static boolean waiting(Field awaiting, MainActivity main) {
        try {
            return awaiting.getBoolean(main);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
