/*
 * Carries just a status and an error code, with no payload.
 */
package fr.ixsator.product.domain.repository.response.carSharing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * The status has no default and must always be given; the error code defaults to NO_ERROR.
 */
data class CarSharingNoResultReply(val statusCodeType: StatusCodeType, val errorCodeType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR)
