/*
 * Keeps one ActiveTicketInformationEntity as mutable state and derives each new model by copying
 * the last one with a new loading state, so fields set earlier carry over. Every method stores its
 * result as the current model before returning it.
 */
package fr.ixsator.product.presentation.model.ter

import fr.ixsator.product.domain.model.ter.TerMaterializationSet
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.entity.HomeMenuIemEntity
import fr.ixsator.product.presentation.model.entity.ter.ActiveTicketInformationEntity

import javax.inject.Inject

/**
 * Builder for [ActiveTicketInformationEntity] models
 * @param errorElementProvider provides the error elements of failed loads
 */
class TerActiveTicketModelBuilder @Inject constructor(
        private val errorElementProvider: ErrorElementProvider
) {

    /**
     * Starts from the shared default; copy returns a new object, so DEFAULT_MODEL itself stays
     * unchanged.
     */
    private var currentModel = DEFAULT_MODEL

    fun buildDataModel(terMaterializationSet: TerMaterializationSet): ActiveTicketInformationEntity =
            currentModel.copy(terMaterializationSet = terMaterializationSet, loadingState = TerActiveTicketLoadingState.Data).apply {
                currentModel = this
            }

    /**
     * Only the loading state changes, so an error after a successful load still holds the earlier
     * terMaterializationSet.
     */
    fun buildErrorModel(statusCodeType: StatusCodeType): ActiveTicketInformationEntity =
             currentModel.copy(loadingState = TerActiveTicketLoadingState.Error(errorElementProvider.getErrorElement(statusCodeType))).apply {
                currentModel = this
            }

    fun buildLoadingModel(): ActiveTicketInformationEntity =
            currentModel.copy(loadingState = TerActiveTicketLoadingState.Loading).apply {
                currentModel = this
            }

    /**
     * Unlike buildLoadingModel this also sets the menu item, and a null entity replaces any
     * earlier one with null.
     */
    fun initModel(entity: HomeMenuIemEntity?): ActiveTicketInformationEntity =
        currentModel.copy(loadingState = TerActiveTicketLoadingState.Loading, menuItem = entity).apply {
            currentModel = this
        }

    companion object {
        private val DEFAULT_MODEL = ActiveTicketInformationEntity()
    }
}
