/*
 * Wraps fare-profile and user-profile HTTP calls, turning each raw result from httpRequestMaker
 * into a domain reply that carries a StatusCodeType. For the user-profile calls, userApiVersion
 * picks between the V2 request variants and the older ones. Fare lists are mapped inline or
 * through fareProfilesTranslator. An IOException is logged under TAG and turned into an error
 * reply instead of reaching the caller, but the status chosen for failures differs from method to
 * method (NETWORK_ISSUE or UNKNOWN_ERROR).
 */
package fr.ixsator.product.data.http

import fr.ixsator.product.data.translator.FareProfilesTranslator
import fr.ixsator.product.domain.infrastructure.provider.FareProfilesProvider
import fr.ixsator.product.domain.model.fareprofile.FareProfile
import fr.ixsator.product.domain.repository.response.GenericReply
import fr.ixsator.product.domain.repository.response.fareprofiles.FareProfileReply
import fr.ixsator.product.domain.repository.response.fareprofiles.GetFaresForAllTripsReply
import fr.ixsator.product.domain.repository.response.fareprofiles.GetFaresForSpecificTripReply
import fr.ixsator.product.domain.repository.response.fareprofiles.GetProfileReply
import fr.ixsator.product.domain.repository.response.fareprofiles.PossibleFareProfilesReply
import fr.ixsator.product.domain.repository.response.fareprofiles.SaveProfileReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger
import javax.inject.Inject

