/*
 * Non-data class bundling mobility info with a user, so its equality is by reference.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.model.User

class AllUserInfoAnswer(
    val accountMobilityInfo: AccountMobilityInfo,
    val user: User
)
