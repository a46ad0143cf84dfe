package fr.ixsator.product.domain.infrastructure.provider;

/**
 * Identifies the device to the servers.
 */
public interface DeviceIdProvider {

    String getDeviceSerial();

    /**
     * The id sent in request headers: the device serial.
     */
    default String getDeviceId() {
        return getDeviceSerial();
    }
}
