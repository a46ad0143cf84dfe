/*
 * Immutable taxi trip options holding a driver-language flag and free text, compared by value.
 */
package fr.ixsator.product.presentation.model.plantrip

data class TaxiPlanTripOptionModel(val englishSpeakingDriver: Boolean, val worthyInformation: String):PlanTripOptionModel {

    /**
     * Equal only for the same runtime class with the same flag and the same text.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TaxiPlanTripOptionModel

        if (englishSpeakingDriver != other.englishSpeakingDriver) return false
        if (worthyInformation != other.worthyInformation) return false

        return true
    }

    /**
     * Starts from the flag hash and folds in the text as 31 * result + textHash, so equal objects
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = englishSpeakingDriver.hashCode()
        result = 31 * result + worthyInformation.hashCode()
        return result
    }
}
