/*
 * Maps each asynchronous trip step to a section type that carries the icon, label and transport
 * mode used to display it. forStep is the entry point: it switches on the step's type and returns
 * either a shared object, for steps whose display never varies, or a data class instance built
 * from the step's line, main point category or wait details. Any property a subtype does not pass
 * falls back to the constructor defaults: the default thumbnail, the public transport label and
 * UNKNOWN mode.
 */
package fr.ixsator.product.presentation.view.custom.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import fr.ixsator.product.R
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncTripDetailStep
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncTripStepType
import fr.ixsator.product.domain.type.TransportModeType

/**
 * Type used to display a title and an icon for a trip detail section
 */
sealed class TripDetailSectionType(
    @DrawableRes val iconRes: Int = R.drawable.ic_tc_thumbnail_default,
    @StringRes val labelRes: Int = R.string.journey_step_pt,
    open val transportModeType: TransportModeType = TransportModeType.UNKNOWN
) {
    companion object {

        /**
         * Each step type gets its own branch. PT keeps the line's transport mode, and PARK_CAR
         * derives its car type from the main point's category id. WAIT counts the vehicle as
         * arrived only when the duration text equals exactly "< 1 min": "< 1 min" gives true, "2
         * min" gives false.
         */
        fun forStep(step: AsyncTripDetailStep): TripDetailSectionType =
            when (step.stepType) {
                AsyncTripStepType.TAKE_BIKE_SHARING -> TakeBikeSharing
                AsyncTripStepType.BIKE -> Bike
                AsyncTripStepType.BIKE_SHARING -> BikeSharing
                AsyncTripStepType.CARPOOL -> Carpool
                AsyncTripStepType.CAR -> Car
                AsyncTripStepType.LEAVE_BIKE_SHARING -> LeaveBikeSharing
                AsyncTripStepType.PT -> Tc(step.line.transportModeType)
                AsyncTripStepType.WALK -> Walk
                AsyncTripStepType.PARK_CAR -> ParkCar(SectionCarType.fromPoiCategory(step.mainTripPoint.poiCategory.categoryId))
                AsyncTripStepType.TOD -> TransportOnDemand
                AsyncTripStepType.WAIT -> Wait(
                    stayInsideVehicle = step.stayInVehicle,
                    vehicleHasArrived = step.duration == "< 1 min"
                )
            }

        /**
         * Staying inside the vehicle takes precedence over the arrival flag. (true, true) and
         * (true, false) both give the stay-inside label, and only (false, true) gives the
         * has-arrived label.
         */
        fun labelFor(stayInsideVehicle: Boolean, vehicleHasArrived: Boolean) =
            if (stayInsideVehicle) {
                R.string.journey_step_stay_inside_vehicle
            } else if (vehicleHasArrived) {
                R.string.journey_step_wait_vehicle_has_arrived
            } else {
                R.string.journey_step_wait_vehicle_has_not_arrived
            }
    }

    object Carpool : TripDetailSectionType(
        iconRes = R.drawable.ic_tc_thumbnail_carpooling,
        labelRes = R.string.journey_step_carpool,
        transportModeType = TransportModeType.CAR_POOL
    )

    object Walk : TripDetailSectionType(
        iconRes = R.drawable.ic_tc_thumbnail_walk,
        labelRes = R.string.journey_step_walk,
        transportModeType = TransportModeType.WALK
    )

    object Bike : TripDetailSectionType(
        iconRes = R.drawable.ic_tc_thumbnail_bike,
        labelRes = R.string.journey_step_use_bike,
        transportModeType = TransportModeType.BICYCLE
    )

    object BikeSharing : TripDetailSectionType(
        iconRes = R.drawable.ic_tc_thumbnail_enlighted_cycling_station,
        labelRes = R.string.journey_step_use_bike,
        transportModeType = TransportModeType.VELOCYCLABLE
    )

    /**
     * No transport mode is given, so this object and LeaveBikeSharing report UNKNOWN.
     */
    object TakeBikeSharing : TripDetailSectionType(
        iconRes = R.drawable.ic_tc_thumbnail_enlighted_cycling_station_figure,
        labelRes = R.string.journey_step_take_bike_sharing
    )

    object LeaveBikeSharing : TripDetailSectionType(
        iconRes = R.drawable.ic_tc_thumbnail_enlighted_cycling_station_full,
        labelRes = R.string.journey_step_leave_bike_sharing
    )

    object Car : TripDetailSectionType(
        iconRes = R.drawable.ic_tc_thumbnail_car,
        labelRes = R.string.journey_step_use_bike,
        transportModeType = TransportModeType.CAR
    )

    object TransportOnDemand : TripDetailSectionType(
        iconRes = R.drawable.ic_tc_thumbnail_enlighted_tod,
        labelRes = R.string.journey_step_pt,
        transportModeType = TransportModeType.TOD
    )

    /**
     * The icon and label come from the car type, and the transport mode stays UNKNOWN. As a data
     * class, two instances with the same car type are equal.
     */
    data class ParkCar(val sectionCarType: SectionCarType) :
        TripDetailSectionType(sectionCarType.iconRes, sectionCarType.labelRes)

    /**
     * Overriding the open property makes the mode a data class component, so it takes part in
     * equality. The icon and label are the public transport defaults.
     */
    data class Tc(override val transportModeType: TransportModeType) : TripDetailSectionType(
        iconRes = R.drawable.ic_tc_thumbnail_default,
        labelRes = R.string.journey_step_pt,
        transportModeType = transportModeType
    )

    /**
     * The label is computed once, from both flags through labelFor, in the superclass constructor
     * call.
     */
    data class Wait(val stayInsideVehicle: Boolean, val vehicleHasArrived: Boolean) :
        TripDetailSectionType(
            iconRes = R.drawable.ic_tc_thumbnail_stopover,
            labelRes = labelFor(stayInsideVehicle, vehicleHasArrived)
        )

    /**
     * True only for the take and leave bike-sharing objects and for any ParkCar instance, whatever
     * its car type.
     */
    fun isParkingOrBikeSharing() = this is TakeBikeSharing || this is LeaveBikeSharing || this is ParkCar
}
