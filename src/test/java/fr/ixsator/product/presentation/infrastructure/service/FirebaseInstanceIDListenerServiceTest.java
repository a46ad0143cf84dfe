/*
 * Delivers a token through StartServices.newToken, which builds the manifest's token listener,
 * calls onNewToken, lets its work run for a second and destroys it. It then reads the token column
 * back from each of the app's database files.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.product.host.StartServices;

/** A new push token handed to the app's token listener is registered: kept in the app's database. */
public class FirebaseInstanceIDListenerServiceTest extends StartServices {

    @Test
    public void aNewTokenIsKeptAsTheDevicesMessagingId() throws Exception {
        Application app = StartServices.app();

        StartServices.newToken(StartServices.INSTANCE_ID, "t0k3n-of-this-device");

        assertEquals(List.of("t0k3n-of-this-device"), storedTokens(app));
    }

    private static List<String> storedTokens(Application app) {
        List<String> tokens = new ArrayList<>();
        for (String name : app.databaseList()) {
            // Rollback journal files sit beside the databases and are not databases themselves.
            if (name.endsWith("-journal")) {
                continue;
            }
            // Every database opened here must hold that table, since querying a missing table
            // throws. Rows from all of them are gathered, so the one-item list also proves that a
            // single token is stored overall.
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath(name).getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor c = db.rawQuery("SELECT messagingId FROM messagingiddatabaseobject", null)) {
                while (c.moveToNext()) {
                    tokens.add(c.getString(0));
                }
            }
        }
        return tokens;
    }
}
