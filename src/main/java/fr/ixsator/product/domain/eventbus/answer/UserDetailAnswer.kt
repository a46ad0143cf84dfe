/*
 * Bundles a user, its account mobility info and a status code, all required and non-null, and
 * compares them by value.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.model.User
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class UserDetailAnswer (
    val user: User,
    val userDetail: AccountMobilityInfo,
    val statusCodeType: StatusCodeType
)
