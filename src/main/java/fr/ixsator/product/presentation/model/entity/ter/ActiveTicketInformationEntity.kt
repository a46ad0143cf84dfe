/*
 * Carries the view-model state for an active TER ticket: an optional materialization set, the
 * ticket detail, a loading state and an optional menu item. Every field has a default, so a bare
 * constructor call gives the initial Loading state.
 */
package fr.ixsator.product.presentation.model.entity.ter

import fr.ixsator.product.domain.model.ter.TerMaterializationSet
import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.AccountMobilityGenericProductEntity
import fr.ixsator.product.presentation.model.entity.HomeMenuIemEntity
import fr.ixsator.product.presentation.model.ter.TerActiveTicketLoadingState

data class ActiveTicketInformationEntity(
        val terMaterializationSet: TerMaterializationSet? = null,
        var terTicketDetailEntity: AccountMobilityGenericProductEntity = AccountMobilityGenericProductEntity.DEFAULT,
        val loadingState: TerActiveTicketLoadingState = TerActiveTicketLoadingState.Loading,
        val menuItem: HomeMenuIemEntity? = null
) : ViewModel {
    companion object {
        /**
         * Every field at its default, in the Loading state; as one shared instance, reassigning
         * its ticket detail changes it for every user of DEFAULT.
         */
        val DEFAULT = ActiveTicketInformationEntity()
    }
}
