/*
 * Holds every setting of the trip planning options screen as one immutable value: which travel
 * modes are offered and checked, the routing algorithm, speed and parking references, the distance
 * limits as numbers and as display text, and the network, transport mode and fare profile
 * selections. Callers produce a changed state by building a new instance, usually through the
 * generated copy. The hand-written equals and hashCode cover the same 29 properties and leave out
 * visualState. Any property added to the constructor must therefore be added to both methods, or
 * left out of both.
 */
package fr.ixsator.product.presentation.model.plantrip

import fr.ixsator.product.domain.type.SchoolLineType
import fr.ixsator.product.domain.type.TravelModeType
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.SelectionFareProfileEntity
import fr.ixsator.product.presentation.model.entity.SelectionNetworkEntity
import fr.ixsator.product.presentation.model.type.VisualState

data class DefaultPlanTripOptionModel(
    val travelModeTypes: List<TravelModeType>,
    val isTravelModeTransitChecked: Boolean,
    val isTravelModeBikeChecked: Boolean,
    val isTravelModeCarChecked: Boolean,
    val isTravelModeCarpoolingChecked: Boolean,
    val isTravelModeSchoolChecked: Boolean,
    val planTripModelAlgorithmType: PlanTripModelAlgorithmType,
    val walkSpeedIdReference: Int,
    val bikeSpeedIdReference: Int,
    val bikeSpeed: BikeSpeedModelType,
    val carParkIdReference: Int,
    val bikeParkIdReference: Int,
    val schoolLineType: SchoolLineType,
    val planTripNetworkEntities: List<AdapterItem>,
    val planTripPublicTransportModes: List<AdapterItem>,
    val preferBikePath: Boolean,
    val preferPersonalBike: Boolean,
    val selectedBikeMaxDistance: Int,
    val selectedCarMaxDistance: Int,
    val selectedWalkMaxDistance: Int,
    val selectedBikeMaxDistanceAsText: String,
    val selectedCarMaxDistanceAsText: String,
    val selectedWalkMaxDistanceAsText: String,
    val allNetworkChecked: Boolean,
    val isAccessibilityOnTransitChecked: Boolean,
    val fareProfile: SelectionFareProfileEntity,
    val availableProfileForSelection: List<SelectionFareProfileEntity> = emptyList(),
    val networkListSelection: List<SelectionNetworkEntity>,
    val isSeveralNetworks: Boolean = false,
    val visualState: VisualState = VisualState.Loading
): PlanTripOptionModel {

    // visualState is not part of equality
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: the same instance is always equal to itself, so none of the 29
        // property comparisons below run.
        if (this === other) return true
        // A null other yields a null class, which never matches, so null returns false without a
        // separate check; an object of any other class also returns false.
        if (javaClass != other?.javaClass) return false

        // Safe after the class check; the cast smart-casts other so the following lines can read
        // its properties.
        other as DefaultPlanTripOptionModel

        // The fields are compared one by one and the method returns on the first difference; lists
        // compare element by element in order.
        if (travelModeTypes != other.travelModeTypes) return false
        if (isTravelModeTransitChecked != other.isTravelModeTransitChecked) return false
        if (isTravelModeBikeChecked != other.isTravelModeBikeChecked) return false
        if (isTravelModeCarChecked != other.isTravelModeCarChecked) return false
        if (isTravelModeCarpoolingChecked != other.isTravelModeCarpoolingChecked) return false
        if (isTravelModeSchoolChecked != other.isTravelModeSchoolChecked) return false
        if (planTripModelAlgorithmType != other.planTripModelAlgorithmType) return false
        if (walkSpeedIdReference != other.walkSpeedIdReference) return false
        if (bikeSpeedIdReference != other.bikeSpeedIdReference) return false
        if (bikeSpeed != other.bikeSpeed) return false
        if (carParkIdReference != other.carParkIdReference) return false
        if (bikeParkIdReference != other.bikeParkIdReference) return false
        if (schoolLineType != other.schoolLineType) return false
        if (planTripNetworkEntities != other.planTripNetworkEntities) return false
        if (planTripPublicTransportModes != other.planTripPublicTransportModes) return false
        if (preferBikePath != other.preferBikePath) return false
        if (selectedBikeMaxDistance != other.selectedBikeMaxDistance) return false
        if (selectedCarMaxDistance != other.selectedCarMaxDistance) return false
        if (selectedWalkMaxDistance != other.selectedWalkMaxDistance) return false
        if (selectedBikeMaxDistanceAsText != other.selectedBikeMaxDistanceAsText) return false
        if (selectedCarMaxDistanceAsText != other.selectedCarMaxDistanceAsText) return false
        if (selectedWalkMaxDistanceAsText != other.selectedWalkMaxDistanceAsText) return false
        if (allNetworkChecked != other.allNetworkChecked) return false
        if (isAccessibilityOnTransitChecked != other.isAccessibilityOnTransitChecked) return false
        if (preferPersonalBike != other.preferPersonalBike) return false
        if (fareProfile != other.fareProfile) return false
        if (availableProfileForSelection != other.availableProfileForSelection) return false
        if (networkListSelection != other.networkListSelection) return false
        // The last property's comparison is the result itself. Two models that differ only in
        // visualState reach this line and are equal, so == cannot detect a Loading to loaded
        // change on its own.
        return isSeveralNetworks == other.isSeveralNetworks
    }

    override fun hashCode(): Int {
        // Seeds the hash with the first property and folds each later one in as 31 * result +
        // hash. For example, a seed of 1 followed by a checked transit box (true hashes to 1231)
        // gives 31 * 1 + 1231 = 1262. Int arithmetic wraps silently on overflow, which is
        // acceptable for a hash.
        var result = travelModeTypes.hashCode()
        result = 31 * result + isTravelModeTransitChecked.hashCode()
        result = 31 * result + isTravelModeBikeChecked.hashCode()
        result = 31 * result + isTravelModeCarChecked.hashCode()
        // The fold order differs from the comparison order in equals. The contract only needs both
        // methods to cover the same set of properties, and they do.
        result = 31 * result + isTravelModeSchoolChecked.hashCode()
        result = 31 * result + isTravelModeCarpoolingChecked.hashCode()
        result = 31 * result + planTripModelAlgorithmType.hashCode()
        // Int properties are added directly, because an Int's hash is its own value.
        result = 31 * result + walkSpeedIdReference
        result = 31 * result + bikeSpeedIdReference
        result = 31 * result + bikeSpeed.hashCode()
        result = 31 * result + carParkIdReference
        result = 31 * result + bikeParkIdReference
        result = 31 * result + schoolLineType.hashCode()
        result = 31 * result + planTripNetworkEntities.hashCode()
        result = 31 * result + planTripPublicTransportModes.hashCode()
        result = 31 * result + preferBikePath.hashCode()
        result = 31 * result + selectedBikeMaxDistance
        result = 31 * result + selectedCarMaxDistance
        result = 31 * result + selectedWalkMaxDistance
        result = 31 * result + selectedBikeMaxDistanceAsText.hashCode()
        result = 31 * result + selectedCarMaxDistanceAsText.hashCode()
        result = 31 * result + selectedWalkMaxDistanceAsText.hashCode()
        result = 31 * result + allNetworkChecked.hashCode()
        result = 31 * result + isAccessibilityOnTransitChecked.hashCode()
        result = 31 * result + preferPersonalBike.hashCode()
        result = 31 * result + fareProfile.hashCode()
        result = 31 * result + availableProfileForSelection.hashCode()
        result = 31 * result + networkListSelection.hashCode()
        // visualState is deliberately not folded in, which keeps equal models with equal hashes
        // when only the visual state differs.
        result = 31 * result + isSeveralNetworks.hashCode()
        return result
    }
}
