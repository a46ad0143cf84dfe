/*
 * Identifies a trip on the server by a cache key and an index, and converts to and from the text
 * form key|index. fromString reads the form that toString writes, including a null key written as
 * the text null.
 */
package fr.ixsator.product.domain.model;

import java.io.Serializable;
import java.util.Objects;

public class ServerTripId implements Serializable {
    private static final String SERVER_ID_SEPARATOR_REGEX = "\\|"; // split requires a regex
    private static final String SERVER_ID_SEPARATOR = "|";
    private final String cacheKey;

    private final int tripIndex;

    public ServerTripId(String cacheKey, int tripIndex) {
        this.cacheKey = cacheKey;
        this.tripIndex = tripIndex;
    }

    /**
     * Null input gives null. For "abc|3", split yields ["abc", "3"], giving key abc and index 3. A
     * missing or extra separator throws IllegalArgumentException, and a non-numeric index throws
     * NumberFormatException.
     */
    public static ServerTripId fromString(String serverTripId) {
        if (serverTripId == null) {
            return null;
        }
        String[] split = serverTripId.split(SERVER_ID_SEPARATOR_REGEX);
        if (split.length != 2) {
            throw new IllegalArgumentException("Invalid ServerTripId string: " + serverTripId);
        }
        String cacheKey = split[0];
        int tripIndex = Integer.parseInt(split[1]);
        // Turns the literal text null back into a null key, mirroring what toString writes for a
        // null key.
        cacheKey = "null".equals(cacheKey) ? null : cacheKey;
        return new ServerTripId(cacheKey, tripIndex);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Requires the exact same class, so a subclass instance is never equal to this one.
        if (other == null || getClass() != other.getClass()) return false;
        ServerTripId that = (ServerTripId) other;
        return getTripIndex() == that.getTripIndex() && Objects.equals(getCacheKey(), that.getCacheKey());
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public int getTripIndex() {
        return tripIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getCacheKey(), getTripIndex());
    }

    @Override
    public String toString() {
        return cacheKey + SERVER_ID_SEPARATOR + tripIndex;
    }
}
