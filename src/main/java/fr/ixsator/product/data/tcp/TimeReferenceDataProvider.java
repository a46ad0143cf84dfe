package fr.ixsator.product.data.tcp;

import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.TimeReference;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.provider.TimeReferenceProvider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.Charset;

/**
 * Reads the time reference from the TCP facade: one line of text, in the configured encoding, on
 * the configured port of this device's loopback address.
 */
public class TimeReferenceDataProvider implements TimeReferenceProvider {

    private static final String TAG = "TimeReferenceDataProvider";

    private final DomainObjectFactory domainObjectFactory;
    private final LoggerWrapper loggerWrapper;
    private final int port;
    private final String encoding;

    public TimeReferenceDataProvider(DomainObjectFactory domainObjectFactory, LoggerWrapper loggerWrapper, int port, String encoding) {
        this.domainObjectFactory = domainObjectFactory;
        this.loggerWrapper = loggerWrapper;
        this.port = port;
        this.encoding = encoding;
    }

    /**
     * Returns null when the facade can't be reached or sends nothing.
     */
    @Override
    public TimeReference getTimeReference() {
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port);
             BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), Charset.forName(encoding)))) {
            String message = reader.readLine();
            loggerWrapper.d(TAG, "Time reference received: " + message);
            return message != null ? new TcpTimeReference(message) : null;
        } catch (IOException | IllegalArgumentException e) {
            loggerWrapper.e(TAG, "No time reference from port " + port, e);
            return null;
        }
    }

    /**
     * The time reference as the facade sent it.
     */
    public static class TcpTimeReference extends TimeReference {

        public final String message;

        public TcpTimeReference(String message) {
            this.message = message;
        }
    }
}
