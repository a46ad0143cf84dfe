package fr.ixsator.product.presentation.model.type;

/**
 * Ne pas créer d'autre instance [TrackingUnavailable],
 * sauf par [TrackingUnavailable.INSTANCE]
 */
public final class TrackingUnavailable extends TripTrackingUpdate {

    /**
     * The private constructor keeps INSTANCE unique, so callers can test for it by reference.
     */
    private TrackingUnavailable() {
        super("");
    }

    public static final TrackingUnavailable INSTANCE = new TrackingUnavailable();
}
