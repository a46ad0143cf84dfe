/*
 * Holds a list of card offers alongside a status code and an account mobility error code.
 */
package fr.ixsator.product.domain.repository.response.ter

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * The list is star-projected and nullable and defaults to null, so its elements read back as Any?.
 */
data class CardOffersReply(val cardOffers: List<*>? = null, val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE, val cmErrorCodeType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR)
