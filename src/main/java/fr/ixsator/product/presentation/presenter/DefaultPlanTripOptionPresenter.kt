/*
 * Presenter for the trip-planning options screen, sitting between an attached view and a model
 * builder that holds the current options model. Most user actions are forwarded to the builder,
 * and the rebuilt model is pushed to the view; a few only change builder state and leave the view
 * as it is. Fare profile and network choices are sent to the server through use cases launched as
 * coroutines. Their results either refresh the view or become error elements shown on it. Nothing
 * reaches the view until attachView has been called.
 */
package fr.ixsator.product.presentation.presenter

import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.preferences.UserFareProfilePreferences
import fr.ixsator.product.domain.model.fareprofile.FareProfile
import fr.ixsator.product.domain.repository.FareProfilesRepository
import fr.ixsator.product.domain.type.TravelModeType
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.infrastructure.resources.FareProfileTranslationProvider
import fr.ixsator.product.presentation.infrastructure.resources.FareProfileType
import fr.ixsator.product.presentation.model.entity.SelectionFareProfileEntity
import fr.ixsator.product.presentation.model.entity.SelectionNetworkEntity
import fr.ixsator.product.presentation.model.plantrip.BikeParkModelType
import fr.ixsator.product.presentation.model.plantrip.DefaultPlanTripOptionModelBuilder
import fr.ixsator.product.presentation.model.plantrip.PlanTripModelAlgorithmType
import fr.ixsator.product.presentation.view.DefaultPlanTripOptionView

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

