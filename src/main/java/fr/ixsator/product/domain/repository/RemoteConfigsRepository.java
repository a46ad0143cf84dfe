package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.config.PoiCategory;
import fr.ixsator.product.domain.config.RemoteConfigs;

import java.util.List;

/**
 * Configs and overrides are stored separately; overrides are saved through a raw list.
 */
public interface RemoteConfigsRepository {

    void save(RemoteConfigs remoteConfigs);

    RemoteConfigs getConfigs();

    void saveOverrides(List overrides);

    List<PoiCategory> getOverrides();
}
