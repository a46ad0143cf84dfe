/*
 * Produces successive booking detail models for the screen, each by copying the one kept in
 * currentModel and changing some fields. The state-only builders swap just the state and leave
 * booking data as it was, while the two data builders replace the booking and reformat both dates.
 * Every call overwrites currentModel, so the order of calls decides what carries over.
 */
package fr.ixsator.product.presentation.model.carSharing

import android.content.Context
import fr.ixsator.product.R
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.carsharing.CarSharingBooking
import fr.ixsator.product.presentation.model.entity.CarSharingBookingEntity
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.mapper.CarSharingEntityMapper
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper
import java.util.Date
import javax.inject.Inject

class CarSharingBookingDetailModelBuilder @Inject constructor(
  private val context: Context,
  private val carSharingEntityMapper: CarSharingEntityMapper,
  private val dateTimeManager: DateTimeManager,
  private val mapMarkerMapper: MapMarkerMapper)
{
  /**
   * Starts as an empty model in the Loading state and is changed only by the build functions
   * below.
   */
  var currentModel: CarSharingBookingDetailModel =
    DEFAULT_MODEL
    private set

  /**
   * Fills the localized date template with the weekday string, then the year string, from
   * DateTimeManager.
   */
  private fun formattedDate(date: Date): String =
    String.format(context.getString(R.string.car_sharing_booking_detail_date_template),
                  dateTimeManager.formatWeekday(date),
                  dateTimeManager.formatYear(date))

  fun buildErrorModel(errorElement: GenericErrorElement): CarSharingBookingDetailModel
  {
    currentModel = currentModel.copy(state = CarSharingBookingDetailState.Error(errorElement))
    return currentModel
  }

  fun buildInitialModel(carSharingBookingEntity: CarSharingBookingEntity): CarSharingBookingDetailModel
  {
    // Keeps the existing map markers, unlike buildModelWithBookingDataUpdated, which rebuilds them
    // from the offer.
    currentModel = currentModel.copy(bookingEntity = carSharingBookingEntity,
                                     formattedStartDate = formattedDate(carSharingBookingEntity.startDate),
                                     formattedEndDate = formattedDate(carSharingBookingEntity.endDate),
                                     state = CarSharingBookingDetailState.Data)
    return currentModel
  }

  fun buildLoadingModel(): CarSharingBookingDetailModel
  {
    currentModel = currentModel.copy(state = CarSharingBookingDetailState.Loading)
    return currentModel
  }

  fun buildModelWithBookingDataUpdated(carSharingBooking: CarSharingBooking): CarSharingBookingDetailModel
  {
    // Maps the domain booking to an entity first, so both dates and the single vehicle marker come
    // from the same entity.
    val entity = carSharingEntityMapper.mapBookingAsBookingEntity(carSharingBooking)
    currentModel = currentModel.copy(bookingEntity = entity,
                                     formattedStartDate = formattedDate(entity.startDate),
                                     formattedEndDate = formattedDate(entity.endDate),
                                     mapMarkerList = listOf(mapMarkerMapper.translateToCarSharingVehicleMapMarker(entity.carSharingOfferEntity)),
                                     state = CarSharingBookingDetailState.Data)
    return currentModel

  }

  fun buildModelWithOpenDoorProgress(): CarSharingBookingDetailModel
  {
    currentModel = currentModel.copy(state = CarSharingBookingDetailState.LoadingOpenDoors)


    return currentModel
  }

  /**
   * Returns to Data after door opening progress, so the booking fields reappear unchanged.
   */
  fun buildNoProgressModel(): CarSharingBookingDetailModel
  {
    currentModel = currentModel.copy(state = CarSharingBookingDetailState.Data)

    return currentModel
  }

  companion object Factory
  {
    private val DEFAULT_MODEL = CarSharingBookingDetailModel()
  }
}
