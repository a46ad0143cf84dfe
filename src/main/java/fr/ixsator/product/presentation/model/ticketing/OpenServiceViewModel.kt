/*
 * Carries the list of mobility services shown to the user, empty by default.
 */
package fr.ixsator.product.presentation.model.ticketing

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.AccountMobilityServiceEntity

data class OpenServiceViewModel(
    val services: List<AccountMobilityServiceEntity> = emptyList()
) : ViewModel
