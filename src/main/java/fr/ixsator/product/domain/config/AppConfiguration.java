package fr.ixsator.product.domain.config;

import java.util.List;

public interface AppConfiguration {

    /**
     * Returns a raw List, so element types are unchecked and callers must cast.
     */
    List getPoiCategories();

    RemoteConfigs getRemoteConfigs();


}
