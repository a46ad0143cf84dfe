/*
 * Converts carpooling HTTP responses into domain models. toTripDetail is the entry point, and
 * toTripDetails maps a list through it. It builds the departure, arrival and step points through
 * the shared toTripPoint, each with a different WayPointType. It also builds the driver with its
 * habit list, the vehicle, and a seven-day week schedule. Missing optional response fields become
 * fixed placeholders such as empty strings, 0, -1 or CarpoolingVehicle.DEFAULT. The only state
 * held is the injected DateTimeManager, which parses the schedule's start and end dates.
 */
package fr.ixsator.product.data.translator

import fr.ixsator.product.data.http.response.carpooling.CarpoolingDriverResponse
import fr.ixsator.product.data.http.response.carpooling.CarpoolingTripDetailResponse
import fr.ixsator.product.data.http.response.carpooling.CarpoolingTripPointResponse
import fr.ixsator.product.data.http.response.carpooling.CarpoolingVehicleResponse
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.carpooling.CarpoolingDriver
import fr.ixsator.product.domain.model.carpooling.CarpoolingDriver.CarpoolingDriverHabits
import fr.ixsator.product.domain.model.carpooling.CarpoolingTripDetail
import fr.ixsator.product.domain.model.carpooling.CarpoolingTripPoint
import fr.ixsator.product.domain.model.carpooling.CarpoolingVehicle
import fr.ixsator.product.domain.model.carpooling.CarpoolingWeekSchedule
import fr.ixsator.product.domain.model.carpooling.DayTrip
import fr.ixsator.product.domain.model.common.Day

import javax.inject.Inject

