package fr.ixsator.product.presentation.model.type;

/**
 * Ne pas créer d'autre instance [SuccessUnsubscribe],
 * sauf par [SuccessUnsubscribe.INSTANCE]
 */
public final class SuccessUnsubscribe extends TripTrackingUpdate {

    /**
     * The private constructor keeps INSTANCE the only object, so identity comparison is reliable.
     */
    private SuccessUnsubscribe() {
        super("");
    }

    public static final SuccessUnsubscribe INSTANCE = new SuccessUnsubscribe();
}
