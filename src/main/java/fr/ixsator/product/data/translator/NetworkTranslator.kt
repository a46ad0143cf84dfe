/*
 * Converts network data between HTTP responses, database objects and domain models, for plain
 * networks and web-partner networks. Most methods copy fields one to one. Web-partner operator ids
 * are stored as one string joined with OPERATORS_SEPARATOR and split back on reading, so both
 * directions must use the same separator. The class holds no state, so its methods can be called
 * in any order.
 */
package fr.ixsator.product.data.translator

import fr.ixsator.product.data.database.WebPartnerNetworkDataBaseObject
import fr.ixsator.product.data.database.model.NetworkDataBaseObject
import fr.ixsator.product.data.http.response.OperatorResponse
import fr.ixsator.product.data.http.response.UsageCustomDataResponse
import fr.ixsator.product.data.http.response.WebPartnerResponse
import fr.ixsator.product.domain.model.Network
import fr.ixsator.product.domain.model.NetworkWithLogoUrl
import fr.ixsator.product.domain.model.WebPartnerNetwork

import javax.inject.Inject

class NetworkTranslator @Inject constructor() {
    fun toDataBaseObject(network: Network) = NetworkDataBaseObject().also {
        it.networkName = network.networkName
        it.networkCode = network.networkCode
        it.networkId = network.networkId
    }

    fun toNetwork(networkDataBaseObject: NetworkDataBaseObject) = Network(
        networkName = networkDataBaseObject.networkName,
        networkCode = networkDataBaseObject.networkCode,
        networkId = networkDataBaseObject.networkId
    )

    /**
     * Each operator name is passed twice as positional arguments, before the operator id, so it
     * fills both the name and the code of the Network.
     */
    private fun operatorsToNetworks(list: List<OperatorResponse>) : List<Network> {
        val list2 = mutableListOf<Network>()

        list.forEach {
            list2.add(Network(it.operatorName, it.operatorName, it.operatorId))
        }

        return list2
    }

    fun translateOperators(listOperatorWithData: List<OperatorResponse>): List<Network> {
        return operatorsToNetworks(listOperatorWithData)
    }

    /**
     * Reverses the join in webPartnerNetworksToDataBaseObjects, so "3 - 12" becomes [3, 12]. Blank
     * pieces are dropped, which turns an empty stored string into an empty list. A non-numeric
     * piece makes toInt throw NumberFormatException.
     */
    fun webPartnerNetworkDataBaseObjectToWebPartnerNetwork(webPartnerNetworkDataBaseObject: WebPartnerNetworkDataBaseObject): WebPartnerNetwork
        = WebPartnerNetwork(
            id = webPartnerNetworkDataBaseObject.networkId,
            operatorsIds = webPartnerNetworkDataBaseObject.operatorIds
                .split(OPERATORS_SEPARATOR)
                .filter { it.isNotBlank() }
                .map { it.toInt() },
            fullName = webPartnerNetworkDataBaseObject.fullName
        )

    companion object {
        private const val OPERATORS_SEPARATOR = " - "
    }

    fun customDataResponseToNetworkWithLogoUrl(customDataResponse: UsageCustomDataResponse): NetworkWithLogoUrl {
        // The icon URL wins, and the logo URL is used only when the icon URL is null. The id is
        // fixed at -1 instead of being read from the response.
        val logoUrl = customDataResponse.networkIconUrl ?: customDataResponse.networkLogoUrl
        val network = Network(customDataResponse.networkName, customDataResponse.networkCode, -1)
        return NetworkWithLogoUrl(network, logoUrl)
    }

    fun networksToDataBaseObjects(listNetwork: List<Network>) : List<NetworkDataBaseObject> = listNetwork.map { toDataBaseObject(it) }

    fun webPartnersToNetworks(webPartnerList: List<WebPartnerResponse>) : List<WebPartnerNetwork> {
        return webPartnerList.map {
            // A null operator list from the response becomes an empty list.
            return@map WebPartnerNetwork(
                id = it.id,
                operatorsIds = it.operatorsIds ?: listOf(),
                fullName = it.fullName
            )
        }
    }

    fun webPartnerNetworksToDataBaseObjects(webPartnerNetworkList: List<WebPartnerNetwork>): List<WebPartnerNetworkDataBaseObject> = webPartnerNetworkList.map { networkItem ->
        WebPartnerNetworkDataBaseObject().also {
            it.networkId = networkItem.id
            // For example, [3, 12] gives "3 - 12", and an empty list gives an empty string.
            it.operatorIds = networkItem.operatorsIds.joinToString(OPERATORS_SEPARATOR)
            it.fullName = networkItem.fullName
        }
    }
}
