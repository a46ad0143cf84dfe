package fr.ixsator.product.presentation.model;

/**
 * Marker for the models a view can be bound to (see AppView).
 */
public interface Bindable {
}
