/*
 * Builds javax.crypto key and IV specs from the device id. getKeyBytes appends a fixed suffix,
 * encodes the text as UTF-8 and sizes the result to keyLength bytes. Both specs are built from
 * those bytes, and the key spec is tagged with the configured algorithm. All settings are final,
 * so the bytes change only when the device id reported by the provider does.
 */
package fr.ixsator.product.data.controller;

import fr.ixsator.product.domain.infrastructure.provider.DeviceIdProvider;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SpecFactoryStrategy {

    public static final String loggerName = "LOGGER_PREFIX" + SpecFactoryStrategy.class.getSimpleName();

    public final DeviceIdProvider deviceIdProvider;
    public final String suffix;
    public final String algorithm;
    public final int keyLength;

    public SpecFactoryStrategy(DeviceIdProvider deviceIdProvider, String suffix, String algorithm, int keyLength) {
        this.deviceIdProvider = deviceIdProvider;
        this.suffix = suffix;
        this.algorithm = algorithm;
        this.keyLength = keyLength;
    }

    public SecretKeySpec createKeySpec() {
        return new SecretKeySpec(getKeyBytes(), algorithm);
    }

    public IvParameterSpec createIvSpec() {
        return new IvParameterSpec(getKeyBytes());
    }

    public final byte[] getKeyBytes() {

        // Starting from an empty array means that if encoding throws, Arrays.copyOf still returns
        // exactly keyLength bytes.
        byte[] key = new byte[]{};

        //create these byte[] from device id
        try {
            // Example: a 20-byte ASCII id plus a 4-byte suffix gives 24 bytes, and a keyLength of
            // 16 keeps the first 16.
            key = (deviceIdProvider.getDeviceId() + suffix).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.getLogger(loggerName).log(Level.SEVERE, "Problem while encoding string", e);
        }

        //keep only the first keyLength bytes, padded with zeros if shorter
        return Arrays.copyOf(key, keyLength);
    }
}
