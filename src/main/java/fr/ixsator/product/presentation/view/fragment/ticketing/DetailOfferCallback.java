/*
 * Declares one void, no-argument callback, so an implementer receives the event with no data
 * attached.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing;

public interface DetailOfferCallback {

    void onDetailOfferAction();

}
