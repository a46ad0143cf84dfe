/*
 * Holds the state for a TER workflow-type screen: a visual state and a workflow type, defaulting
 * to idle and unknown.
 */
package fr.ixsator.product.presentation.model.ter

import fr.ixsator.product.domain.model.ter.TerWorkflowType
import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.type.VisualState

data class TerTypeModel(
    val visualState: VisualState = VisualState.Idle,
    val workflowType: TerWorkflowType = TerWorkflowType.UNKNOWN
) : ViewModel {
    companion object {
        val DEFAULT = TerTypeModel()
    }
}
