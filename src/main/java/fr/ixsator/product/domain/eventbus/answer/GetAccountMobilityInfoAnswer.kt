/*
 * Public, non-data wrapper around one AccountMobilityInfo, compared by reference.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.model.AccountMobilityInfo

class GetAccountMobilityInfoAnswer(
    val accountMobilityInfo: AccountMobilityInfo
)
