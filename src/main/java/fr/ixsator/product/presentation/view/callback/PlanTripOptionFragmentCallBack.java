/*
 * Reports whether the trip options screen ended by validation or by closing.
 */
package fr.ixsator.product.presentation.view.callback;

public interface PlanTripOptionFragmentCallBack {

    void onTripOptionsValidated();

    void onTripOptionsClosed();
}
