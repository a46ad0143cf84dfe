/*
 * Wraps a plan section entity as a header entry of the download plan list.
 */
package fr.ixsator.product.presentation.model.downloadPlan

import fr.ixsator.product.presentation.model.entity.PlanSectionEntity

data class DownloadPlanHeader(val planSectionEntity: PlanSectionEntity) : DownloadPlanList
