/*
 * Keeps the trip planner's option model in memory, seeded from the plan-trip preferences when the
 * builder is created, and hands back the new model after most changes. Setters for a single value
 * store the preference and copy only the changed fields into the model. Changes that move derived
 * fields (the travel modes, the transit modes and the networks) store first and then rebuild the
 * whole model through buildFromPreferences. A rebuild takes the algorithm and the fare profile
 * fields from the model it replaces, because the preferences do not hold them. The fare profile
 * methods change only the in-memory model and never write a preference.
 */
package fr.ixsator.product.presentation.model.plantrip

import android.content.Context
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreferenceType
import fr.ixsator.product.domain.model.WebPartnerNetwork
import fr.ixsator.product.domain.model.fareprofile.FareProfile
import fr.ixsator.product.domain.repository.NetworksRepository
import fr.ixsator.product.domain.type.SchoolLineType
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.domain.type.TravelModeType
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.PlanTripNetworkEntity
import fr.ixsator.product.presentation.model.entity.SelectionFareProfileEntity
import fr.ixsator.product.presentation.model.entity.SelectionNetworkEntity
import fr.ixsator.product.presentation.model.type.VisualState
import fr.ixsator.product.presentation.view.type.TransportModeDrawableType
import javax.inject.Inject

/**
 * Holds the options of the default trip planner. Every option change is written to the plan-trip
 * preferences first, then copied into the current model, so the next search reads the same values.
 */
