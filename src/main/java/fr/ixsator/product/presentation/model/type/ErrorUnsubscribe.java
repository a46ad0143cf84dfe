package fr.ixsator.product.presentation.model.type;

/**
 * Ne pas créer d'autre instance [ErrorUnsubscribe],
 * sauf par [ErrorUnsubscribe.INSTANCE]
 */
public final class ErrorUnsubscribe extends TripTrackingUpdate {

    /**
     * The private constructor keeps INSTANCE the only object, so callers can compare by identity.
     */
    private ErrorUnsubscribe() {
        super("");
    }

    public static final ErrorUnsubscribe INSTANCE = new ErrorUnsubscribe();
}
