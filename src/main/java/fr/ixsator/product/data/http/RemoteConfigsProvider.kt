/*
 * Fetches POI categories and remote configuration from the server through the HttpRequestMaker and
 * turns the response bodies into domain objects with the ApplicationSettingsTranslator. Both
 * methods return null and log a warning when the body is empty or any exception is thrown, so
 * callers must handle a null result.
 */
package fr.ixsator.product.data.http

import fr.ixsator.product.data.translator.ApplicationSettingsTranslator
import fr.ixsator.product.domain.config.PoiCategory
import fr.ixsator.product.domain.config.RemoteConfigs
import fr.ixsator.product.domain.infrastructure.provider.ConfigsProvider
import java.util.logging.Level
import java.util.logging.Logger
import javax.inject.Inject

class RemoteConfigsProvider @Inject constructor(
    private val httpRequestMaker: HttpRequestMaker,
    private val applicationSettingsTranslator: ApplicationSettingsTranslator,
    private val ncp: String
) : ConfigsProvider {

    companion object {
        private val TAG = RemoteConfigsProvider::class.java.simpleName
    }

    override fun poiCategories(): List<PoiCategory>? {
        var poiCategories: List<PoiCategory>? = null
        try {
            // Only the body is kept and the HTTP status code is not checked, so any response
            // carrying a body is translated.
            val response = httpRequestMaker.processGetPoiCategoriesHttpRequest().body
            if (response != null) {
                poiCategories = applicationSettingsTranslator.toPoiCategories(response)

            } else Logger.getLogger(TAG).log(
                Level.WARNING, "Unable to retrieve remote poi categories"
            )
        } catch (e: Exception) {
            // Catches every Exception, including translation errors, not only network failures.
            Logger.getLogger(TAG).log(
                Level.WARNING, "No response for request to retrieve poi categories", e
            )
        }
        return poiCategories
    }

    override fun remoteConfigs(): RemoteConfigs? {
        var remoteConfigs: RemoteConfigs? = null
        try {
            // The ncp value given at construction is passed as the only parameter of the remote
            // configs request.
            val response = httpRequestMaker.processGetRemoteConfigsHttpRequest(
                ncp
            ).body
            if (response != null) {
                remoteConfigs = applicationSettingsTranslator.toRemoteConfigs(response)
            } else Logger.getLogger(TAG).log(
                Level.WARNING, "Unable to retrieve remote configs"
            )
        } catch (e: Exception) {
            Logger.getLogger(TAG).log(
                Level.WARNING, "No response for request to retrieve remote configs", e
            )
        }
        return remoteConfigs
    }
}
