/*
 * Broadcast receiver that, whenever it receives a broadcast, logs it and switches the vibration
 * preference off through a newly built UserPreferencesImpl.
 */
package fr.ixsator.product.presentation.infrastructure.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import fr.ixsator.product.presentation.infrastructure.preference.UserPreferencesImpl;

import java.util.logging.Level;
import java.util.logging.Logger;

public class BootCompletedReceiver extends BroadcastReceiver {

    public static final String LOG_TAG = "MaaS" + BootCompletedReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {

        Logger.getLogger(LOG_TAG).log(Level.INFO, "Boot Completed Received");

        // A new preferences object is built for each broadcast from the receiver's context, so
        // nothing is kept between calls. The intent's action is never inspected, so every
        // broadcast this receiver gets has the same effect.
        UserPreferencesImpl userPreferences = new UserPreferencesImpl(context, LocalBroadcastManager.getInstance(context));
        userPreferences.setVibrationEnabled(false);
    }
}