class CarpoolingTranslator @Inject constructor(
    private val dateTimeManager: DateTimeManager,
) {

    /**
     * A like becomes a habit only when its state is exactly 1; any other state value leaves the
     * list unchanged.
     */
    private fun addHabit(
        list: MutableList<CarpoolingDriverHabits>,
        likeResponse: CarpoolingDriverResponse.LikeResponse,
        habit: CarpoolingDriverHabits,
    ) {
        if (likeResponse.state == 1) {
            list.add(habit)
        }
    }

    /**
     * Always returns seven DayTrip entries in Monday-to-Sunday order. A day gets return times only
     * when the trip type is not ONE_WAY and backTripTime is present. Otherwise toDayTrip gets no
     * return and marks the return unavailable. For example, a type other than ONE_WAY with a null
     * backTripTime yields seven days with isReturnAvailable = false.
     */
    fun buildWeekSchedule(
        tripTime: CarpoolingTripDetailResponse.TripTimeResponse,
        backTripTime: CarpoolingTripDetailResponse.TripTimeResponse?,
        type: CarpoolingTripDetail.TripType,
    ): CarpoolingWeekSchedule {
        // Date parsing is handed to the injected DateTimeManager, so its handling of a malformed
        // string decides what happens here.
        val startDate = dateTimeManager.parseDateTime(tripTime.startDate)

        val endDate = dateTimeManager.parseDateTime(tripTime.endDate)

        val trips = mutableListOf<DayTrip>()
        // Every day repeats the same condition, so a ONE_WAY trip drops return times even when
        // backTripTime carries them.
        trips.add(
            if (type != CarpoolingTripDetail.TripType.ONE_WAY && backTripTime != null) {
                tripTime.mondayTime.toDayTrip(backTripTime.mondayTime, Day.MONDAY)
            } else {
                tripTime.mondayTime.toDayTrip(day = Day.MONDAY)
            }
        )
        trips.add(
            if (type != CarpoolingTripDetail.TripType.ONE_WAY && backTripTime != null) {
                tripTime.tuesdayTime.toDayTrip(backTripTime.tuesdayTime, Day.TUESDAY)
            } else {
                tripTime.tuesdayTime.toDayTrip(day = Day.TUESDAY)
            }
        )
        trips.add(
            if (type != CarpoolingTripDetail.TripType.ONE_WAY && backTripTime != null) {
                tripTime.wednesdayTime
                    .toDayTrip(backTripTime.wednesdayTime, Day.WEDNESDAY)
            } else {
                tripTime.wednesdayTime.toDayTrip(day = Day.WEDNESDAY)
            }
        )
        trips.add(
            if (type != CarpoolingTripDetail.TripType.ONE_WAY && backTripTime != null) {
                tripTime.thursdayTime.toDayTrip(backTripTime.thursdayTime, Day.THURSDAY)
            } else {
                tripTime.thursdayTime.toDayTrip(day = Day.THURSDAY)
            }
        )
        trips.add(
            if (type != CarpoolingTripDetail.TripType.ONE_WAY && backTripTime != null) {
                tripTime.fridayTime.toDayTrip(backTripTime.fridayTime, Day.FRIDAY)
            } else {
                tripTime.fridayTime.toDayTrip(day = Day.FRIDAY)
            }
        )
        trips.add(
            if (type != CarpoolingTripDetail.TripType.ONE_WAY && backTripTime != null) {
                tripTime.saturdayTime.toDayTrip(backTripTime.saturdayTime, Day.SATURDAY)
            } else {
                tripTime.saturdayTime.toDayTrip(day = Day.SATURDAY)
            }
        )
        trips.add(
            if (type != CarpoolingTripDetail.TripType.ONE_WAY && backTripTime != null) {
                tripTime.sundayTime.toDayTrip(backTripTime.sundayTime, Day.SUNDAY)
            } else {
                tripTime.sundayTime.toDayTrip(day = Day.SUNDAY)
            }
        )
        return CarpoolingWeekSchedule(startDate, endDate, trips)
    }

    /**
     * A null likes object, or a null entry inside it, adds nothing, so a driver without likes gets
     * an empty list. Habits always come out in the order CHAT, MUSIC, SMOKE, SMOKE_IN_CAR.
     */
    private fun toHabitList(
        likesResponse: CarpoolingDriverResponse.LikesResponse?
    ): List<CarpoolingDriverHabits> {
        val list = arrayListOf<CarpoolingDriverHabits>()
        likesResponse?.chat?.let {
            addHabit(list, it, CarpoolingDriverHabits.CHAT)
        }
        likesResponse?.music?.let {
            addHabit(list, it, CarpoolingDriverHabits.MUSIC)
        }
        likesResponse?.smoke?.let {
            addHabit(list, it, CarpoolingDriverHabits.SMOKE)
        }
        likesResponse?.smokeInCar?.let {
            addHabit(list, it, CarpoolingDriverHabits.SMOKE_IN_CAR)
        }
        return list
    }

    private fun arrivalPoint(tripPointResponse: CarpoolingTripPointResponse): CarpoolingTripPoint =
        tripPointResponse.toTripPoint(CarpoolingTripPoint.WayPointType.Arrival)

    /**
     * The trip type is computed once because it is both stored on the result and passed to
     * buildWeekSchedule. Missing optional fields get placeholders: distance -1, duration and
     * waypoint count 0, route and details empty. Waypoints keep their response order, and each
     * becomes a Step point.
     */
    internal fun toTripDetail(tripResponse: CarpoolingTripDetailResponse): CarpoolingTripDetail {
        val tripType = CarpoolingTripDetail.tripTypeFromServer(tripResponse.tripType)
        return CarpoolingTripDetail(
            id = tripResponse.id,
            operator = tripResponse.operator,
            url = tripResponse.url,
            departureTripPoint = departurePoint(tripResponse.departure),
            arrivalTripPoint = arrivalPoint(tripResponse.arrival),
            driver = tripResponse.driver.toDriver(),
            distanceInMeter = tripResponse.distance ?: -1,
            duration = tripResponse.duration ?: 0,
            route = tripResponse.route ?: "",
            numberOfWayPoints = tripResponse.numberOfWaypoints ?: 0,
            wayPointList = tripResponse.wayPoints.map { stepPoint(it) },
            cost = tripResponse.cost,
            details = tripResponse.details ?: "",
            vehicle = tripResponse.vehicle.toVehicle(),
            frequency = CarpoolingTripDetail.frequencyFromServer(tripResponse.frequency),
            tripType = tripType,
            isRealTime = tripResponse.realtime,
            stopped = tripResponse.stopped,
            carpoolingWeekSchedule = buildWeekSchedule(
                tripResponse.outward,
                tripResponse.back,
                tripType
            )
        )
    }

    /**
     * Driver fields are copied as they are; only the likes are reshaped, into a habit list through
     * toHabitList.
     */
    internal fun CarpoolingDriverResponse.toDriver(): CarpoolingDriver = CarpoolingDriver(
        id = this.id,
        alias = this.alias,
        imageUrl = this.imageUrl,
        seats = this.seats,
        search = this.search,
        habits = toHabitList(this.likes)
    )

    /**
     * Output keeps the input order and size, and an empty input gives an empty list.
     */
    internal fun toTripDetails(
        carpoolingTripDetailResponseList: List<CarpoolingTripDetailResponse>
    ): List<CarpoolingTripDetail> {
        return carpoolingTripDetailResponseList.map { toTripDetail(it) }
    }

    /**
     * The departure, arrival and step builders all use this and differ only in the WayPointType
     * they pass. The postal code is turned into text. A null postal code, address, country or city
     * becomes an empty string, and coordinates are copied unchanged.
     */
    private fun CarpoolingTripPointResponse.toTripPoint(
        type: CarpoolingTripPoint.WayPointType,
    ) = CarpoolingTripPoint(
        address = this.address ?: "",
        longitude = this.longitude,
        latitude = this.latitude,
        postalCode = this.postalCode?.toString() ?: "",
        country = this.country ?: "",
        city = this.city ?: "",
        wayPointType = type
    )

    /**
     * Declared on a nullable receiver so callers need no null check. A missing vehicle gives
     * CarpoolingVehicle.DEFAULT, and a present one with null fields gets empty strings for them.
     */
    private fun CarpoolingVehicleResponse?.toVehicle(): CarpoolingVehicle {
        return if (this == null) {
            CarpoolingVehicle.DEFAULT
        } else {
            CarpoolingVehicle(
                brand = this.brand ?: "",
                numberPlate = this.numberPlate ?: "",
                model = this.model ?: "",
                color = this.color ?: ""
            )
        }
    }

    /**
     * Outward and return windows are filled independently from a DayTrip that only knows its day.
     * A null receiver sets isOutWardAvailable = false, and a null return sets isReturnAvailable = false. So a day
     * can have a return leg without an outward one.
     */
    private fun CarpoolingTripDetailResponse.DaysTimeResponse?.toDayTrip(
        returnDaysTimeResponse: CarpoolingTripDetailResponse.DaysTimeResponse? = null,
        day: Day
    ): DayTrip {
        // Starts from a DayTrip that carries only the day, then applies the outward and return
        // legs in two copy steps. Fields not set here keep DayTrip's own defaults.
        val dayTrip = DayTrip(day = day)
        val outwardDayTrip = if (this == null) {
            dayTrip.copy(isOutWardAvailable = false)
        } else {
            dayTrip.copy(
                isOutWardAvailable = true,
                outWardMinTime = this.minTime,
                outWardMaxTime = this.maxTime
            )
        }
        return if (returnDaysTimeResponse == null) {
            outwardDayTrip.copy(isReturnAvailable = false)
        } else {
            outwardDayTrip.copy(
                isReturnAvailable = true,
                returnMinTime = returnDaysTimeResponse.minTime,
                returnMaxTime = returnDaysTimeResponse.maxTime
            )
        }
    }

    private fun departurePoint(
        tripPointResponse: CarpoolingTripPointResponse
    ): CarpoolingTripPoint =
        tripPointResponse.toTripPoint(CarpoolingTripPoint.WayPointType.Departure)

    /**
     * Step metadata has its own placeholders: step distance -1 and step duration 0. A null step
     * type reaches obtainTypeOfStep as an empty string.
     */
    private fun stepPoint(
        tripPointResponse: CarpoolingTripPointResponse
    ): CarpoolingTripPoint =
        tripPointResponse.toTripPoint(
            CarpoolingTripPoint.WayPointType.Step(
                stepDistance = tripPointResponse.stepDistance ?: -1,
                duration = tripPointResponse.stepDuration ?: 0,
                stepType = CarpoolingTripPoint.obtainTypeOfStep(tripPointResponse.stepType ?: ""),
                mandatory = tripPointResponse.mandatory
            )
        )
}
