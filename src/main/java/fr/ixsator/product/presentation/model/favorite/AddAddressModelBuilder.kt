/*
 * Holds the add-address screen state as one AddAddressViewModel, starting from the shared default
 * and replaced by a copy on each build call. The init methods set the add button label from the
 * context type's string resource. The address methods set the trip point entity, either mapped
 * from a domain TripPoint or taken as is. The chosen icon should be stored before
 * buildModelWithFavoriteName runs, since that call writes the icon's favorite type and the custom
 * name onto the entity. getTripPoint then maps that entity back to a domain trip point.
 */
package fr.ixsator.product.presentation.model.favorite

import android.content.Context

import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper
import fr.ixsator.product.presentation.view.type.FavoriteAddressContextType

import javax.inject.Inject

/**
 * builder for add address
 */
class AddAddressModelBuilder @Inject constructor(
    private val tripPointEntityMapper: TripPointEntityMapper,
    private val context: Context) {

    companion object {
        private val DEFAULT_MODEL = AddAddressViewModel()
    }

    private var currentModel = DEFAULT_MODEL

    /**
     * sets the custom name and the selected favorite type on the entity
     */
    private fun updateAddressEntityWithNameAndSpecificFavorite(entity: TripPointEntity,
                                                               name: String) = entity.apply {
        // apply changes the given entity in place rather than copying it, so every model holding
        // the same entity reference sees the new name and type.
        favorizableEntity.customName = name
        // Reads the icon stored by buildModelWithLastSelectedIcon, or STAR if no icon was chosen.
        favorizableEntity.specificFavoriteType = currentModel.selectedFavoriteType.specificFavoriteType
    }

    fun buildModelWithAddressSelected(addressTripPoint: TripPoint): AddAddressViewModel {
        val entity = tripPointEntityMapper.translateTripPointToAddressTripPointEntity(addressTripPoint)
        currentModel = currentModel.copy( tripPointEntity = entity)
        return currentModel
    }

    fun buildModelWithAddressSelectedFromSearch(addressEntity: TripPointEntity): AddAddressViewModel {
        currentModel = currentModel.copy(tripPointEntity = addressEntity)
        return currentModel
    }

    /**
     * Returns nothing, so callers see this update only through a later build call or getTripPoint.
     */
    fun buildModelWithFavoriteName(nameAddress: String) {
        currentModel = currentModel.copy(tripPointEntity = updateAddressEntityWithNameAndSpecificFavorite(currentModel.tripPointEntity, nameAddress))
    }

    fun buildModelWithLastSelectedIcon(specificFavoriteDrawableType: SpecificFavoriteDrawableType): AddAddressViewModel {
        currentModel = currentModel.copy(selectedFavoriteType = specificFavoriteDrawableType)
        return currentModel
    }

    fun getTripPoint(): TripPoint = tripPointEntityMapper.tripPointEntityToFavoriteTripPoint(currentModel.tripPointEntity)

    /**
     * Sets the address and the label in one copy, so the returned model already shows both.
     */
    fun initEditModel(addressEntity: TripPointEntity, contextType: FavoriteAddressContextType): AddAddressViewModel {
        currentModel = currentModel.copy(tripPointEntity = addressEntity,
                addButtonLabel = context.getString(contextType.addButtonLabelRes))
        return currentModel
    }

    fun initModel(contextType: FavoriteAddressContextType): AddAddressViewModel {
        currentModel = currentModel.copy(addButtonLabel = context.getString(contextType.addButtonLabelRes))
        return currentModel
    }


}
