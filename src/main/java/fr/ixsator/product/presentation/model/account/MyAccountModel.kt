/*
 * Holds the state of the account screen: the user, mobility info, consumption summary, paged
 * invoices, the chosen and selectable fare profiles, and the networks to pick from. Most sections
 * pair their data with a SearchVisualState that starts at Loading, so a new model shows every
 * section as loading until updated copies replace it. Equality and hashing are overridden together
 * so that they use the same field set.
 */
package fr.ixsator.product.presentation.model.account

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.AccountMobilityInfoEntity
import fr.ixsator.product.presentation.model.entity.ConsumptionSummaryEntity
import fr.ixsator.product.presentation.model.entity.InvoiceEntity
import fr.ixsator.product.presentation.model.entity.PaginationEntity
import fr.ixsator.product.presentation.model.entity.SelectionFareProfileEntity
import fr.ixsator.product.presentation.model.entity.SelectionNetworkEntity
import fr.ixsator.product.presentation.model.entity.UserEntity
import fr.ixsator.product.presentation.model.type.SearchVisualState
import java.util.Collections

/**
 * fareProfile and networkListSelection have no defaults, so every construction must supply them;
 * all other fields fall back to empty values, Loading, false or null.
 */
data class MyAccountModel(
    val userEntity: UserEntity = UserEntity(),
    val userSearchVisualState: SearchVisualState = SearchVisualState.Loading,
    val accountMobilityInfoEntity: AccountMobilityInfoEntity = AccountMobilityInfoEntity(),
    val accountMobilityInfoSearchVisualState: SearchVisualState = SearchVisualState.Loading,
    val consumptionSummaryEntity: ConsumptionSummaryEntity = ConsumptionSummaryEntity(),
    val consumptionSummaryVisualState: SearchVisualState = SearchVisualState.Loading,
    val invoiceEntities: MutableList<InvoiceEntity> = mutableListOf(),
    val paginationEntity: PaginationEntity = PaginationEntity(),
    val invoicesSearchVisualState: SearchVisualState = SearchVisualState.Loading,
    val searchVisualState: SearchVisualState = SearchVisualState.Loading,
    val pinCodeServiceList: List<String> = Collections.emptyList(),
    val fareProfile: SelectionFareProfileEntity,
    val availableProfileForSelection: List<SelectionFareProfileEntity> = Collections.emptyList(),
    val networkListSelection: List<SelectionNetworkEntity>,
    val isSeveralNetworks: Boolean = false,
    val primaryEntriesSetup: PrimaryEntriesSetup? = null,
): ViewModel {

    // The per-section visual states and primaryEntriesSetup are left out of equality and hashing.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has a null javaClass and fails here, so the cast below only runs on a real
        // MyAccountModel.
        if (javaClass != other?.javaClass) return false

        other as MyAccountModel

        if (userEntity != other.userEntity) return false
        if (accountMobilityInfoEntity != other.accountMobilityInfoEntity) return false
        if (consumptionSummaryEntity != other.consumptionSummaryEntity) return false
        // List equality compares elements pairwise in order, so the same invoices in a different
        // order make two models unequal.
        if (invoiceEntities != other.invoiceEntities) return false
        if (paginationEntity != other.paginationEntity) return false
        // Only this overall state takes part, so two models whose section states differ still
        // compare equal when this and the data match.
        if (searchVisualState != other.searchVisualState) return false
        if (pinCodeServiceList != other.pinCodeServiceList) return false
        if (fareProfile != other.fareProfile) return false
        if (availableProfileForSelection != other.availableProfileForSelection) return false
        if (networkListSelection != other.networkListSelection) return false
        return isSeveralNetworks == other.isSeveralNetworks
    }

    /**
     * Folds the same eleven fields that equals compares, in the same order, so equal models always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = userEntity.hashCode()
        result = 31 * result + accountMobilityInfoEntity.hashCode()
        result = 31 * result + consumptionSummaryEntity.hashCode()
        result = 31 * result + invoiceEntities.hashCode()
        result = 31 * result + paginationEntity.hashCode()
        result = 31 * result + searchVisualState.hashCode()
        result = 31 * result + pinCodeServiceList.hashCode()
        result = 31 * result + fareProfile.hashCode()
        result = 31 * result + availableProfileForSelection.hashCode()
        result = 31 * result + networkListSelection.hashCode()
        // A Boolean hashes to 1231 for true and 1237 for false.
        result = 31 * result + isSeveralNetworks.hashCode()
        return result
    }
}
