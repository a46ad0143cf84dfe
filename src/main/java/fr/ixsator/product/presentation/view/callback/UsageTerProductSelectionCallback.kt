package fr.ixsator.product.presentation.view.callback

import fr.ixsator.product.presentation.model.entity.AccountMobilityUsageEntity

/**
 * Told when the user taps a train ticket among the products in use.
 */
interface UsageTerProductSelectionCallback {
    fun onProductSelected(entity: AccountMobilityUsageEntity)
}
