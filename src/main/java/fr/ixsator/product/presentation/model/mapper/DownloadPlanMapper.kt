/*
 * Flattens plan sections into one list: each section header is followed by its plans, sorted by
 * order. Each plan's download state comes from asking StringFormatter for the file built from the
 * plan id, name and URL extension, then checking whether that file exists. The result therefore
 * reflects what is on disk at call time.
 */
package fr.ixsator.product.presentation.model.mapper

import fr.ixsator.product.domain.model.PlanSection
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter
import fr.ixsator.product.presentation.model.entity.DownloadPlanEntity
import fr.ixsator.product.presentation.model.entity.PlanEntity
import fr.ixsator.product.presentation.model.entity.PlanSectionEntity
import fr.ixsator.product.presentation.model.type.DownloadStateType
import fr.ixsator.product.presentation.view.custom.extension.getAfterDot
import javax.inject.Inject

class DownloadPlanMapper @Inject constructor() {

    /**
     * Field-injected; reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var stringFormatter: StringFormatter

    fun toPlanSectionEntity(planSectionList: List<PlanSection>) =
        mutableListOf<DownloadPlanEntity>().apply {
            planSectionList.forEach { section ->
                add(
                    PlanSectionEntity(
                        id = section.id,
                        sectionName = section.planSectionName
                    )
                )

                // Sorting applies only within a section; the sections keep their input order.
                this.addAll(
                    section.planList.map {
                        PlanEntity(
                            id = it.id,
                            name = it.name,
                            order = it.order,
                            url = it.url,
                            downloadStateType = fileExists(
                                it.id.toString(),
                                it.name,
                                it.url.getAfterDot()
                            )
                        )
                    }.sortedBy { it.order }
                )
            }
        }

    /**
     * This performs one file system check per plan.
     */
    private fun fileExists(id: String, name: String, extension: String): Int =
        if (stringFormatter.createDownloadFile(id, name, extension).exists()) {
            DownloadStateType.DOWNLOADED.id
        } else {
            DownloadStateType.NOT_DOWNLOADED.id
        }
}
