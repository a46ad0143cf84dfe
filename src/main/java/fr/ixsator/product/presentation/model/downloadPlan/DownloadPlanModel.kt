/*
 * Screen state that pairs the flat list of section headers and plan rows with the current search
 * visual state.
 */
package fr.ixsator.product.presentation.model.downloadPlan

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.type.SearchVisualState

data class DownloadPlanModel(
    val downloadPlanList: List<DownloadPlanList>,
    val searchVisualState: SearchVisualState
) : ViewModel
