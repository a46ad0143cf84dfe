/*
 * Fetches remote configs and POI categories, stores them, and reports whether the remote configs
 * arrived. The configs are saved only when non-null. When the provider returns null POI
 * categories, the resource ones are used instead, and the categories are saved as overrides either
 * way. A missing config therefore reports UNKNOWN_ERROR even though the categories were already
 * saved.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.ConfigsProvider
import fr.ixsator.product.domain.repository.RemoteConfigsRepository
import fr.ixsator.product.domain.repository.ResourceConfigRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either

class GetRemoteConfigsUseKase(
    private val remoteConfigsProvider: ConfigsProvider,
    private val remoteConfigsRepository: RemoteConfigsRepository,
    private val resourceConfigsRepository: ResourceConfigRepository
) : UseKase<GenericErrorAnswer, Unit>() {

    /**
     * Exceptions are mapped to UNKNOWN_ERROR without being logged.
     */
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, Unit> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, Unit> {
        val remoteConfigs = remoteConfigsProvider.remoteConfigs()
        remoteConfigs?.let {
            remoteConfigsRepository.save(it)
        }

        var poiCategories = remoteConfigsProvider.poiCategories()
        if (poiCategories == null) {
            poiCategories = resourceConfigsRepository.getPoiCategories()
        }

        remoteConfigsRepository.saveOverrides(poiCategories)

        return if (remoteConfigs != null) {
            Either.Successful(Unit)
        } else {
            Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
        }
    }
}
