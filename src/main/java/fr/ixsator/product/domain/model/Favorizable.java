package fr.ixsator.product.domain.model;

/**
 * Something the user can keep as a favorite: a line, a trip or a trip point.
 */
public interface Favorizable {
}
