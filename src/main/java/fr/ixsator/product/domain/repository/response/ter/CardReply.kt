/*
 * Carries an optional TER card with a status code and an account mobility error code.
 */
package fr.ixsator.product.domain.repository.response.ter

import fr.ixsator.product.domain.model.ter.TerCard
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * The card defaults to null, so a reply built with no arguments has no card and reports
 * NETWORK_ISSUE.
 */
data class CardReply(val card: TerCard? = null, val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE, val cmErrorCodeType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR)
