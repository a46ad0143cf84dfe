/*
 * Supplies the POI categories as a raw, untyped List.
 */
package fr.ixsator.product.domain.repository;

import java.util.List;

public interface ResourceConfigRepository {

    List getPoiCategories();
}
