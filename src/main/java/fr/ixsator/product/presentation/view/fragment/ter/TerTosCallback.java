/*
 * Callback with one no-argument method, onTosAccepted, returning nothing.
 */
package fr.ixsator.product.presentation.view.fragment.ter;

public interface TerTosCallback{
    void onTosAccepted();
}
