/*
 * Keeps one DownloadPlanModel as state and stores a new copy on each build call, so each call
 * returns the latest list and visual state together. buildResultModel fills the list from domain
 * sections. The loading, error and no-result builders change only the visual state and keep the
 * last list. The update builders swap one row for a copy with a new download state. currentModel
 * reads the stored model without changing it, and getIndexOfItem finds a row's position in that
 * same list.
 */
package fr.ixsator.product.presentation.model.downloadPlan

import fr.ixsator.product.domain.model.PlanSection
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.PlanEntity
import fr.ixsator.product.presentation.model.entity.PlanSectionEntity
import fr.ixsator.product.presentation.model.mapper.DownloadPlanMapper
import fr.ixsator.product.presentation.model.type.DownloadStateType
import fr.ixsator.product.presentation.model.type.SearchVisualState

import javax.inject.Inject

class DownloadPlanModelBuilder @Inject constructor(
    private val downloadPlanMapper: DownloadPlanMapper
) {
    companion object Factory {
        /**
         * Starting state before any build call: no entries and the default visual state.
         */
        private val DEFAULT_MODEL = DownloadPlanModel(emptyList(), SearchVisualState.Default)
    }

    val currentModel: DownloadPlanModel
        get() = downloadPlanModel

    /**
     * Each build method replaces this with a copy, and the data class itself is never changed in
     * place.
     */
    private var downloadPlanModel: DownloadPlanModel = DEFAULT_MODEL

    fun buildErrorModel(genericErrorElement: GenericErrorElement): DownloadPlanModel {
        downloadPlanModel =
            downloadPlanModel.copy(searchVisualState = SearchVisualState.Error(genericErrorElement))
        return downloadPlanModel
    }

    fun buildInitialModel(): DownloadPlanModel {
        downloadPlanModel = downloadPlanModel.copy(searchVisualState = SearchVisualState.Loading)
        return downloadPlanModel
    }

    fun buildModelWithUpdatedDownloadingState(
        planEntity: PlanEntity,
        downloadStateType: DownloadStateType
    ): DownloadPlanModel {
        // Works on a copy so the stored model's list stays untouched until the new model is
        // assigned.
        val downloadPlanList = downloadPlanModel.downloadPlanList.toMutableList()
        downloadPlanList.forEach {
            // Header entries are skipped, and a row matches only through PlanEntity equality with
            // the given entity.
            if (it is DownloadPlanItem && it.planEntity == planEntity) {
                // indexOf returns the first equal entry. Writing with set keeps the size the same,
                // so replacing while iterating does not disturb the forEach.
                downloadPlanList[downloadPlanList.indexOf(it)] =
                    DownloadPlanItem(updatedPlanEntity(planEntity, downloadStateType))
            }
        }
        // Any update forces the Result state, even right after a loading or error state.
        downloadPlanModel = downloadPlanModel.copy(
            downloadPlanList = downloadPlanList,
            searchVisualState = SearchVisualState.Result,
        )
        return downloadPlanModel
    }

    fun buildNoResultModel(genericErrorElement: GenericErrorElement): DownloadPlanModel {
        downloadPlanModel =
            downloadPlanModel.copy(searchVisualState = SearchVisualState.NoResult(genericErrorElement))
        return downloadPlanModel
    }

    fun buildResultModel(planSectionList: List<PlanSection>): DownloadPlanModel {
        val downloadPlanList = mutableListOf<DownloadPlanList>()
        // The mapper yields a flat mix in its own order. Each section becomes a header and each
        // plan becomes a row, and any other element type is dropped because the when has no else
        // branch.
        downloadPlanMapper.toPlanSectionEntity(planSectionList).forEach {
            when (it) {
                is PlanSectionEntity -> {
                    downloadPlanList.add(DownloadPlanHeader(it))
                }
                is PlanEntity -> {
                    downloadPlanList.add(DownloadPlanItem(it))
                }
            }
        }
        // Replaces the whole list, so earlier rows and their download states are discarded.
        downloadPlanModel = downloadPlanModel.copy(
            downloadPlanList = downloadPlanList,
            searchVisualState = SearchVisualState.Result,
        )
        return downloadPlanModel
    }

    private fun updatedPlanEntity(
        entity: PlanEntity,
        type: DownloadStateType
    ): PlanEntity {
        // Copies id, name, order and url, and stores the state type's id as downloadStateType.
        return PlanEntity(
            id = entity.id,
            name = entity.name,
            order = entity.order,
            url = entity.url,
            downloadStateType = type.id,
        )
    }

    /**
     * Looks up a fresh DownloadPlanItem wrapper using data class equality, and returns -1 when no
     * row matches.
     */
    fun getIndexOfItem(item: PlanEntity): Int {
        return downloadPlanModel.downloadPlanList.indexOf(DownloadPlanItem(item))
    }

    /**
     * The index must be in range and point at a plan row; otherwise the lookup throws
     * IndexOutOfBoundsException or the cast throws ClassCastException. It then delegates to the
     * entity-based overload.
     */
    fun buildModelWithUpdatedDownloadingState(
        index: Int,
        downloadStateType: DownloadStateType
    ): DownloadPlanModel {
        return buildModelWithUpdatedDownloadingState(
            (downloadPlanModel.downloadPlanList[index] as DownloadPlanItem).planEntity,
            downloadStateType
        )
    }
}
