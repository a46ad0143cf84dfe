/*
 * Downloads the raw bytes of a map layer on a background thread and hands them to a callback.
 * doInBackground fills the URL template with the bounds' corners and reads the whole response into
 * memory. onPostExecute then passes the bytes to the callback, or null after an I/O failure,
 * together with the layer type and the template.
 */
package fr.ixsator.mapwrapperlib.infrastructure.http;

import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLngBounds;

import fr.ixsator.mapwrapperlib.infrastructure.log.Logger;
import fr.ixsator.mapwrapperlib.infrastructure.type.LayerType;
import fr.ixsator.mapwrapperlib.view.callback.LayerDownloadedCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Locale;

/**
 * The String varargs given to execute are never read; all input comes from the constructor.
 */
public class DownloadLayer extends AsyncTask<String, Void, byte[]> {

    private static final String TAG = "DownloadLayer";
    private static final int BUFFER_SIZE = 16 * 1024;

    private final LayerType layerType;
    private final String url;
    private final LatLngBounds latLngBounds;
    private final LayerDownloadedCallback callback;

    public DownloadLayer(final LayerType layerType,
                         final String url,
                         final LatLngBounds latLngBounds,
                         final LayerDownloadedCallback callback) {
        this.layerType = layerType;
        this.url = url;
        this.latLngBounds = latLngBounds;
        this.callback = callback;
    }

    @Override
    public byte[] doInBackground(final String... strings) {
        try {
            // The template receives four floating-point values in the order west, south, east,
            // north. Locale.US keeps a dot as the decimal separator, so 2.35 is never written
            // 2,35.
            final String formattedUrl = String.format(Locale.US, url,
                    latLngBounds.southwest.longitude,
                    latLngBounds.southwest.latitude,
                    latLngBounds.northeast.longitude,
                    latLngBounds.northeast.latitude);

            final InputStream inputStream = new URL(formattedUrl).openStream();

            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            final byte[] buffer = new byte[BUFFER_SIZE];

            int bytesWritten;
            // Reads up to 16 KiB per pass until read returns -1 at end of stream, and copies only
            // the count actually read.
            while ((bytesWritten = inputStream.read(buffer, 0, buffer.length)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesWritten);
            }

            byteArrayOutputStream.flush();

            return byteArrayOutputStream.toByteArray();
        } catch (final IOException e) {
            // A malformed URL also ends up here, since MalformedURLException is an IOException.
            Logger.getLogger().e(TAG, "Cannot download file from " + url, e);
            return null;
        }
    }

    @Override
    public void onPostExecute(final byte[] imageBytes) {
        // Runs on the main thread and receives the unformatted template, not the filled URL.
        callback.onLayerDownloaded(layerType, imageBytes, url);
    }
}
