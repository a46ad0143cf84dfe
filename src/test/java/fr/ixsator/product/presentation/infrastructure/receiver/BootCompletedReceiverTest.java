package fr.ixsator.product.presentation.infrastructure.receiver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;

import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.presentation.infrastructure.preference.UserPreferencesImpl;

/**
 * The system's boot broadcast reaches the receiver that the manifest registers for it, which drops the flag that a
 * server answer set (the time reference taken against the device's uptime, which a reboot resets).
 */
public class BootCompletedReceiverTest extends StartServices {

    @Test
    public void aRebootDropsTheTimeReferenceFlag() throws Exception {
        Application app = StartServices.app();
        UserPreferencesImpl preferences = new UserPreferencesImpl(app, LocalBroadcastManager.getInstance(app));
        preferences.setVibrationEnabled(true); // as the server date interceptor does after each answer
        assertTrue(preferences.isReminderEnabled());

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        StartServices.idle(200);

        assertFalse(preferences.isReminderEnabled());
    }
}
