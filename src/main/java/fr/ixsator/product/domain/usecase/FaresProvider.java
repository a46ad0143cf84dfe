package fr.ixsator.product.domain.usecase;

/**
 * Declares no methods; implementing it adds no behaviour beyond the type.
 */
public interface FaresProvider {
}
