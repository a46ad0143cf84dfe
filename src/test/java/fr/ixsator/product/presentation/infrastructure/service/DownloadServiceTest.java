package fr.ixsator.product.presentation.infrastructure.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.os.Environment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.StandInServer;
import fr.ixsator.product.presentation.infrastructure.download.DownloadFileProvider;
import fr.ixsator.product.presentation.model.type.DownloadType;
import okhttp3.mockwebserver.MockResponse;

/** The download service, started as the plans or invoices screen starts it, saves the file, which the app's file provider
 * opens, and says so by broadcast. */
public class DownloadServiceTest extends StartServices {
    /**
     * Filled by the receiver that listen registers, one string per broadcast in arrival order;
     * JUnit builds a new instance for each test, so it starts empty each time.
     */
    private final List<String> broadcasts = new ArrayList<>();

    @Test
    public void aPlanIsSavedUnderItsNameAndItsIndexIsBroadcastComplete() throws Exception {
        Application app = StartServices.app();
        listen(app);

        download("Line 1", 3);

        File saved = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Plan Line 1.pdf");
        // ISO-8859-1 maps each byte to one character, so the PDF's binary bytes decode without
        // error and the ASCII marker holding folder and name is found as is.
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1).contains("(plans Line 1)"));
        // Offered to a viewer as the plans screen offers it: through the app's file provider.
        Uri uri = new DownloadFileProvider().getUri(app, saved.getPath());
        try (Cursor c = app.getContentResolver().query(uri, null, null, null, null)) {
            c.moveToFirst();
            assertEquals("Plan Line 1.pdf", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(saved.length(), c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
        assertEquals(List.of("DOWNLOAD_COMPLETE 3"), broadcasts);
    }

    @Test
    public void aFailedDownloadIsBroadcastWithItsIndexAndFileName() throws Exception {
        Application app = StartServices.app();
        listen(app);
        StandInServer.start().answerNext("/files/plans/Line 2.pdf", new MockResponse().setResponseCode(500));

        download("Line 2", 5);

        assertEquals(List.of("DOWNLOAD_ERROR 5 Plan Line 2.pdf"), broadcasts);
    }

    @Test
    public void anInvoiceIsFetchedThroughTheAccountClientAndSavedUnderItsReference() throws Exception {
        Application app = StartServices.app();
        listen(app);

        // Index 0 is told apart from the receiver's default of -1, which a missing extra would
        // give.
        download(DownloadType.INVOICE, "Invoice", "invoices", "F-2026-118", 0);

        File saved = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Invoice F-2026-118.pdf");
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1).contains("(invoices F-2026-118)"));
        assertEquals(List.of("DOWNLOAD_COMPLETE 0"), broadcasts);
    }

    private void download(String name, int index) throws Exception {
        download(DownloadType.PLAN, "Plan", "plans", name, index);
    }

    /** Starts the service with the extras that the plans or invoices screen gives it. */
    private void download(DownloadType type, String prefix, String folder, String name, int index) throws Exception {
        Intent intent = new Intent()
                .putExtra("EXTRA_DL_TYPE_ID", type.getId())
                .putExtra("EXTRA_PREFIX", prefix)
                .putExtra("EXTRA_NAME", name)
                .putExtra("EXTRA_EXTENSION", "pdf")
                .putExtra("EXTRA_URL", "http://127.0.0.1:" + StandInServer.start().port() + "/files/" + folder + "/" + name.replace(" ", "%20") + ".pdf")
                .putExtra("EXTRA_INDEX_OF_ITEM", index);
        // A single start with start id 1, as the system gives a service's first start.
        StartServices.service("fr.ixsator.product.presentation.infrastructure.service.DownloadService", intent).startCommand(0, 1);
        // Polls in 100 ms steps, moving the main looper on as well, until the first broadcast
        // arrives; after 10 s without one it returns and the assertions fail on an empty list.
        StartServices.idleUntil(() -> !broadcasts.isEmpty(), 10000);
    }

    private void listen(Application app) {
        IntentFilter filter = new IntentFilter("DOWNLOAD_COMPLETE");
        filter.addAction("DOWNLOAD_ERROR");
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing index extra shows as -1 and a missing file name as null in the
                // recorded string.
                broadcasts.add("DOWNLOAD_COMPLETE".equals(intent.getAction())
                        ? intent.getAction() + " " + intent.getIntExtra("EXTRA_DOWNLOAD_COMPLETE_INDEX", -1)
                        : intent.getAction() + " " + intent.getIntExtra("EXTRA_DOWNLOAD_ERROR_INDEX", -1) + " "
                        + intent.getStringExtra("EXTRA_DOWNLOAD_ERROR_FILE_NAME"));
            }
        }, filter);
    }
}
