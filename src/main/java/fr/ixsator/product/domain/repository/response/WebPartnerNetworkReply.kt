/*
 * Returns web partner networks with a status; the list defaults to empty, while statusCode must be
 * supplied.
 */
package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.model.WebPartnerNetwork
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class WebPartnerNetworkReply(
        val webPartnerNetworkList: List<WebPartnerNetwork> = emptyList(),
        val statusCode: StatusCodeType,
    )
