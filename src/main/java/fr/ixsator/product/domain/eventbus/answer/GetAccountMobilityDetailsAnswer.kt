/*
 * Internal, non-data wrapper around one AccountMobilityDetails, so its equality is by reference.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.model.AccountMobilityDetails

internal class GetAccountMobilityDetailsAnswer(
    val accountMobilityDetails: AccountMobilityDetails
)