class DefaultPlanTripOptionPresenter @Inject constructor(
    private val modelBuilder: DefaultPlanTripOptionModelBuilder,
    private val errorElementProvider: ErrorElementProvider,
    private val preferences: UserFareProfilePreferences,
    private val fareProfilesRepository: FareProfilesRepository,
    private val fareProfileTranslationProvider: FareProfileTranslationProvider,
    private val useCaseFactory: UseCaseFactory
) : CoroutineScope {

    /**
     * Stays null until attachView is called. Every view call uses a safe call, so updates made
     * before attaching are silently dropped.
     */
    private var view: DefaultPlanTripOptionView? = null

    /**
     * Dispatches on Main, so the code inside each launch block, including the view calls in the
     * fold callbacks, runs on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Read once, when the presenter is constructed. filterIsInstance keeps only FareProfile
     * elements, so nulls and any other types are dropped.
     */
    val fareProfiles = fareProfilesRepository.getAllFareProfiles().filterIsInstance<FareProfile>()

    fun attachView(view: DefaultPlanTripOptionView) {
        this.view = view
    }

    fun onStart() {
    }

    fun onStop() {
    }

    /**
     * toMutableList copies the list but not its entries, so setting selected also changes the
     * model's own entries. For example, with profiles [A, B, C] and model profile B, index is 1,
     * so slot 1 is replaced by the model's B and flagged. If no name matches, the first entry is
     * flagged instead.
     */
    fun updateFareProfileSelection() {
        // The emptiness check keeps first() from throwing. With an empty list nothing is shown at
        // all.
        if (getModel().availableProfileForSelection.isNotEmpty()) {
            val listProfile = getModel().availableProfileForSelection.toMutableList()
            val index =
                listProfile.indexOfFirst { fareProfile -> fareProfile.name == getModel().fareProfile.name }
            when (index) {
                -1 -> {
                    listProfile.first().selected = true
                }
                else -> {
                    listProfile[index] = getModel().fareProfile
                    listProfile[index].selected = true
                }
            }
            view?.showFareProfiles(listProfile)
        }
    }

    fun showNetworkList() {
        view?.showAlternativeTrips(getModel().networkListSelection)
    }

    /**
     * Only the builder's state changes here. Unlike the on-handlers, the view is not sent a new
     * model.
     */
    fun updateWalkingSpeed(walkingSpeed: Int) {
        modelBuilder.updateWalkingSpeedModel(walkingSpeed)
    }

    fun updateWalkDistance(walkDistance: Int) {
        modelBuilder.updateWalkDistanceChangedModel(walkDistance)
    }

    fun resetOptions() {
        view?.updateModel(modelBuilder.resetOptions())
    }

    fun onTravelTypeChanged(travelType: TravelModeType, isEnable: Boolean) {
        view?.updateModel(modelBuilder.buildOnTravelTypeChangedModel(travelType, isEnable))
    }

    fun onPublicTransitModesChanged(publicTransitModesCode: Int) {
        view?.updateModel(modelBuilder.buildOnPublicTransitModesChanged(publicTransitModesCode = publicTransitModesCode))
    }

    fun onPersonalBikeSwitched(isStrictBike: Boolean) {
        view?.updateModel(modelBuilder.buildOnPersonalBikeSwitchedModel(isStrictBike))
    }

    fun updateParkBikeMode(bikeParkMode: BikeParkModelType) {
        modelBuilder.updateParkBikeMode(bikeParkMode)
    }

    fun onNetworkChanged() {
        view?.updateModel(modelBuilder.buildOnNetworkChangedModel())
    }

    /**
     * The built model is not passed to the view, so the view is not refreshed here.
     */
    fun onParkCarModeSelected(carParkModePosition: Int) {
        modelBuilder.buildOnParkCarModeSelectedModel(carParkModePosition)
    }

    fun onBikePathSwitched(isBikePathEnabled: Boolean) {
        view?.updateModel(modelBuilder.buildOnBikePathSwitchedModel(isBikePathEnabled))
    }

    fun onAlgorithmTripClicked(algorithmType: PlanTripModelAlgorithmType) {
        view?.updateModel(modelBuilder.buildAlgorithmTripClickedModel(algorithmType))
    }

    fun updateBikeDistance(bikeDistance: Int) {
        modelBuilder.updateBikeDistanceChangedModel(bikeDistance = bikeDistance)
    }

    fun onAccessibilitySwitched(isAccessibleMode: Boolean) {
        view?.updateModel(modelBuilder.buildOnAccessibilitySwitchedModel(isAccessibleMode))
    }

    fun updateCarDistance(carDistance: Int) {
        modelBuilder.updateCarDistanceChangedModel(carDistance = carDistance)
    }

    fun onAllPublicTransitChanged(isAllPublicTransit: Boolean) {
        view?.updateModel(modelBuilder.buildOnAllPublicTransitChanged(isAllPublicTransit))
    }

    /**
     * Reads the builder's current model on each call, so callers see changes made by earlier
     * builder calls.
     */
    fun getModel() = modelBuilder.getCurrentModel()

    /**
     * The isFareProfileEnabled argument only decides whether fare data is merged in. The enabled
     * flag stored in the model comes from preferences instead.
     */
    fun displayInitialModel(isFareProfileEnabled: Boolean) {
        var initialModel = modelBuilder.buildInitialModel()
        if (isFareProfileEnabled) {
            val fareProfileElement: List<SelectionFareProfileEntity> = fareProfiles.map { fareProfile ->
                SelectionFareProfileEntity(
                    id = fareProfile.serverId,
                    name = this.fareProfileTranslationProvider.translate(
                        fareProfile.keyName
                    )
                )
            }

            // The stored fareProfileId is compared against keyName, so it holds a key name rather
            // than a server id. For example, a stored "X" that matches a profile with keyName "X"
            // and serverId 7 gives position 7. An unmatched key gives -1, and with no stored id
            // both the selected name and the position are null.
            initialModel = modelBuilder.initModelWithFareProfile(
                fareProfilesOptions = fareProfileElement,
                selectedFareProfile = preferences.fareProfileId
                    ?.let { fareProfileTranslationProvider.translate(it) },
                fareProfilePosition = preferences.fareProfileId?.let { fareProfileKeyName ->
                    fareProfiles.firstOrNull { fareProfile -> fareProfile.keyName == fareProfileKeyName }?.serverId
                        ?: -1
                },
                fareProfileListLoaded = preferences.fareProfiles,
                isFareProfileEnabled = preferences.fareProfileEnabled,
            )
        }

        view?.updateModel(initialModel)
    }

    /**
     * Takes a snapshot of the model before launching. On success, that same snapshot is pushed to
     * the view; on failure, the status code is turned into an error element and shown.
     */
    fun syncProfileWithServer() {
        val model = getModel()
        val simulationRepositoryKey =
            FareProfileType.translate(model.fareProfile.id)
        coroutineContext + launch {
            // Only networks flagged as selected have their ids sent to the server.
            val hasSelectedNetworks = model.networkListSelection.filter {
                it.selected
            }
            val selectedNetworkIdList = hasSelectedNetworks.map {
                it.id
            }
            useCaseFactory.setFareProfile(
                simulationRepositoryKey.ifBlank { model.fareProfile.name },
                selectedNetworkIdList.toMutableList()
            ).runWithDispatcher()
                .foldSuspend(
                    ifLeft = {
                        view?.showError(errorElementProvider.toErrorElement(it.statusCodeType))
                    },
                    ifRight = {
                        view?.updateModel(model)
                    })
        }
    }

    /**
     * Clears the flag on the model's own entry, then syncs. An unknown id changes nothing and
     * triggers no sync.
     */
    fun deselectNetwork(networkId: Int) {
        val deselectNetwork = getModel().networkListSelection.firstOrNull { networkSelectionEntity ->
            networkSelectionEntity.id == networkId }
        deselectNetwork?.let {
            deselectNetwork.selected = false
            syncProfileWithServer()
        }
    }

    /**
     * The builder applies the new selection first, so the sync that follows reads the updated
     * network list.
     */
    fun selectNetworks(selectedNetworks: List<SelectionNetworkEntity>) {
        modelBuilder.buildModelWithSelectedNetworks(selectedNetworks)
        syncProfileWithServer()
    }

    fun selectFareProfile(selectedProfile: SelectionFareProfileEntity) {
        // Clears every selected flag before the builder marks the new profile, so an earlier
        // choice does not stay flagged.
        getModel().availableProfileForSelection.forEach { it.selected = false }
        modelBuilder.buildModelWithSelectedProfile(selectedProfile)
        syncProfileWithServer()
    }

    /**
     * The builder is updated only after the server accepts the value. The view is not refreshed in
     * either case.
     */
    fun updateSeveralNetworksOption(isSeveralNetworks: Boolean) {
        coroutineContext + launch {
            useCaseFactory.saveProfile(isSeveralNetworks)
                .runWithDispatcher().foldSuspend(ifLeft = {
                    view?.showError(
                        errorElementProvider.toErrorElement(
                            statusCodeType = it.statusCodeType
                        )
                    )
                }, {
                    modelBuilder.buildModelWithIsSeveralNetworks(isSeveralNetworks)
                })
        }
    }

    /**
     * Starts two independent coroutines whose completion order is not fixed, so each one updates
     * the builder or the view on its own.
     */
    fun launchFareProfilesUseCases() {
        coroutineContext + launch {
            useCaseFactory.getIsSeveralNetworks().runWithDispatcher().foldSuspend(ifLeft = {
                if (it.statusCodeType != StatusCodeType.NO_SOLUTION) {
                    view?.showError(
                        errorElementProvider.toErrorElement(
                            statusCodeType = it.statusCodeType
                        )
                    )
                }
            }, { isSeveralNetworks ->
                modelBuilder.buildModelWithIsSeveralNetworks(isSeveralNetworks.isSeveralNetworks)
            })
        }
        coroutineContext + launch {
            // Results reach the view through bindOptions rather than updateModel. A NO_SOLUTION
            // status builds an empty-profile model; any other failure builds an error model. Both
            // carry the error element.
            useCaseFactory.getFareProfile().runWithDispatcher().foldSuspend(ifLeft = {
                val error =
                    errorElementProvider.toErrorElement(statusCodeType = it.statusCodeType)
                if (it.statusCodeType != StatusCodeType.NO_SOLUTION) {
                    view?.bindOptions(modelBuilder.buildModelWithUserProfileError(error))
                } else {
                    view?.bindOptions(
                        modelBuilder.buildModelWithUserProfileEmpty(
                            error
                        )
                    )
                }
            }, { getFareProfileAnswer ->
                view?.bindOptions(
                    modelBuilder.buildModelWithUserProfileInfos(
                        fareProfiles,
                        getFareProfileAnswer.keyName, fareProfileTranslationProvider.translate(
                            getFareProfileAnswer.keyName
                        ), getFareProfileAnswer.chosenNetworks
                    )
                )
            })
        }
    }

}
