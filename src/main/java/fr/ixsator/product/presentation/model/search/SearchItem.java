/*
 * Contract for search entries that expose a name through getLocalSearchName.
 */
package fr.ixsator.product.presentation.model.search;

public interface SearchItem {

    String getLocalSearchName();
}