class DefaultPlanTripOptionModelBuilder @Inject constructor(
    private val planTripPreference: PlanTripPreference,
    private val networksRepository: NetworksRepository,
    private val unitProvider: UnitProvider,
    private val context: Context
) {

    companion object {
        /** The public transport modes the options screen lets the user toggle, in display order. */
        private val PUBLIC_TRANSPORT_MODES = listOf(
            TransportModeType.BUS, TransportModeType.METRO, TransportModeType.TRAM, TransportModeType.TRAIN, TransportModeType.BOAT
        )
    }

    /**
     * Built while the builder is constructed, with no previous model, so the first model has the
     * FASTEST algorithm, fare profile id 1 with an empty name, empty profile and network-selection
     * lists, and isSeveralNetworks false.
     */
    private var currentModel: DefaultPlanTripOptionModel = buildFromPreferences()

    /**
     * Returns the held instance without reading the preferences again; values stored by other code
     * show up only after one of the rebuilding methods runs.
     */
    fun getCurrentModel(): DefaultPlanTripOptionModel = currentModel

    /**
     * The cast is unchecked: a stored value that is not a Set gives null from as?, and a missing
     * or non-set value then becomes an empty set, which leaves every matching option unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun stringSet(key: PlanTripPreferenceType): Set<String> =
        (planTripPreference.get(key, Set::class.java) as? Set<String>).orEmpty()

    /**
     * Asks for the boxed Integer class rather than the primitive int class; the non-null cast
     * throws when the preference gives back null, so every key read through here needs a stored or
     * default value.
     */
    private fun int(key: PlanTripPreferenceType): Int =
        planTripPreference.get(key, Int::class.javaObjectType) as Int

    /**
     * Same rule as int: the boxed Boolean class is asked for, and a null value makes the cast
     * throw.
     */
    private fun boolean(key: PlanTripPreferenceType): Boolean =
        planTripPreference.get(key, Boolean::class.javaObjectType) as Boolean

    /** Networks are the stored ones; with the "all networks" flag set every network counts as checked. */
    private fun networkEntities(allNetworks: Boolean, selectedIds: Set<String>): List<PlanTripNetworkEntity> =
        networksRepository.allNetworks.map {
            // The stored set holds ids as strings, so a network with id 12 is checked when the set
            // contains "12"; with allNetworks true every network is checked whatever the set
            // holds.
            PlanTripNetworkEntity(it.networkName, it.networkId, null, allNetworks || selectedIds.contains(it.networkId.toString()))
        }

    /** previous carries what the preferences do not hold: the algorithm and the fare profile part. */
    private fun buildFromPreferences(previous: DefaultPlanTripOptionModel? = null): DefaultPlanTripOptionModel {
        val travelModeCodes = stringSet(PlanTripPreferenceType.TRAVEL_MODE)
        // The order comes from TravelModeType.getAll(), not from the stored set, and a stored code
        // that matches no type is dropped.
        val travelModes = TravelModeType.getAll().filter { travelModeCodes.contains(it.code) }
        // These codes are matched against each public mode's apiName when the transit items are
        // built below.
        val transportModeCodes = stringSet(PlanTripPreferenceType.TRANSPORT_MODE)
        val allNetworks = boolean(PlanTripPreferenceType.TRANSIT_PROVIDER_ALL)
        val networks = networkEntities(allNetworks, stringSet(PlanTripPreferenceType.TRANSIT_PROVIDER))
        val bikeMaxDistance = int(PlanTripPreferenceType.BIKE_MAX_DISTANCE)
        val carMaxDistance = int(PlanTripPreferenceType.CAR_MAX_DISTANCE)
        val walkMaxDistance = int(PlanTripPreferenceType.WALKING_MAX_DISTANCE)
        // Read once because it feeds both the stored id reference and the BikeSpeedModelType
        // looked up from it.
        val bikeSpeedId = int(PlanTripPreferenceType.BIKE_SPEED)
        // visualState is always Result here, so any rebuild ends a Loading or Error state left by
        // the fare profile methods; schoolLineType follows the SCHOOL travel mode, giving
        // SCHOOL_LINES_ONLY when it is checked and ALL_LINES otherwise.
        return DefaultPlanTripOptionModel(
            travelModeTypes = travelModes,
            isTravelModeTransitChecked = travelModes.contains(TravelModeType.PUBLIC_TRANSPORT),
            isTravelModeBikeChecked = travelModes.contains(TravelModeType.BIKE),
            isTravelModeCarChecked = travelModes.contains(TravelModeType.CAR),
            isTravelModeCarpoolingChecked = travelModes.contains(TravelModeType.CARPOOLING),
            isTravelModeSchoolChecked = travelModes.contains(TravelModeType.SCHOOL),
            planTripModelAlgorithmType = previous?.planTripModelAlgorithmType ?: PlanTripModelAlgorithmType.FASTEST,
            walkSpeedIdReference = int(PlanTripPreferenceType.WALKING_SPEED),
            bikeSpeedIdReference = bikeSpeedId,
            bikeSpeed = BikeSpeedModelType.fromId(bikeSpeedId),
            carParkIdReference = int(PlanTripPreferenceType.CAR_PARK_MODE),
            bikeParkIdReference = int(PlanTripPreferenceType.BIKE_PARK_MODE),
            schoolLineType = if (travelModes.contains(TravelModeType.SCHOOL)) SchoolLineType.SCHOOL_LINES_ONLY else SchoolLineType.ALL_LINES,
            planTripNetworkEntities = networks,
            planTripPublicTransportModes = PUBLIC_TRANSPORT_MODES.map {
                // One item per entry of PUBLIC_TRANSPORT_MODES, in that order, checked when the
                // stored transport codes hold that mode's apiName.
                PublicTransitTripOptionItemModel(
                    transportModeCodes.contains(it.apiName),
                    TransportModeDrawableType.fromTransportModeType(it)
                )
            },
            preferBikePath = boolean(PlanTripPreferenceType.PREFER_BIKE_ON_NETWORK),
            preferPersonalBike = boolean(PlanTripPreferenceType.PREFER_PERSONAL_BIKE),
            selectedBikeMaxDistance = bikeMaxDistance,
            selectedCarMaxDistance = carMaxDistance,
            selectedWalkMaxDistance = walkMaxDistance,
            selectedBikeMaxDistanceAsText = unitProvider.formatDistance(bikeMaxDistance),
            selectedCarMaxDistanceAsText = unitProvider.formatDistance(carMaxDistance),
            selectedWalkMaxDistanceAsText = unitProvider.formatDistance(walkMaxDistance),
            allNetworkChecked = allNetworks,
            isAccessibilityOnTransitChecked = boolean(PlanTripPreferenceType.USE_TRANSIT_WITH_ACCESSIBILITY),
            fareProfile = previous?.fareProfile ?: SelectionFareProfileEntity(id = 1, name = "", selected = true),
            availableProfileForSelection = previous?.availableProfileForSelection.orEmpty(),
            networkListSelection = previous?.networkListSelection.orEmpty(),
            isSeveralNetworks = previous?.isSeveralNetworks ?: false,
            visualState = VisualState.Result
        )
    }

    /**
     * Rereads every stored option while keeping the algorithm and fare profile fields of the
     * current model.
     */
    fun buildInitialModel(): DefaultPlanTripOptionModel {
        currentModel = buildFromPreferences(currentModel)
        return currentModel
    }

    fun resetOptions(): DefaultPlanTripOptionModel {
        // The rebuild below reads the preferences after this clear; the algorithm is then forced
        // back to FASTEST, since passing the current model would otherwise carry the old one over.
        planTripPreference.clearAll()
        // The fare profile is the user's, not an option: it stays.
        currentModel = buildFromPreferences(currentModel).copy(planTripModelAlgorithmType = PlanTripModelAlgorithmType.FASTEST)
        return currentModel
    }

    /**
     * Only the speed id is stored and copied; no text is derived for it.
     */
    fun updateWalkingSpeedModel(walkingSpeed: Int) {
        planTripPreference.put(PlanTripPreferenceType.WALKING_SPEED, walkingSpeed)
        currentModel = currentModel.copy(walkSpeedIdReference = walkingSpeed)
    }

    /**
     * The distance and its formatted text are set together so the label always matches the stored
     * value.
     */
    fun updateWalkDistanceChangedModel(walkDistance: Int) {
        planTripPreference.put(PlanTripPreferenceType.WALKING_MAX_DISTANCE, walkDistance)
        currentModel = currentModel.copy(
            selectedWalkMaxDistance = walkDistance,
            selectedWalkMaxDistanceAsText = unitProvider.formatDistance(walkDistance)
        )
    }

    fun updateBikeDistanceChangedModel(bikeDistance: Int) {
        planTripPreference.put(PlanTripPreferenceType.BIKE_MAX_DISTANCE, bikeDistance)
        currentModel = currentModel.copy(
            selectedBikeMaxDistance = bikeDistance,
            selectedBikeMaxDistanceAsText = unitProvider.formatDistance(bikeDistance)
        )
    }

    fun updateCarDistanceChangedModel(carDistance: Int) {
        planTripPreference.put(PlanTripPreferenceType.CAR_MAX_DISTANCE, carDistance)
        currentModel = currentModel.copy(
            selectedCarMaxDistance = carDistance,
            selectedCarMaxDistanceAsText = unitProvider.formatDistance(carDistance)
        )
    }

    /**
     * The enum's id is what gets stored and kept as the reference, not the enum itself.
     */
    fun updateParkBikeMode(bikeParkMode: BikeParkModelType) {
        planTripPreference.put(PlanTripPreferenceType.BIKE_PARK_MODE, bikeParkMode.id)
        currentModel = currentModel.copy(bikeParkIdReference = bikeParkMode.id)
    }

    /**
     * The position is stored and kept as the car park id as it is, with no lookup in between.
     */
    fun buildOnParkCarModeSelectedModel(carParkModePosition: Int): DefaultPlanTripOptionModel {
        planTripPreference.put(PlanTripPreferenceType.CAR_PARK_MODE, carParkModePosition)
        currentModel = currentModel.copy(carParkIdReference = carParkModePosition)
        return currentModel
    }

    fun buildOnTravelTypeChangedModel(travelType: TravelModeType, isEnable: Boolean): DefaultPlanTripOptionModel {
        // Removing travelType first and adding it back only when enabled keeps each mode at most
        // once; for example [BIKE, CAR] with CAR switched off gives [BIKE], and switching
        // PUBLIC_TRANSPORT on gives [BIKE, CAR, PUBLIC_TRANSPORT].
        val travelModes = currentModel.travelModeTypes.filter { it != travelType } + if (isEnable) listOf(travelType) else emptyList()
        planTripPreference.put(PlanTripPreferenceType.TRAVEL_MODE, travelModes.map { it.code }.toHashSet())
        // A rebuild rather than a copy, because the five checked flags and schoolLineType all
        // derive from the travel mode list.
        currentModel = buildFromPreferences(currentModel)
        return currentModel
    }

    /** The adapter has already stored the selected modes; the model is read back from the preferences. */
    fun buildOnPublicTransitModesChanged(publicTransitModesCode: Int): DefaultPlanTripOptionModel {
        currentModel = buildFromPreferences(currentModel)
        return currentModel
    }

    fun buildOnAllPublicTransitChanged(isAllPublicTransit: Boolean): DefaultPlanTripOptionModel {
        // On stores every listed mode's apiName, so all five items come back checked; off stores
        // an empty set, so none do.
        val codes = if (isAllPublicTransit) PUBLIC_TRANSPORT_MODES.map { it.apiName }.toHashSet() else HashSet()
        planTripPreference.put(PlanTripPreferenceType.TRANSPORT_MODE, codes)
        currentModel = buildFromPreferences(currentModel)
        return currentModel
    }

    /**
     * Stored then copied like the other switches; this one and the two below also return the new
     * model.
     */
    fun buildOnPersonalBikeSwitchedModel(isStrictBike: Boolean): DefaultPlanTripOptionModel {
        planTripPreference.put(PlanTripPreferenceType.PREFER_PERSONAL_BIKE, isStrictBike)
        currentModel = currentModel.copy(preferPersonalBike = isStrictBike)
        return currentModel
    }

    fun buildOnBikePathSwitchedModel(isBikePathEnabled: Boolean): DefaultPlanTripOptionModel {
        planTripPreference.put(PlanTripPreferenceType.PREFER_BIKE_ON_NETWORK, isBikePathEnabled)
        currentModel = currentModel.copy(preferBikePath = isBikePathEnabled)
        return currentModel
    }

    fun buildOnAccessibilitySwitchedModel(isAccessibleMode: Boolean): DefaultPlanTripOptionModel {
        planTripPreference.put(PlanTripPreferenceType.USE_TRANSIT_WITH_ACCESSIBILITY, isAccessibleMode)
        currentModel = currentModel.copy(isAccessibilityOnTransitChecked = isAccessibleMode)
        return currentModel
    }

    /** The algorithm has no stored preference: it lasts as long as this builder. */
    fun buildAlgorithmTripClickedModel(algorithmType: PlanTripModelAlgorithmType): DefaultPlanTripOptionModel {
        currentModel = currentModel.copy(planTripModelAlgorithmType = algorithmType)
        return currentModel
    }

    /** The network adapter has already stored the checked networks; the model is read back from the preferences. */
    fun buildOnNetworkChangedModel(): DefaultPlanTripOptionModel {
        currentModel = buildFromPreferences(currentModel)
        return currentModel
    }

    fun initModelWithFareProfile(
        fareProfilesOptions: List<SelectionFareProfileEntity>,
        selectedFareProfile: String?,
        fareProfilePosition: Int?,
        fareProfileListLoaded: Set<String>?,
        isFareProfileEnabled: Boolean?
    ): DefaultPlanTripOptionModel {
        // The fallbacks, id 1 and empty name, are those of the first model.
        val fareProfile = SelectionFareProfileEntity(id = fareProfilePosition ?: 1, name = selectedFareProfile ?: "", selected = true)
        // One entry per web partner, checked when fareProfileListLoaded holds its id as a string;
        // a null set leaves every entry unchecked.
        val networkSelection = networksRepository.allWebPartners.map {
            SelectionNetworkEntity(it.id, it.fullName, fareProfileListLoaded?.contains(it.id.toString()) ?: false)
        }
        // isSeveralNetworks is carried over unchanged; Loading is set only when
        // isFareProfileEnabled is exactly true, so null and false both give Result.
        currentModel = currentModel.copy(
            fareProfile = fareProfile,
            availableProfileForSelection = fareProfilesOptions.toMutableList(),
            networkListSelection = networkSelection,
            isSeveralNetworks = currentModel.isSeveralNetworks,
            visualState = if (isFareProfileEnabled == true) VisualState.Loading else VisualState.Result
        )
        return currentModel
    }

    /**
     * Returns nothing; the caller reads the result through getCurrentModel.
     */
    fun buildModelWithIsSeveralNetworks(isSeveralNetworks: Boolean) {
        currentModel = currentModel.copy(isSeveralNetworks = isSeveralNetworks)
    }

    /**
     * toMutableList copies the list, so later changes to the caller's list do not reach the model,
     * though the entities themselves are shared.
     */
    fun buildModelWithSelectedNetworks(selectedNetworks: List<SelectionNetworkEntity>) {
        currentModel = currentModel.copy(networkListSelection = selectedNetworks.toMutableList())
    }

    fun buildModelWithSelectedProfile(selectedProfile: SelectionFareProfileEntity): DefaultPlanTripOptionModel {
        // Marks the caller's own entity as selected, then stores that same object as the fare
        // profile.
        selectedProfile.selected = true
        currentModel = currentModel.copy(fareProfile = selectedProfile)
        return currentModel
    }

    /** The profile's error is shown by the screen; the options themselves stay usable. */
    fun buildModelWithUserProfileError(error: GenericErrorElement): DefaultPlanTripOptionModel {
        // Only the state changes; the options and the fare profile stay as they were.
        currentModel = currentModel.copy(visualState = VisualState.Error(error))
        return currentModel
    }

    /** A user with no profile keeps the default one. */
    fun buildModelWithUserProfileEmpty(error: GenericErrorElement): DefaultPlanTripOptionModel {
        // Puts the state back to Result, ending any Loading, and leaves the current fare profile
        // in place.
        currentModel = currentModel.copy(visualState = VisualState.Result)
        return currentModel
    }

    fun buildModelWithUserProfileInfos(
        profileList: List<FareProfile>,
        keyName: String,
        displayName: String,
        chosenNetworks: List<*>
    ): DefaultPlanTripOptionModel {
        // Falls back to id 0 when no profile matches keyName.
        val serverId = profileList.firstOrNull { it.keyName == keyName }?.serverId ?: 0
        // Entries that are not WebPartnerNetwork are ignored, so only their ids can check a
        // partner below.
        val chosenIds = chosenNetworks.filterIsInstance<WebPartnerNetwork>().map { it.id }
        val networkSelection = networksRepository.allWebPartners.map {
            SelectionNetworkEntity(it.id, it.fullName, chosenIds.contains(it.id))
        }
        // Also ends the Loading state set by initModelWithFareProfile; the list of selectable
        // profiles is left as it was.
        currentModel = currentModel.copy(
            fareProfile = SelectionFareProfileEntity(id = serverId, name = displayName, selected = true),
            networkListSelection = networkSelection,
            visualState = VisualState.Result
        )
        return currentModel
    }
}
