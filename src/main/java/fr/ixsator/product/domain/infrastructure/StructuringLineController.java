/*
 * Empty interface; it declares no methods.
 */
package fr.ixsator.product.domain.infrastructure;

public interface StructuringLineController {


}
