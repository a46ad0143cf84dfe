/*
 * Holds the carpooling options the user edits: whether an English-speaking driver is wanted and a
 * free-text note.
 */
package fr.ixsator.product.presentation.model.plantrip

data class CarpoolingPlanTripOptionModel(

    val englishSpeakingDriver:Boolean,
    val worthyInformation:String

):PlanTripOptionModel {

    /**
     * Two models are equal only when both fields match and the runtime classes are the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CarpoolingPlanTripOptionModel

        if (englishSpeakingDriver != other.englishSpeakingDriver) return false
        if (worthyInformation != other.worthyInformation) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal models get equal hashes.
     */
    override fun hashCode(): Int {
        var result = englishSpeakingDriver.hashCode()
        result = 31 * result + worthyInformation.hashCode()
        return result
    }
}
