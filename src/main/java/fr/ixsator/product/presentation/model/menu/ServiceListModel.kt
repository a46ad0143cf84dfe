/*
 * Holds the user's mobility services for the service menu, starting empty so the model can be
 * built before data arrives.
 */
package fr.ixsator.product.presentation.model.menu

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.AccountMobilityServiceEntity

data class ServiceListModel(
    val userServicesList: List<AccountMobilityServiceEntity> = emptyList()
): ViewModel
