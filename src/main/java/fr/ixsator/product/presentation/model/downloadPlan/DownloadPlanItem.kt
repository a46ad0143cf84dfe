/*
 * Wraps a plan entity as a row entry of the download plan list, and equality follows the wrapped
 * entity.
 */
package fr.ixsator.product.presentation.model.downloadPlan

import fr.ixsator.product.presentation.model.entity.PlanEntity

data class DownloadPlanItem(val planEntity: PlanEntity) : DownloadPlanList
