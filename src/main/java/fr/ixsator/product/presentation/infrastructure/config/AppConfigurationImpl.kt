/*
 * Implements AppConfiguration as a thin pass-through: both getters read the remote configs
 * repository on every call, with no caching, so results follow whatever the repository holds at
 * that moment.
 */
package fr.ixsator.product.presentation.infrastructure.config

import fr.ixsator.product.domain.config.AppConfiguration
import fr.ixsator.product.domain.config.PoiCategory
import fr.ixsator.product.domain.config.RemoteConfigs
import fr.ixsator.product.domain.repository.RemoteConfigsRepository

internal class AppConfigurationImpl(
    private val configsRepository: RemoteConfigsRepository
) : AppConfiguration {

    override fun getRemoteConfigs(): RemoteConfigs = configsRepository.configs

    override fun getPoiCategories(): List<PoiCategory> = configsRepository.overrides
}
