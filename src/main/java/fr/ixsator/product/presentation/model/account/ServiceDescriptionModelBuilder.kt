/*
 * Keeps one ServiceDescriptionViewModel per builder instance and updates it by copy. It swaps in
 * the mapped entity of the first service whose type matches the requested one, and returns the
 * unchanged model when none matches.
 */
package fr.ixsator.product.presentation.model.account

import fr.ixsator.product.domain.model.AccountMobilityService
import fr.ixsator.product.presentation.model.mapper.CustomersMapper
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType
import javax.inject.Inject

class ServiceDescriptionModelBuilder @Inject constructor(
    private val customersMapper: CustomersMapper,
) {
    fun getCurrentModel() = currentModel

    fun buildModelWithService(
        services: List<AccountMobilityService>,
        serviceType: AccountMobilityServiceType,
    ): ServiceDescriptionViewModel {
        // Compares against serviceType.type, so duplicates of one type resolve to the earliest in
        // list order.
        val service = services.firstOrNull { it.type == serviceType.type }
        if (service != null) {
            currentModel = currentModel.copy(
                serviceEntity = customersMapper.toAccountMobilityServiceEntity(service),
            )
        }
        return currentModel
    }

    /**
     * Starts as DEFAULT, so getCurrentModel before any build returns the all-default model.
     */
    private var currentModel: ServiceDescriptionViewModel = ServiceDescriptionViewModel.DEFAULT
}
