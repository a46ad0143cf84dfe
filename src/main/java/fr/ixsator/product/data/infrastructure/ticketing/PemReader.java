/*
 * Reads one PEM block from a character stream. readPemObject skips lines until one starts with the
 * BEGIN marker and takes the type name from that line. It then hands off to readObjectOfType,
 * which collects header lines and Base64 body lines until the matching END line and returns them,
 * decoded, as a PemObject. After a successful call the stream is positioned just past the END
 * line.
 */
package fr.ixsator.product.data.infrastructure.ticketing;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import org.spongycastle.util.encoders.Base64;
import org.spongycastle.util.io.pem.PemHeader;
import org.spongycastle.util.io.pem.PemObject;

public class PemReader extends BufferedReader {
    public PemReader(Reader reader) {
        super(reader);
    }

    public final PemObject readObjectOfType(String type) throws IOException {
        // The marker is matched as a substring, so an END line for this type is found even with
        // trailing dashes or leading text.
        String endMarker = "-----END " + type;
        StringBuffer buf = new StringBuffer();
        List headers = new ArrayList();

        String line;
        while((line = readLine()) != null) {
            // Any line containing a colon is taken as a header and split at its first occurrence
            // into a name and a trimmed value; such lines never reach the Base64 body.
            if(line.indexOf(":") >= 0) {
                int index = line.indexOf(58);
                String hdr = line.substring(0, index);
                String value = line.substring(index + 1).trim();
                headers.add(new PemHeader(hdr, value));
            } else {
                if(line.indexOf(endMarker) != -1) {
                    break;
                }

                // Body lines are trimmed and joined with no separators, so the concatenation forms
                // one Base64 string.
                buf.append(line.trim());
            }
        }

        // line is null only when the stream ended before an END line, and that case is reported as
        // an IOException naming the expected marker.
        if(line == null) {
            throw new IOException(endMarker + " not found");
        } else {
            return new PemObject(type, headers, Base64.decode(buf.toString()));
        }
    }

    public PemObject readPemObject() throws IOException {
        String line;
        String beginMarker = "-----BEGIN ";

        // Empty loop body: everything before the first BEGIN line is discarded.
        for(line = readLine(); line != null && !line.startsWith(beginMarker); line = readLine()) {
            ;
        }

        if(line != null) {
            line = line.substring(beginMarker.length());
            int index = line.indexOf(45);
            String type = line.substring(0, index);
            // An empty type name gives null, as does a stream with no BEGIN line.
            if(index > 0) {
                return readObjectOfType(type);
            }
        }

        return null;
    }
}
