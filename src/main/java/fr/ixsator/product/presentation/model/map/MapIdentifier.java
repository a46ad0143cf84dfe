/*
 * Contract for objects that expose a String marker id through getMarkerId.
 */
package fr.ixsator.product.presentation.model.map;

public interface MapIdentifier {

    String getMarkerId();

}
