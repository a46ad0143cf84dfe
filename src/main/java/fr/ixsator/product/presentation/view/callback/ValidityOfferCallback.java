package fr.ixsator.product.presentation.view.callback;

/**
 * Told by the validity offer screen about its offers. Both methods do nothing unless the parent
 * screen overrides them.
 */
public interface ValidityOfferCallback {

    /**
     * The validity of the shown offers has ended.
     */
    default void onValidityExpired() {
    }

    default void onRefreshClicked() {
    }
}
