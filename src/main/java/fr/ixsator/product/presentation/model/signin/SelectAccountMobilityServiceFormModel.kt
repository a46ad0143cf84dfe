/*
 * Screen state listing the available mobility services, the codes the user subscribed to, and the
 * search display state. Equality and hashing are written out field by field.
 */
package fr.ixsator.product.presentation.model.signin

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.AccountMobilityServiceEntity
import fr.ixsator.product.presentation.model.type.SearchVisualState

data class SelectAccountMobilityServiceFormModel (
    val accountMobilityServices: List<AccountMobilityServiceEntity> = emptyList(),
    val subscribedServiceCodeList: MutableList<String> = mutableListOf(),
    val searchVisualState: SearchVisualState = SearchVisualState.Default
): ViewModel {

    // Equal only to instances of exactly this class
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SelectAccountMobilityServiceFormModel

        if (accountMobilityServices != other.accountMobilityServices) return false
        // The mutable list compares by contents, so editing it in place changes equality and the
        // hash.
        if (subscribedServiceCodeList != other.subscribedServiceCodeList) return false
        if (searchVisualState != other.searchVisualState) return false

        return true
    }

    /**
     * Hashes the same fields as equals, in the same order, with the usual 31 multiplier, so equal
     * models hash alike.
     */
    override fun hashCode(): Int {
        var result = accountMobilityServices.hashCode()
        result = 31 * result + subscribedServiceCodeList.hashCode()
        result = 31 * result + searchVisualState.hashCode()
        return result
    }
}
