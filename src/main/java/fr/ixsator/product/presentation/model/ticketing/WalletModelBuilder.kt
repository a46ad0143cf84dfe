/*
 * Builds wallet screen models from a private current model that each call updates. Loading and
 * error calls change only the state, so a service list from an earlier success stays in the model.
 */
package fr.ixsator.product.presentation.model.ticketing

import fr.ixsator.product.domain.model.AccountMobilityService
import fr.ixsator.product.domain.model.ter.TerMaterializationSet
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.mapper.CustomersMapper
import javax.inject.Inject

class WalletModelBuilder @Inject constructor(
    private val customersMapper: CustomersMapper
) {

    private var currentModel: WalletFragmentModel = WalletFragmentModel.DEFAULT

    fun buildErrorModel(errorElement: GenericErrorElement): WalletFragmentModel {
        currentModel = currentModel.copy(walletState = WalletState.NoResult(errorElement = errorElement))
        return currentModel
    }

    fun buildLoadingModel(): WalletFragmentModel {
        currentModel = currentModel.copy(walletState = WalletState.Loading)
        return currentModel
    }

    fun buildUsageProduct(
        accessibilityServices: List<AccountMobilityService>,
        materializationSet: List<TerMaterializationSet>? = null
    ): WalletFragmentModel {
        // Only services whose hasProduct is true reach the mapper: with three services of which
        // one has a product, the list holds one entity. materializationSet is passed on as given,
        // null by default.
        val servicesWithProduct = accessibilityServices.filter { it.hasProduct }
        currentModel = currentModel.copy(
            serviceList = customersMapper.toAccountMobilityServiceEntity(
                accessibilityServices = servicesWithProduct,
                materializationSet = materializationSet
            ), walletState = WalletState.Data
        )
        return currentModel
    }

    /**
     * Returns the stored model without changing it.
     */
    fun initModel() = currentModel
}
