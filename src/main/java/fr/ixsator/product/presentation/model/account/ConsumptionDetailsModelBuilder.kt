/*
 * Builds successive consumption-details screen states and keeps the last one built, so each new
 * state is a copy of the previous one. Loaded details therefore survive a later error or no-result
 * state, which replaces only the visual state.
 */
package fr.ixsator.product.presentation.model.account

import fr.ixsator.product.domain.model.ConsumptionDetails
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.mapper.CustomersMapper
import fr.ixsator.product.presentation.model.type.VisualState
import javax.inject.Inject

class ConsumptionDetailsModelBuilder @Inject constructor(
    private val customersMapper: CustomersMapper
) {

    /**
     * Every build method except buildInitialModel reassigns this, so one builder instance carries
     * state across calls.
     */
    private var consumptionDetailsModel = DEFAULT_MODEL

    fun buildErrorModel(genericErrorElement: GenericErrorElement): ConsumptionDetailsModel {
        consumptionDetailsModel = consumptionDetailsModel.copy(
            visualState = VisualState.Error(genericErrorElement)
        )
        return consumptionDetailsModel
    }

    /**
     * Returns the stored model, which is the loading default only until another build method has
     * run.
     */
    fun buildInitialModel(): ConsumptionDetailsModel {
        return consumptionDetailsModel
    }

    /**
     * The domain details are mapped through CustomersMapper and Result is set in the same copy, so
     * entity and visual state change together.
     */
    fun buildModelWithConsumptionDetails(consumptionDetails: ConsumptionDetails): ConsumptionDetailsModel {
        consumptionDetailsModel = consumptionDetailsModel.copy(
            consumptionDetailsEntity = customersMapper.toConsumptionDetailsEntity(consumptionDetails),
            visualState = VisualState.Result,
        )
        return consumptionDetailsModel
    }

    fun buildNoResultModel(genericErrorElement: GenericErrorElement): ConsumptionDetailsModel {
        consumptionDetailsModel = consumptionDetailsModel.copy(
            visualState = VisualState.NoResult(genericErrorElement)
        )
        return consumptionDetailsModel
    }


    companion object {
        private val DEFAULT_MODEL = ConsumptionDetailsModel()
    }
}
