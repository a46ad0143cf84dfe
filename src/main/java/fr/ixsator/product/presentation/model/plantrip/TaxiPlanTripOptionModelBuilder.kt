/*
 * Keeps the taxi options model in step with stored preferences: both values are read once at
 * construction, and each change method saves the new value before returning an updated copy.
 */
package fr.ixsator.product.presentation.model.plantrip

import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreferenceType

import javax.inject.Inject

class TaxiPlanTripOptionModelBuilder @Inject constructor(private val planTripPreference: PlanTripPreference) {

    /**
     * The only in-memory state; buildInitialModel returns whatever the last change left here.
     */
    private var currentModel: TaxiPlanTripOptionModel

    /**
     * The casts fail if a preference comes back null or of another type.
     */
    init {
        currentModel = TaxiPlanTripOptionModel(
            englishSpeakingDriver = planTripPreference.get(PlanTripPreferenceType.ENGLISH_SPEAKING_DRIVER, Boolean::class.javaObjectType) as Boolean,
            worthyInformation = planTripPreference.get(PlanTripPreferenceType.WORTHY_INFORMATION, String::class.java) as String
        )
    }

    fun buildInitialModel(): TaxiPlanTripOptionModel {
        return currentModel
    }

    fun buildOnEnglishSpeakingDriverChangedModel(englishSpeakingDriver: Boolean): TaxiPlanTripOptionModel {
        // Saving first means a builder created later starts from this value.
        planTripPreference.put(PlanTripPreferenceType.ENGLISH_SPEAKING_DRIVER,englishSpeakingDriver)
        currentModel = currentModel.copy(englishSpeakingDriver= englishSpeakingDriver)
        return currentModel
    }

    fun buildOnWorthyInformationChangedModel(worthyInformation: String): TaxiPlanTripOptionModel {
        planTripPreference.put(PlanTripPreferenceType.WORTHY_INFORMATION, worthyInformation)
        currentModel = currentModel.copy(worthyInformation= worthyInformation)
        return currentModel
    }
}
