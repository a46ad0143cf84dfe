/*
 * Single-callback contract that the around-me views inherit for map search requests.
 */
package fr.ixsator.product.presentation.view;

public abstract interface MapSearchCallback
{
    abstract void onMapSearchRequested();
}
