/*
 * Holds one MyConsumptionSummaryModel that each call replaces with a modified copy and returns, so
 * the results of earlier calls carry into later ones. Summary data moves the visual state to
 * Result, while the error and no-result calls change only the visual state and keep any summary
 * already stored. The monthly budget update changes just that field of the stored summary entity
 * and leaves the visual state alone.
 */
package fr.ixsator.product.presentation.model.account

import fr.ixsator.product.domain.model.ConsumptionSummary
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.mapper.CustomersMapper
import fr.ixsator.product.presentation.model.type.VisualState
import javax.inject.Inject

class MyConsumptionSummaryModelBuilder
  @Inject
  constructor(
    private val customersMapper: CustomersMapper,
  ) {
    companion object {
      private val DEFAULT_MODEL = MyConsumptionSummaryModel()
    }

    // Starts at the default Loading model and is the base that every copy below builds on.
    private var myConsumptionModel: MyConsumptionSummaryModel = DEFAULT_MODEL

    fun buildErrorModel(genericErrorElement: GenericErrorElement): MyConsumptionSummaryModel {
      myConsumptionModel =
        myConsumptionModel.copy(
          visualState = VisualState.Error(genericErrorElement),
        )
      return myConsumptionModel
    }

    // Returns the current model unchanged, so after other calls it may no longer be the Loading
    // default.
    fun buildInitialModel(): MyConsumptionSummaryModel {
      return myConsumptionModel
    }

    fun buildModelWithConsumptionSummary(consumptionSummary: ConsumptionSummary): MyConsumptionSummaryModel {
      myConsumptionModel =
        myConsumptionModel.copy(
          consumptionSummaryEntity = customersMapper.toConsumptionSummaryEntity(consumptionSummary),
          visualState = VisualState.Result,
        )
      return myConsumptionModel
    }

    // Converts the whole-number budget to Double, so 150 becomes 150.0, and leaves the visual
    // state as it is.
    fun buildModelWithMonthlyBudget(monthlyBudget: Int): MyConsumptionSummaryModel {
      val updatedConsumptionSummaryEntity =
        myConsumptionModel.consumptionSummaryEntity.copy(monthlyBudget = monthlyBudget.toDouble())
      myConsumptionModel = myConsumptionModel.copy(consumptionSummaryEntity = updatedConsumptionSummaryEntity)
      return myConsumptionModel
    }

    // Stores the element inside a NoResult state instead of Error, keeping the summary entity as
    // it was.
    fun buildNoResultModel(genericErrorElement: GenericErrorElement): MyConsumptionSummaryModel {
      myConsumptionModel =
        myConsumptionModel.copy(
          visualState = VisualState.NoResult(genericErrorElement),
        )
      return myConsumptionModel
    }
  }
