package fr.ixsator.product.presentation.model.stop

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.type.MapInfoWindowState

/**
 * Model to display on StopInfoWindow.
 * @param tripPointEntity hooked trip point
 * @param updatedWithHoursTripPointList list of trip points updated with their hours
 * @param state current state of the info window content
 */
data class StopInfoWindowModel(
        val tripPointEntity: TripPointEntity = TripPointEntity(),
        val updatedWithHoursTripPointList: MutableList<TripPointEntity> = arrayListOf(),
        val state: MapInfoWindowState = MapInfoWindowState.Loading
) : ViewModel {

    /**
     * Compares the same three properties as the generated data class equality. The list is
     * compared by content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StopInfoWindowModel

        if (tripPointEntity != other.tripPointEntity) return false
        if (updatedWithHoursTripPointList != other.updatedWithHoursTripPointList) return false
        if (state != other.state) return false

        return true
    }

    /**
     * The hash includes the mutable list, so changing the list after the model is stored in a
     * hashed collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = tripPointEntity.hashCode()
        result = 31 * result + updatedWithHoursTripPointList.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }
}
