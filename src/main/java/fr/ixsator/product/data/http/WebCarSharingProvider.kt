/*
 * Adapts car-sharing operations to HTTP. Each method makes one call through httpRequestMaker,
 * reads the response's status code, body and error body, and builds a domain reply from them.
 * Status codes are mapped with StatusCodeType.fromCode. Error bodies are read as
 * AccountMobilityErrorResponse and mapped by errorTranslator, while bodies from successful calls
 * are cast to the expected response type and converted by carSharingTranslator. Most methods check
 * the error body first, then a non-null body with a success status, and otherwise return a reply
 * carrying only the status. An IOException is logged and turned into a NETWORK_ISSUE reply; other
 * exceptions propagate to the caller. The class keeps no mutable state, so its methods can be
 * called in any order.
 */
package fr.ixsator.product.data.http

import fr.ixsator.product.data.http.response.AccountMobilityErrorResponse
import fr.ixsator.product.data.http.response.carsharing.CarSharingAllBookingsResponse
import fr.ixsator.product.data.http.response.carsharing.CarSharingBookingResponse
import fr.ixsator.product.data.http.response.carsharing.CarSharingBookingStatusResponse
import fr.ixsator.product.data.http.response.carsharing.CarSharingStationResponse
import fr.ixsator.product.data.http.response.carsharing.CarSharingVehicleOfferResponse
import fr.ixsator.product.data.http.response.carsharing.CarSharingVehicleResponse
import fr.ixsator.product.data.translator.CarSharingTranslator
import fr.ixsator.product.data.translator.ErrorTranslator
import fr.ixsator.product.domain.infrastructure.provider.CarSharingProvider
import fr.ixsator.product.domain.repository.response.carSharing.CarSharingAssistanceNumberReply
import fr.ixsator.product.domain.repository.response.carSharing.CarSharingBookingReply
import fr.ixsator.product.domain.repository.response.carSharing.CarSharingBookingStatusReply
import fr.ixsator.product.domain.repository.response.carSharing.CarSharingBookingsReply
import fr.ixsator.product.domain.repository.response.carSharing.CarSharingCategoriesReply
import fr.ixsator.product.domain.repository.response.carSharing.CarSharingCitiesReply
import fr.ixsator.product.domain.repository.response.carSharing.CarSharingEstimatedPriceReply
import fr.ixsator.product.domain.repository.response.carSharing.CarSharingNoResultReply
import fr.ixsator.product.domain.repository.response.carSharing.CarSharingStationReply
import fr.ixsator.product.domain.repository.response.carSharing.CarSharingVehicleReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.CarSharingBookingStatus

import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Depends only on the three injected collaborators: one performs the calls, and two convert
 * payloads and error codes into domain types.
 */
