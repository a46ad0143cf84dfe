/*
 * StationDetailModel is the immutable state of the station detail screen: the selected trip point,
 * its names and map marker, the loading, data or error state, the hour entries grouped by
 * direction and the selected pager page. Each default is chosen so that a no-argument instance is
 * a valid starting state. That state is Loading, with empty names, an empty direction map and
 * position 0.
 */
package fr.ixsator.product.presentation.model.station

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.StationHourEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.map.MapMarker
import fr.ixsator.product.presentation.model.map.StopMapMarker
import fr.ixsator.product.presentation.view.type.StationDetailFragmentState
import fr.ixsator.product.presentation.view.type.StationModelType

data class StationDetailModel(

  val stationTripPoint: TripPointEntity = TripPointEntity(),

  val stationDetailFragmentState: StationDetailFragmentState = StationDetailFragmentState.Loading,

  val stationName: String = EMPTY_STRING,

  val stationCityName: String = EMPTY_STRING,

  val isFavorite: Boolean = false,

  val stationDirectionMap: Map<StationModelType, List<StationHourEntity>> = mutableMapOf(),

  val stationMarker: MapMarker = StopMapMarker(),

  val viewPagerPosition: Int = FIRST_POSITION
) : ViewModel {

  /**
   * Compares all eight properties, so two models are equal only when every field matches.
   * stationDirectionMap is compared by its entries, not by the identity of the map.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The class check runs before the cast below, so comparing with null or with another type
    // returns false instead of throwing.
    if (javaClass != other?.javaClass) return false

    other as StationDetailModel

    if (stationTripPoint != other.stationTripPoint) return false
    if (stationDetailFragmentState != other.stationDetailFragmentState) return false
    if (stationName != other.stationName) return false
    if (stationCityName != other.stationCityName) return false
    if (isFavorite != other.isFavorite) return false
    if (stationDirectionMap != other.stationDirectionMap) return false
    if (stationMarker != other.stationMarker) return false
    return viewPagerPosition == other.viewPagerPosition
  }

  /**
   * Combines the same eight fields as equals, in the same order, with the usual multiplier of 31,
   * so models that are equal always get equal hash codes.
   */
  override fun hashCode(): Int {
    var result = stationTripPoint.hashCode()
    result = 31 * result + stationDetailFragmentState.hashCode()
    result = 31 * result + stationName.hashCode()
    result = 31 * result + stationCityName.hashCode()
    result = 31 * result + isFavorite.hashCode()
    result = 31 * result + stationDirectionMap.hashCode()
    result = 31 * result + stationMarker.hashCode()
    // The Int position is added as it is, because it is already its own hash.
    result = 31 * result + viewPagerPosition
    return result
  }

  /**
   * These constants feed the constructor defaults above: empty strings for both names and 0 for
   * the first pager page.
   */
  companion object Constant {
    private const val EMPTY_STRING = ""
    private const val FIRST_POSITION = 0
  }
}
