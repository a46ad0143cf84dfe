package unnamed;

/**
 * Marker type of the CachedTripDetails constructor that only CachedTripDetails.Builder calls; it is
 * never created, the builder passes null.
 */
public final class BuilderAccessMarker {

    private BuilderAccessMarker() {
    }
}