class WebCarSharingProvider(
    private val httpRequestMaker: HttpRequestMaker,
    private val carSharingTranslator: CarSharingTranslator,
    private val errorTranslator: ErrorTranslator
) : CarSharingProvider {

    companion object {
        /**
         * The class's simple name, used as the logger name in every catch block so that all
         * warnings from this provider share one logger.
         */
        private val TAG = WebCarSharingProvider::class.java.simpleName
    }

    /**
     * Reports only the outcome of the cancellation. No success body is read, so the reply holds
     * the mapped HTTP status, plus a translated error code when the error body signals an error.
     */
    override fun cancelBooking(bookingId: Int): CarSharingNoResultReply {
        return try {
            val response = httpRequestMaker.processCancelCarSharingBooking(bookingId)
            // The error payload is requested as AccountMobilityErrorResponse and may be null,
            // which is why its code is read with a safe call below.
            val errorResponse = response.getErrorBody(AccountMobilityErrorResponse::class.java)
            if (errorTranslator.hasError(errorResponse)) {
                // The error reply still carries the mapped HTTP status, so callers get both the
                // status and the specific error code.
                CarSharingNoResultReply(
                    StatusCodeType.fromCode(response.code),
                    errorTranslator.toErrorCodeType(errorResponse?.code)
                )
            } else {
                // Any response without a signalled error ends here, whether or not its status
                // counts as success; the caller decides from the status alone.
                CarSharingNoResultReply(StatusCodeType.fromCode(response.code))
            }
        } catch (e: IOException) {
            // Only IOException is caught here. It stands for a call that produced no response, so
            // the reply uses NETWORK_ISSUE instead of an HTTP code.
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
            CarSharingNoResultReply(StatusCodeType.NETWORK_ISSUE)
        }
    }

    /**
     * The status passed in is not sent with the request. It is combined with the response body by
     * updateBookingStatus, so the reply reflects both the caller's current status and the server's
     * answer.
     */
    override fun checkCarSharingBookingStatus(
        bookingId: Int,
        carSharingBookingStatus: CarSharingBookingStatus
    ): CarSharingBookingStatusReply {
        return try {
            val response = httpRequestMaker.processCheckCarSharingBookingStatus(bookingId)
            // For a non-generic type, a non-null body of some other class makes this cast throw
            // ClassCastException. That exception is not an IOException, so it reaches the caller.
            val body = response.body as CarSharingBookingStatusResponse?
            val errorResponse = response.getErrorBody(AccountMobilityErrorResponse::class.java)
            // Computed once and used by every branch below and by the reply, so all branches
            // report the same mapped status.
            val statusCodeType = StatusCodeType.fromCode(response.code)
            when {
                // The error check comes first, so a response that has an error body never yields
                // an updated status, even if it also has a body.
                errorTranslator.hasError(errorResponse) -> {
                    CarSharingBookingStatusReply(statusCodeType, errorType = errorTranslator.toErrorCodeType(
                        errorResponse?.code)
                    )
                }
                // Both conditions are required. A success code with a null body, or a body under a
                // failing code, falls through to the status-only reply.
                body != null && statusCodeType.isSuccess -> {
                    CarSharingBookingStatusReply(
                        statusCodeType,
                        carSharingTranslator.updateBookingStatus(body, carSharingBookingStatus)
                    )
                }
                else -> {
                    // Covers, for example, a success code with no body, or a non-success code
                    // whose error body signals nothing. The reply then carries only the status.
                    CarSharingBookingStatusReply(statusCodeType)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
            CarSharingBookingStatusReply(
                StatusCodeType.NETWORK_ISSUE
            )
        }
    }

    /**
     * The nullable dates and option are forwarded unchanged to the request. Any defaulting for
     * null values happens in the request maker, not here.
     */
    override fun createCarSharingBooking(
        vehicleId: Int,
        startDate: String?,
        endDate: String?,
        option: Int?
    ): CarSharingBookingReply {
        return try {
            val response = httpRequestMaker.processCreateCarSharingBooking(vehicleId, startDate, endDate, option)
            val body = response.body as CarSharingBookingResponse?
            val errorResponse = response.getErrorBody(AccountMobilityErrorResponse::class.java)
            val statusCodeType = StatusCodeType.fromCode(response.code)
            when {
                errorTranslator.hasError(errorResponse) -> {
                    // Uses the named argument errorCodeType, which is the parameter name of
                    // CarSharingBookingReply; the other replies name it errorType.
                    CarSharingBookingReply(statusCodeType, errorCodeType = errorTranslator.toErrorCodeType(
                        errorResponse?.code)
                    )
                }
                body != null && statusCodeType.isSuccess -> {
                    // The booking body is converted by toBooking. The update methods below use the
                    // same conversion, so created and updated bookings reach callers in one shape.
                    CarSharingBookingReply(statusCodeType, carSharingTranslator.toBooking(body))
                }
                else -> {
                    CarSharingBookingReply(statusCodeType)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
            CarSharingBookingReply(
                StatusCodeType.NETWORK_ISSUE
            )
        }
    }

    /**
     * Returns the assistance number as a plain string body, with no translator step.
     */
    override fun getCarSharingAssistanceNumber(): CarSharingAssistanceNumberReply {
        return try {
            val response = httpRequestMaker.processGetCarSharingAssistanceNumber()
            // Here the expected body is a String. Any other non-null body type throws
            // ClassCastException, which is not caught.
            val body = response.body as String?
            val errorResponse = response.getErrorBody(AccountMobilityErrorResponse::class.java)
            val statusCodeType = StatusCodeType.fromCode(response.code)
            when {
                errorTranslator.hasError(errorResponse) -> {
                    CarSharingAssistanceNumberReply(statusCodeType, errorType = errorTranslator.toErrorCodeType(
                        errorResponse?.code)
                    )
                }
                body != null && statusCodeType.isSuccess -> {
                    // The string is passed through untouched, so an empty string with a success
                    // code still counts as a result.
                    CarSharingAssistanceNumberReply(statusCodeType, body)
                }
                else -> {
                    CarSharingAssistanceNumberReply(statusCodeType)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
            CarSharingAssistanceNumberReply(
                StatusCodeType.NETWORK_ISSUE
            )
        }
    }

    /**
     * Fetches every booking in one call; toBookings converts the whole aggregate response at once.
     */
    override fun getCarSharingBookings(): CarSharingBookingsReply {
        return try {
            val response = httpRequestMaker.processGetCarSharingBookings()
            val body = response.body as CarSharingAllBookingsResponse?
            val errorResponse = response.getErrorBody(AccountMobilityErrorResponse::class.java)
            val statusCodeType = StatusCodeType.fromCode(response.code)
            when {
                errorTranslator.hasError(errorResponse) -> {
                    CarSharingBookingsReply(statusCodeType, errorType = errorTranslator.toErrorCodeType(
                        errorResponse?.code)
                    )
                }
                body != null && statusCodeType.isSuccess -> {
                    // A non-null body is converted as a whole; whether it holds zero or many
                    // bookings is left to the translator.
                    CarSharingBookingsReply(statusCodeType, carSharingTranslator.toBookings(body))
                }
                else -> {
                    CarSharingBookingsReply(statusCodeType)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
            CarSharingBookingsReply(
                StatusCodeType.NETWORK_ISSUE
            )
        }
    }

    /**
     * The request carries the vehicle, the period and the option. Only the estimated distance and
     * price from the returned offer reach the reply.
     */
    override fun getCarSharingEstimatedPrice(
        vehicleId: Int,
        startDate: String?,
        endDate: String?,
        option: Int?
    ): CarSharingEstimatedPriceReply {
        return try {
            val response = httpRequestMaker.processGetCarSharingEstimatedPrice(vehicleId, startDate, endDate, option)
            // The status is computed before the body here, but it is still the same single value
            // for all branches.
            val statusCodeType = StatusCodeType.fromCode(response.code)
            val body = response.body as CarSharingVehicleOfferResponse?
            val errorResponse = response.getErrorBody(AccountMobilityErrorResponse::class.java)
            when {
                // Unlike the other methods, the success branch is tested before the error branch.
                // A response with a non-null body and a success code yields a price even if its
                // error body would also signal an error.
                body != null && statusCodeType.isSuccess -> {
                    // The full offer is translated first, then only two of its fields are copied
                    // into the reply; everything else in the offer is dropped.
                    val vehicleOffer = carSharingTranslator.toVehicleOffer(body)
                    // The arguments are positional: distance, price, then status, in the reply's
                    // parameter order.
                    CarSharingEstimatedPriceReply(
                        vehicleOffer.estimatedDistance,
                        vehicleOffer.estimatedPrice,
                        statusCodeType
                    )
                }
                // Reached only when the body is null or the status is not a success. It then maps
                // the error code when one is signalled.
                errorTranslator.hasError(errorResponse) -> {
                    CarSharingEstimatedPriceReply(
                        statusCodeType = statusCodeType,
                        errorType = errorTranslator.toErrorCodeType(errorResponse?.code)
                    )
                }
                else -> {
                    CarSharingEstimatedPriceReply(statusCodeType = statusCodeType)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
            CarSharingEstimatedPriceReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        }
    }

    /**
     * The request takes no location. The given latitude and longitude go only to toStations,
     * alongside the returned station list.
     */
    override fun getCarSharingStations(latitude: Double, longitude: Double): CarSharingStationReply {
        return try {
            val response = httpRequestMaker.processGetCarSharingStations()
            // Because of generic erasure, this cast checks only that the body is a List. The
            // element type is not checked until the elements are used in the translator.
            val body = response.body as List<CarSharingStationResponse>?
            val errorResponse = response.getErrorBody(AccountMobilityErrorResponse::class.java)
            val statusCodeType = StatusCodeType.fromCode(response.code)
            when {
                errorTranslator.hasError(errorResponse) -> {
                    CarSharingStationReply(statusCodeType, errorType = errorTranslator.toErrorCodeType(
                        errorResponse?.code)
                    )
                }
                body != null && statusCodeType.isSuccess -> {
                    // The caller's coordinates are given to the translator together with the
                    // stations, so the converted stations can depend on that position.
                    CarSharingStationReply(statusCodeType, carSharingTranslator.toStations(body, latitude, longitude))
                }
                else -> {
                    CarSharingStationReply(statusCodeType)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
            CarSharingStationReply(
                StatusCodeType.NETWORK_ISSUE
            )
        }
    }

    /**
     * Two positions are involved. The first latitude, longitude and radius define the search sent
     * to the server, and the user coordinates are used only for conversion.
     */
    override fun getCarSharingStationsAroundMe(
        latitude: Double,
        longitude: Double,
        radius: Int,
        userLatitude: Double,
        userLongitude: Double
    ) : CarSharingStationReply {
        return try {
            // The search centre and radius go to the server, so the returned stations depend on
            // them and not on the user position.
            val response = httpRequestMaker.processGetCarSharingStationsAroundMe(latitude, longitude, radius)
            val body = response.body as List<CarSharingStationResponse>?
            val errorResponse = response.getErrorBody(AccountMobilityErrorResponse::class.java)
            val statusCodeType = StatusCodeType.fromCode(response.code)
            when {
                errorTranslator.hasError(errorResponse) -> {
                    CarSharingStationReply(statusCodeType, errorType = errorTranslator.toErrorCodeType(
                        errorResponse?.code)
                    )
                }
                body != null && statusCodeType.isSuccess -> {
                    // The user position, not the search centre, goes to the translator. If a user
                    // searches around a point on the map away from themselves, stations are
                    // converted relative to where the user is.
                    CarSharingStationReply(statusCodeType, carSharingTranslator.toStations(body, userLatitude, userLongitude))
                }
                else -> {
                    CarSharingStationReply(statusCodeType)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
            CarSharingStationReply(
                StatusCodeType.NETWORK_ISSUE
            )
        }
    }

    /**
     * Searches by city name on the server side. The coordinates are not sent and serve only for
     * conversion.
     */
    override fun getCarSharingStationsByCity(city: String, latitude: Double, longitude: Double): CarSharingStationReply {
        return try {
            val response = httpRequestMaker.processGetCarSharingStationsByCity(city)
            val body = response.body as List<CarSharingStationResponse>?
            val errorResponse = response.getErrorBody(AccountMobilityErrorResponse::class.java)
            val statusCodeType = StatusCodeType.fromCode(response.code)
            when {
                errorTranslator.hasError(errorResponse) -> {
                    CarSharingStationReply(statusCodeType, errorType = errorTranslator.toErrorCodeType(
                        errorResponse?.code)
                    )
                }
                body != null && statusCodeType.isSuccess -> {
                    // Uses the same translator call as the unfiltered station list, so both
                    // searches return stations in the same shape.
                    CarSharingStationReply(statusCodeType, carSharingTranslator.toStations(body, latitude, longitude))
                }
                else -> {
                    CarSharingStationReply(statusCodeType)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
            CarSharingStationReply(
                StatusCodeType.NETWORK_ISSUE
            )
        }
    }

    /**
     * Returns category names as raw strings, with no translator step.
     */
    override fun getCategories(): CarSharingCategoriesReply {
        return try {
            val response = httpRequestMaker.processGetCarSharingCategories()
            // Only the List type is checked at runtime; the strings themselves are not checked by
            // this cast.
            val body = response.body as List<String>?
            val errorResponse = response.getErrorBody(AccountMobilityErrorResponse::class.java)
            val statusCodeType = StatusCodeType.fromCode(response.code)
            when {
                errorTranslator.hasError(errorResponse) -> {
                    CarSharingCategoriesReply(
                        statusCodeType = statusCodeType,
                        errorType = errorTranslator.toErrorCodeType(errorResponse?.code)
                    )
                }
                // An empty list is treated like a missing body. For example, a success code with
                // [] falls to the status-only branch and returns no categories.
                !body.isNullOrEmpty() && statusCodeType.isSuccess -> {
                    // The reply reports StatusCodeType.SUCCESS instead of the computed value, so
                    // every status that counts as success is reported as that single constant.
                    CarSharingCategoriesReply(body, StatusCodeType.SUCCESS)
                }
                else -> {
                    // Also reached by a success code with an empty or null list, in which case the
                    // reply carries that computed status with no categories.
                    CarSharingCategoriesReply(statusCodeType = statusCodeType)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
            CarSharingCategoriesReply(
                statusCodeType = StatusCodeType.NETWORK_ISSUE
            )
        }
    }

    /**
     * Follows the same rules as getCategories: the error comes first, an empty list counts as no
     * result, and the success reply uses the SUCCESS constant.
     */
    override fun getCities(): CarSharingCitiesReply {
        return try {
            val response = httpRequestMaker.processGetCarSharingCities()
            // Silences the compiler warning for the unchecked generic cast on the next line. It
            // does not change what is checked at runtime.
            @Suppress("UNCHECKED_CAST")
            val body = response.body as List<String>?
            val errorResponse = response.getErrorBody(AccountMobilityErrorResponse::class.java)
            val statusCodeType = StatusCodeType.fromCode(response.code)
            when {
                errorTranslator.hasError(errorResponse) -> {
                    CarSharingCitiesReply(
                        statusCodeType = statusCodeType,
                        errorType = errorTranslator.toErrorCodeType(errorResponse?.code)
                    )
                }
                !body.isNullOrEmpty() && statusCodeType.isSuccess -> {
                    // As with categories, the computed status is replaced by SUCCESS when the list
                    // is non-empty.
                    CarSharingCitiesReply(body, StatusCodeType.SUCCESS)
                }
                else -> {
                    CarSharingCitiesReply(statusCodeType = statusCodeType)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
            CarSharingCitiesReply(
                statusCodeType = StatusCodeType.NETWORK_ISSUE
            )
        }
    }

    /**
     * Fetches one vehicle but returns it through the same list-based reply that the offer search
     * uses.
     */
    override fun getVehicleDetail(vehicleId: Int): CarSharingVehicleReply {
        return try {
            val response = httpRequestMaker.processGetVehicleDetail(vehicleId)
            val body = response.body as CarSharingVehicleResponse?
            val errorResponse = response.getErrorBody(AccountMobilityErrorResponse::class.java)
            val statusCodeType = StatusCodeType.fromCode(response.code)
            when {
                errorTranslator.hasError(errorResponse) -> {
                    CarSharingVehicleReply(
                        statusCodeType = statusCodeType,
                        errorType = errorTranslator.toErrorCodeType(errorResponse?.code)
                    )
                }
                body != null && statusCodeType.isSuccess -> {
                    // The single translated vehicle is wrapped in a one-element list so that
                    // detail and search results share CarSharingVehicleReply.
                    CarSharingVehicleReply(listOf(carSharingTranslator.toVehicle(body)), statusCodeType)
                }
                else -> {
                    CarSharingVehicleReply(statusCodeType = statusCodeType)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
            CarSharingVehicleReply(
                statusCodeType = StatusCodeType.NETWORK_ISSUE
            )
        }
    }

    /**
     * Handled like cancelBooking. No body is read, and the reply carries the status plus an error
     * code when one is signalled.
     */
    override fun openCloseDoors(bookingId: Int): CarSharingNoResultReply {
        return try {
            val response = httpRequestMaker.processCarSharingBookingOpenCloseDoors(bookingId)
            val errorResponse = response.getErrorBody(AccountMobilityErrorResponse::class.java)
            if (errorTranslator.hasError(errorResponse)) {
                CarSharingNoResultReply(
                    StatusCodeType.fromCode(response.code),
                    errorTranslator.toErrorCodeType(errorResponse?.code)
                )
            } else {
                // Reaching this branch does not mean the call succeeded; the status inside the
                // reply still has to be checked.
                CarSharingNoResultReply(StatusCodeType.fromCode(response.code))
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
            CarSharingNoResultReply(StatusCodeType.NETWORK_ISSUE)
        }
    }

    /**
     * All four search criteria are required and are forwarded as given; none of them is checked
     * here.
     */
    override fun searchCarSharingVehicleOffers(
        startDate: String,
        endDate: String,
        vehicleCount: Int,
        selectedCategory: String
    ): CarSharingVehicleReply {
        return try {
            val response = httpRequestMaker.processSearchCarSharingVehicleOffers(
                startDate,
                endDate,
                vehicleCount,
                selectedCategory
            )
            // Erasure again limits this cast to checking that the body is a List of some kind.
            val body = response.body as List<CarSharingVehicleResponse>?
            val errorResponse = response.getErrorBody(AccountMobilityErrorResponse::class.java)
            val statusCodeType = StatusCodeType.fromCode(response.code)
            when {
                errorTranslator.hasError(errorResponse) -> {
                    CarSharingVehicleReply(
                        statusCodeType = statusCodeType,
                        errorType = errorTranslator.toErrorCodeType(errorResponse?.code)
                    )
                }
                body != null && statusCodeType.isSuccess -> {
                    // A non-null list, even an empty one, counts as a result here. This differs
                    // from categories and cities, where an empty list falls through.
                    CarSharingVehicleReply(carSharingTranslator.toVehicles(body), statusCodeType)
                }
                else -> {
                    CarSharingVehicleReply(statusCodeType = statusCodeType)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
            CarSharingVehicleReply(
                statusCodeType = StatusCodeType.NETWORK_ISSUE
            )
        }
    }

    /**
     * Sends an assessment made of a booking, an image path and a comment. Only the outcome status
     * and any error code come back.
     */
    override fun sendAssessment(bookingId: Int, imagePath: String, comment: String): CarSharingNoResultReply {
        return try {
            val response = httpRequestMaker.processSendAssessment(bookingId, comment, imagePath)
            val errorResponse = response.getErrorBody(AccountMobilityErrorResponse::class.java)
            // With no success body to read, the error body is the only payload this method
            // inspects.
            if (errorTranslator.hasError(errorResponse)) {
                CarSharingNoResultReply(
                    StatusCodeType.fromCode(response.code),
                    errorTranslator.toErrorCodeType(errorResponse?.code)
                )
            } else {
                CarSharingNoResultReply(StatusCodeType.fromCode(response.code))
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
            CarSharingNoResultReply(StatusCodeType.NETWORK_ISSUE)
        }
    }

    /**
     * Changes an existing booking. It uses the same nullable date and option parameters as
     * creation, plus the booking and station identifiers.
     */
    override fun updateCarSharingBooking(
        bookingId: Int,
        stationId: Int,
        startDate: String?,
        endDate: String?,
        option: Int?
    ): CarSharingBookingReply {
        return try {
            // All five arguments are forwarded as given, and the response is handled exactly like
            // createCarSharingBooking's.
            val response = httpRequestMaker.processUpdateCarSharingBooking(bookingId, stationId, startDate, endDate, option)
            val body = response.body as CarSharingBookingResponse?
            val errorResponse = response.getErrorBody(AccountMobilityErrorResponse::class.java)
            val statusCodeType = StatusCodeType.fromCode(response.code)
            when {
                errorTranslator.hasError(errorResponse) -> {
                    CarSharingBookingReply(statusCodeType, errorCodeType = errorTranslator.toErrorCodeType(
                        errorResponse?.code)
                    )
                }
                body != null && statusCodeType.isSuccess -> {
                    // The updated booking is converted with toBooking, the same conversion that
                    // creation uses.
                    CarSharingBookingReply(statusCodeType, carSharingTranslator.toBooking(body))
                }
                else -> {
                    CarSharingBookingReply(statusCodeType)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
            CarSharingBookingReply(
                StatusCodeType.NETWORK_ISSUE
            )
        }
    }

    /**
     * Takes the same arguments as updateCarSharingBooking but calls
     * processValidUpdateCarSharingBooking. Its response is handled identically.
     */
    override fun validUpdateCarSharingBooking(
        bookingId: Int,
        stationId: Int,
        startDate: String?,
        endDate: String?,
        option: Int?
    ): CarSharingBookingReply {
        return try {
            val response = httpRequestMaker.processValidUpdateCarSharingBooking(bookingId, stationId, startDate, endDate, option)
            val body = response.body as CarSharingBookingResponse?
            val errorResponse = response.getErrorBody(AccountMobilityErrorResponse::class.java)
            val statusCodeType = StatusCodeType.fromCode(response.code)
            when {
                errorTranslator.hasError(errorResponse) -> {
                    CarSharingBookingReply(statusCodeType, errorCodeType = errorTranslator.toErrorCodeType(
                        errorResponse?.code)
                    )
                }
                body != null && statusCodeType.isSuccess -> {
                    // The returned booking goes through the same toBooking conversion, so callers
                    // of both update methods receive the same reply shape.
                    CarSharingBookingReply(statusCodeType, carSharingTranslator.toBooking(body))
                }
                else -> {
                    CarSharingBookingReply(statusCodeType)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
            CarSharingBookingReply(
                StatusCodeType.NETWORK_ISSUE
            )
        }
    }
}
