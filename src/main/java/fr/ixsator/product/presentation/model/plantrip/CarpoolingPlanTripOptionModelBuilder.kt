/*
 * Keeps one current carpooling option model for each builder instance. Each change method first
 * writes the new value to the plan-trip preferences, then stores and returns an updated copy of
 * the model. Fields that were not changed keep their earlier values.
 */
package fr.ixsator.product.presentation.model.plantrip

import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreferenceType

import javax.inject.Inject

class CarpoolingPlanTripOptionModelBuilder @Inject constructor(private val planTripPreference: PlanTripPreference) {

    /**
     * The start values are hard-coded to an English-speaking driver and an empty note.
     */
    private var currentModel:CarpoolingPlanTripOptionModel = CarpoolingPlanTripOptionModel(true,"")

    /**
     * Returns the current state, so after any change call it shows those edits instead of the
     * start values.
     */
    fun buildInitialModel(): CarpoolingPlanTripOptionModel {
        return currentModel
    }

    fun buildOnEnglishSpeakingDriverChangedModel(englishSpeakingDriver:Boolean): CarpoolingPlanTripOptionModel {

        planTripPreference.put(PlanTripPreferenceType.ENGLISH_SPEAKING_DRIVER, englishSpeakingDriver)

        currentModel = currentModel.copy(
            englishSpeakingDriver = englishSpeakingDriver)

        return currentModel
    }

    fun buildOnWorthyInformationChangedModel(worthyInformation:String): CarpoolingPlanTripOptionModel {

        planTripPreference.put(PlanTripPreferenceType.WORTHY_INFORMATION, worthyInformation)

        currentModel = currentModel.copy(worthyInformation = worthyInformation)

        return currentModel
    }
}
