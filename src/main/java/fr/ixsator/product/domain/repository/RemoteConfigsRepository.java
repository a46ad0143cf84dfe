package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.config.RemoteConfigs;

import java.util.List;

/**
 * Configs and overrides are stored separately, and overrides go through raw lists.
 */
public interface RemoteConfigsRepository {

    void save(RemoteConfigs remoteConfigs);

    RemoteConfigs getConfigs();

    void saveOverrides(List overrides);

    List getOverrides();
}