class WebFareProfilesProvider @Inject constructor(
    private val userApiVersion: Int,
    private val httpRequestMaker: HttpRequestMaker,
    private val fareProfilesTranslator: FareProfilesTranslator
) : FareProfilesProvider {

    override fun getAllFareProfiles(): PossibleFareProfilesReply {

        return try {

            val result = httpRequestMaker.processGetAllFareProfiles()

            // A null body and an empty list both give UNKNOWN_ERROR and ignore result.code, so an
            // empty server list never reaches the caller as an empty success.
            if (!result.body.isNullOrEmpty()) {
                PossibleFareProfilesReply(
                    fareProfileList = result.body.map {
                        // Only id and name are carried over, as serverId and keyName.
                        FareProfile(
                            serverId = it.id,
                            keyName = it.name
                        )
                    },
                    statusCode = StatusCodeType.fromCode(result.code)
                )
            } else PossibleFareProfilesReply(statusCode = StatusCodeType.UNKNOWN_ERROR)

        } catch (ioe: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", ioe)
            PossibleFareProfilesReply(statusCode = StatusCodeType.NETWORK_ISSUE)
        }

    }

    override fun getFareForAllTrips(journeyPlannerKey: String): GetFaresForAllTripsReply {

        return try {

            val result = httpRequestMaker.processGetFaresForAllTrips(journeyPlannerKey)

            // Unlike getAllFareProfiles, an empty list counts as success here: it yields an empty
            // pricedTrip list with the status taken from result.code.
            if (result.body != null) {
                val pricedTrips = result.body.map {
                    fareProfilesTranslator.toPricedTrip(it)
                }

                GetFaresForAllTripsReply(
                    pricedTrip = pricedTrips,
                    statusCodeType = StatusCodeType.fromCode(result.code)
                )
            } else {
                // A null body still reports the HTTP-derived status rather than a fixed error.
                GetFaresForAllTripsReply(
                    statusCodeType = StatusCodeType.fromCode(result.code)
                )
            }

        } catch (ioe: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", ioe)
            // Here a missing response is reported as UNKNOWN_ERROR, while the profile methods use
            // NETWORK_ISSUE.
            GetFaresForAllTripsReply(statusCodeType = StatusCodeType.UNKNOWN_ERROR)
        }
    }

    /**
     * Not part of FareProfilesProvider, so it is reachable only through this concrete type. Only
     * the first element of the body is translated, and any further elements are dropped.
     */
    fun getFareForSpecificTrip(
        journeyPlannerKey: String,
        tripKey: String
    ): GetFaresForSpecificTripReply {

        return try {

            val result = httpRequestMaker.processGetFaresForSpecificTrip(journeyPlannerKey, tripKey)

            if (!result.body.isNullOrEmpty()) {
                // first() cannot throw here because the isNullOrEmpty check above rules out an
                // empty list.
                val pricedTrip = fareProfilesTranslator.toPricedTrip(result.body.first())

                GetFaresForSpecificTripReply(
                    pricedTrip = pricedTrip,
                    statusCodeType = StatusCodeType.fromCode(result.code)
                )
            } else {
                GetFaresForSpecificTripReply(
                    statusCodeType = StatusCodeType.fromCode(result.code)
                )
            }

        } catch (ioe: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", ioe)
            GetFaresForSpecificTripReply(statusCodeType = StatusCodeType.UNKNOWN_ERROR)
        }
    }


    override fun getFareProfile(userId: Int, email: String): FareProfileReply {

        return try {

            // The V2 and older calls must return the same body shape, since both feed the single
            // mapping below.
            val result = if (userApiVersion == 2) {
                httpRequestMaker.processGetFareProfilesV2(userId, email)
            } else {
                httpRequestMaker.processGetFareProfiles(userId, email)
            }

            if (result.body != null) {
                // The status comes from the body's own statusCode, not from result.code. keyName
                // falls back to "AllProfile" when the chunks are null or empty or the first chunk
                // has no keyName. Only the first chunk's keyName is used, but every chunk
                // contributes an operator id.
                FareProfileReply(
                    keyName = result.body!!.profileChunks?.firstOrNull()?.keyName ?: "AllProfile",
                    operatorsIds = result.body!!.profileChunks?.map {
                        // A chunk without an operatorId becomes -1, so chunks holding 3 and null
                        // give [3, -1]. The list length therefore always equals the number of
                        // chunks.
                        it.operatorId ?: -1
                    } ?: emptyList(),
                    statusCode = StatusCodeType.fromCode(result.body!!.statusCode)
                )
            } else {
                FareProfileReply(
                    statusCode = StatusCodeType.UNKNOWN_ERROR
                )
            }

        } catch (ioe: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", ioe)
            FareProfileReply(statusCode = StatusCodeType.NETWORK_ISSUE)
        }

    }

    override fun getProfile(userId: Int, email: String): GetProfileReply {

        return try {

            val result = if (userApiVersion == 2) {
                // Only the "isSeveralNetworks" preference is requested, which is why the mapping
                // below reads just the first preference.
                httpRequestMaker.processGetProfileV2(
                    userId,
                    email,
                    listOf("isSeveralNetworks")
                )
            } else {
                httpRequestMaker.processGetProfile(
                    userId,
                    email,
                    listOf("isSeveralNetworks")
                )
            }

            if (result.body != null) {

                // String.toBoolean is true only for "true" in any letter case. A missing
                // preference or any other text, such as "1" or "yes", gives false.
                GetProfileReply(
                    isSeveralNetwork = result.body!!.profilePreferences?.firstOrNull()?.value?.toBoolean()
                        ?: false,
                    statusCode = StatusCodeType.fromCode(result.body!!.statusCode)
                )

            } else {

                // Without a body, no status can be read, so a fixed UNKNOWN_ERROR is returned.
                GetProfileReply(statusCode = StatusCodeType.UNKNOWN_ERROR)

            }

        } catch (ioe: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", ioe)
            GetProfileReply(statusCode = StatusCodeType.NETWORK_ISSUE)
        }

    }

    override fun saveProfile(userId: Int, email: String, enabled: Boolean): SaveProfileReply {

        return try {
            val result = if (userApiVersion == 2) {
                httpRequestMaker.processSaveProfileV2(
                    userId,
                    email,
                    enabled
                )
            } else {
                httpRequestMaker.processSaveProfile(userId, email, enabled)
            }
            if (result.body != null) {

                // result defaults to false when resultData or its result is absent, so a false
                // here does not by itself separate a refusal from a missing field. Check
                // statusCode for that.
                SaveProfileReply(
                    result = result.body!!.resultData?.result ?: false,
                    statusCode = StatusCodeType.fromCode(result.body!!.statusCode)
                )

            } else {

                SaveProfileReply(statusCode = StatusCodeType.UNKNOWN_ERROR)

            }

        } catch (ioe: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", ioe)
            SaveProfileReply(statusCode = StatusCodeType.NETWORK_ISSUE)
        }
    }

    override fun setFareProfile(
        userId: Int,
        email: String,
        profileKey: String,
        operatorsIds: List<Int>
    ): GenericReply {

        return try {

            val result = if (userApiVersion == 2) {
                httpRequestMaker.processSetFareProfileV2(
                    userId,
                    email,
                    profileKey,
                    operatorsIds
                )
            } else {
                httpRequestMaker.processSetFareProfile(
                    userId,
                    email,
                    profileKey,
                    operatorsIds
                )
            }

            // Only the status is returned; no other field of the body is read.
            if (result.body != null) {

                GenericReply(
                    statusCodeType = StatusCodeType.fromCode(result.body!!.statusCode)
                )

            } else {

                // Unlike the other profile methods, a null body is reported as NETWORK_ISSUE, the
                // same status as a thrown IOException.
                GenericReply(
                    statusCodeType = StatusCodeType.NETWORK_ISSUE
                )

            }

        } catch (ioe: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", ioe)
            GenericReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        }

    }

    companion object {
        /**
         * The class's simple name serves as the logger name for every warning above.
         */
        private val TAG = WebFareProfilesProvider::class.java.simpleName
    }
}
