/*
 * Fetches the list of networks and the list of web partners through HttpRequestMaker and converts
 * them with NetworkTranslator into a NetworksReply or a WebPartnerNetworkReply. Both methods start
 * from a NETWORK_ISSUE reply, which is kept only if the request throws an IOException. A missing
 * body or an empty list gives UNKNOWN_ERROR. Otherwise the translated list is returned with a
 * status, although the two methods take that status from different places.
 */
package fr.ixsator.product.data.http

import fr.ixsator.product.data.http.response.GetAllPartnersResponse
import fr.ixsator.product.data.http.response.GetNetworksResponse
import fr.ixsator.product.data.http.response.HttpCallback
import fr.ixsator.product.data.translator.NetworkTranslator
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.infrastructure.provider.NetworksProvider
import fr.ixsator.product.domain.repository.response.NetworksReply
import fr.ixsator.product.domain.repository.response.WebPartnerNetworkReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The user preferences supply only the account id for the partner request.
 */
class WebGetNetworksProvider(
    private val httpRequestMaker: HttpRequestMaker,
    private val networkTranslator: NetworkTranslator,
    private val userPreferences: UserPreferences,
) : NetworksProvider {
    override fun getAllWebPartners(): WebPartnerNetworkReply {
        var webPartnerNetworkReply = WebPartnerNetworkReply(
            statusCode = StatusCodeType.NETWORK_ISSUE,
        )
        try {
            val webPartnersResponse: HttpCallback<GetAllPartnersResponse> =
                httpRequestMaker.processGetAllWebPartners(userPreferences.accountId)
            val body = webPartnersResponse.body
            // The safe call means a null body and a null or empty partner list all take the
            // UNKNOWN_ERROR branch.
            webPartnerNetworkReply = if (body?.webPartnerResponse.isNullOrEmpty()) {
                WebPartnerNetworkReply(
                    statusCode = StatusCodeType.UNKNOWN_ERROR,
                )
            } else {
                // Here the status comes from the HTTP code of the callback, whereas getNetworks
                // takes it from the body's statusCode.
                val statusCode = StatusCodeType.fromCode(webPartnersResponse.code)
                // The body is non-null in this branch because the null case already went to
                // UNKNOWN_ERROR.
                WebPartnerNetworkReply(
                    networkTranslator.webPartnersToNetworks(body!!.webPartnerResponse),
                    statusCode,
                )
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return webPartnerNetworkReply
    }

    override fun getNetworks(): NetworksReply {
        var networksReply = NetworksReply(
            statusCode = StatusCodeType.NETWORK_ISSUE,
        )
        try {
            val getNetworksResponse: HttpCallback<GetNetworksResponse> =
                httpRequestMaker.processGetNetworks()
            val body = getNetworksResponse.body
            // As in the partner call, a null body, a null list or an empty list all give
            // UNKNOWN_ERROR.
            networksReply = if (body?.listNetworks.isNullOrEmpty()) {
                NetworksReply(
                    statusCode = StatusCodeType.UNKNOWN_ERROR,
                )
            } else {
                // After the non-null assertion on the body, the next access to body.listNetworks
                // needs no further check.
                val statusCode = StatusCodeType.fromCode(body!!.statusCode)
                NetworksReply(
                    networkTranslator.translateOperators(body.listNetworks),
                    statusCode,
                )
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return networksReply
    }

    companion object {
        private val TAG: String = WebGetNetworksProvider::class.java.simpleName
    }
}
