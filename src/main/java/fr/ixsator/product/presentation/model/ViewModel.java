package fr.ixsator.product.presentation.model;

/**
 * Marker for the state of a screen that its presenter builds and its view renders.
 */
public interface ViewModel extends Bindable {
}
