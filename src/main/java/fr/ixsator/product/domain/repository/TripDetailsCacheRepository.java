/*
 * Declares a repository type that has no methods of its own.
 */
package fr.ixsator.product.domain.repository;

public interface TripDetailsCacheRepository {
}
