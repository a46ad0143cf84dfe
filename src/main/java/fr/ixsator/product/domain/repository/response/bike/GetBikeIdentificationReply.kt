/*
 * Holds a bike's identification code and PIN code together with a request status and an error
 * type; built with no arguments it has an empty code and PIN under NETWORK_ISSUE and NO_ERROR.
 */
package fr.ixsator.product.domain.repository.response.bike

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

data class GetBikeIdentificationReply(
    val identificationCode: String = "",
    val pinCode: String = "",
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val errorCodeType : AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)
