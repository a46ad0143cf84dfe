/*
 * Keeps one current SelectAccountMobilityServiceFormModel and updates it through the build
 * methods, each of which replaces it with a copy instead of editing it in place. Search results,
 * error and no-result states, and service ticks are stored, so later calls build on earlier ones.
 * buildInitialModel only returns a Loading copy and leaves the stored model unchanged.
 * getServiceIdList reads the stored service entities and the ticked codes together to produce the
 * ids to send on.
 */
package fr.ixsator.product.presentation.model.signin

import fr.ixsator.product.domain.model.AccountMobilityService
import fr.ixsator.product.presentation.model.entity.AccountMobilityServiceEntity
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.mapper.CustomersMapper
import fr.ixsator.product.presentation.model.type.SearchVisualState

import javax.inject.Inject

class SelectAccountMobilityServiceFormModelBuilder @Inject constructor(
        private val customersMapper: CustomersMapper) {
    /**
     * Factory
     */
    companion object Factory {
        /**
         * Starting value of the stored model until a build method replaces it.
         */
        private val DEFAULT_MODEL = SelectAccountMobilityServiceFormModel()
    }

    /**
     * Attributes
     */
    private var selectAccountMobilityServiceFormModel: SelectAccountMobilityServiceFormModel =
            DEFAULT_MODEL

    /**
     * Method
     */
    fun buildErrorModel(genericErrorElement: GenericErrorElement): SelectAccountMobilityServiceFormModel {
        // The Error state is stored, so getCurrentModel reports it until a later build method sets
        // another state.
        selectAccountMobilityServiceFormModel =
            selectAccountMobilityServiceFormModel.copy(searchVisualState = SearchVisualState.Error(genericErrorElement))
        return selectAccountMobilityServiceFormModel
    }

    fun buildInitialModel(): SelectAccountMobilityServiceFormModel {
        // The Loading copy is not assigned back, so getCurrentModel still returns the previous
        // state after this call.
        return selectAccountMobilityServiceFormModel.copy(searchVisualState = SearchVisualState.Loading)
    }

    /**
     * Adds or removes one code in the subscribed list and returns true only when the list actually
     * changed. For example, with [A], selecting A returns false; deselecting A leaves [] and
     * returns true.
     */
    fun buildModelWithAccountMobilityService(
            accountMobilityServiceCode: String,
            isSelected: Boolean): Boolean {
        when {
            // The contains check means a code is never added twice, so the list holds each code at
            // most once.
            isSelected && !selectAccountMobilityServiceFormModel.subscribedServiceCodeList
                    .contains(accountMobilityServiceCode) -> {
                val newList = selectAccountMobilityServiceFormModel.subscribedServiceCodeList.toMutableList()
                newList.add(accountMobilityServiceCode)
                selectAccountMobilityServiceFormModel = selectAccountMobilityServiceFormModel.copy(
                        subscribedServiceCodeList = newList)
                return true
            }
            !isSelected && selectAccountMobilityServiceFormModel.subscribedServiceCodeList
                    .contains(accountMobilityServiceCode) -> {
                val newList = selectAccountMobilityServiceFormModel.subscribedServiceCodeList.toMutableList()
                // remove drops only the first matching code, which is enough because the add
                // branch never stores a code twice.
                newList.remove(accountMobilityServiceCode)
                selectAccountMobilityServiceFormModel = selectAccountMobilityServiceFormModel.copy(
                        subscribedServiceCodeList = newList)
                return true
            }
            else -> return false
        }
    }

    fun buildModelWithAccountMobilityServices(
            accountMobilityServices: List<AccountMobilityService>): SelectAccountMobilityServiceFormModel {
        // Sets Result and replaces the entity list in one copy, and the ticked codes are kept.
        // Codes that no longer match any entity are then ignored by getServiceIdList.
        selectAccountMobilityServiceFormModel = selectAccountMobilityServiceFormModel.copy(
                searchVisualState = SearchVisualState.Result,
                accountMobilityServices = customersMapper.toAccountMobilityServiceEntity(
                        accountMobilityServices))
        return selectAccountMobilityServiceFormModel
    }

    fun buildNoResultModel(genericErrorElement: GenericErrorElement): SelectAccountMobilityServiceFormModel {
        selectAccountMobilityServiceFormModel =
            selectAccountMobilityServiceFormModel.copy(searchVisualState = SearchVisualState.NoResult(genericErrorElement))
        return selectAccountMobilityServiceFormModel
    }

    fun getCurrentModel() = selectAccountMobilityServiceFormModel

    /**
     * Keeps the services whose code is ticked, in the order of accountMobilityServices, and maps
     * them to their ids. For example, services (code A, id 1) and (code B, id 2) with ticks [B]
     * give [2].
     */
    fun getServiceIdList(): List<String> = selectAccountMobilityServiceFormModel.accountMobilityServices.filter {
        selectAccountMobilityServiceFormModel.subscribedServiceCodeList.contains(it.code)
    }.map { it.id }
}
