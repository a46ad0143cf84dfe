/*
 * Holds a single error code, which is NO_ERROR when the caller passes none.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

class MonoCessionErrorAnswer (
    val cmErrorCodeType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)
