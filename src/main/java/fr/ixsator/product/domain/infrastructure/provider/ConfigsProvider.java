/*
 * Exposes remote configuration and a raw, untyped list of point-of-interest categories.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.config.RemoteConfigs;

import java.util.List;

public interface ConfigsProvider {
    List poiCategories();

    RemoteConfigs remoteConfigs();
}
