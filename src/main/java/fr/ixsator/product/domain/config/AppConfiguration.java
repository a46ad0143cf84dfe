/*
 * Contract that returns the PoiCategory list and the RemoteConfigs; each implementation chooses
 * where they come from.
 */
package fr.ixsator.product.domain.config;

import java.util.List;

public interface AppConfiguration {

    List<PoiCategory> getPoiCategories();

    RemoteConfigs getRemoteConfigs();


}
