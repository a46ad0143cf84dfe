/*
 * Loads an Android raw resource as text by resource id, for AlgorithmEncryption to decrypt. Lines
 * are read with the platform default charset and rejoined with a newline after each one. As a
 * result the text ends with a newline when the file is not empty, and CRLF endings become LF. A
 * read error is logged and gives null, and the reader is closed in every case.
 */
package fr.ixsator.product.data.infrastructure.ticketing;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class RawFileStringReader {

    public static final String LOG_TAG = "MaaS" + RawFileStringReader.class.getSimpleName();

    public final Context context;

    public RawFileStringReader(Context context) {
        this.context = context;
    }

    public String readRawResource(int rawResourceId) {
        final String fileToString;
        // openRawResource throws Resources.NotFoundException for an unknown id before the try
        // block, so that case does not become a null result.
        final InputStream inputStream = context
                .getResources()
                .openRawResource(rawResourceId);
        final InputStreamReader inputreader = new InputStreamReader(inputStream);
        final BufferedReader buffreader = new BufferedReader(inputreader);
        StringBuilder text = new StringBuilder();

        String line;
        try {
            while (( line = buffreader.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
        } catch (IOException ex) {
            Log.e(LOG_TAG, "Error while reading file from raw resource", ex);
            return null;
        } finally {
            try {
                // Closing the BufferedReader also closes the wrapped reader and the resource
                // stream; a close failure is only logged and does not change the result.
                buffreader.close();
            } catch (IOException ex) {
                Log.e(LOG_TAG, "Error while closing raw resource", ex);
            }
        }

        fileToString = text.toString();

        return fileToString;
    }
}
