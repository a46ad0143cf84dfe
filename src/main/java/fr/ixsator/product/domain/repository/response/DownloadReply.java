/*
 * Result of a download: a status code plus the content stream and its length.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.io.InputStream;

public class DownloadReply {

    /**
     * The stream is held as given; nothing here reads or closes it.
     */
    public DownloadReply(StatusCodeType statusCode, InputStream stream, long contentLength) {
        this.statusCode = statusCode;
        this.stream = stream;
        this.contentLength = contentLength;
    }

    /**
     * Status-only form: stream is null and contentLength is 0, so check the status before reading
     * the stream.
     */
    public DownloadReply(StatusCodeType statusCode) {
        this.statusCode = statusCode;
        this.stream = null;
        this.contentLength = 0;
    }

    public InputStream getStream() {
        return stream;
    }

    public final StatusCodeType statusCode;
    public final InputStream stream;
    public final long contentLength;
}
