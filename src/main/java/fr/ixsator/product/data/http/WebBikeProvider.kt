/*
 * Turns the bike identification and bike subscription HTTP calls into domain replies. Each method
 * starts from a default reply and fills it with copy, using the call's body, error body and status
 * code, while ErrorTranslator maps error codes and BikeTranslator maps subscriptions. A present
 * body wins over both the error body and the status code, with no success check. An IOException is
 * logged and leaves the default reply in place.
 */
package fr.ixsator.product.data.http

import fr.ixsator.product.data.http.response.AccountMobilityErrorResponse
import fr.ixsator.product.data.http.response.bike.BikeIdentificationResponse
import fr.ixsator.product.data.http.response.bike.BikeSubscriptionResponse
import fr.ixsator.product.data.translator.ErrorTranslator
import fr.ixsator.product.data.translator.bike.BikeTranslator
import fr.ixsator.product.domain.infrastructure.provider.BikeProvider
import fr.ixsator.product.domain.repository.response.bike.GetBikeIdentificationReply
import fr.ixsator.product.domain.repository.response.bike.GetBikeSubscriptionReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

class WebBikeProvider(
        private val httpRequestMaker: HttpRequestMaker,
        private val bikeTranslator: BikeTranslator,
        private val errorTranslator: ErrorTranslator
): BikeProvider {

    override fun getBikeIdentification(): GetBikeIdentificationReply {
        // Returned unchanged only when the call throws IOException; every when branch copies over
        // it.
        var reply = GetBikeIdentificationReply()

        try {
            val callback = httpRequestMaker.processGetBikeIdentification()

            val statusCodeType = StatusCodeType.fromCode(callback.code)
            val response = callback.body
            val error = callback.getErrorBody(AccountMobilityErrorResponse::class.java)

            when {
                // A non-null body is taken whatever the status code, so a reply can hold
                // identification and pin codes next to a non-success status.
                response != null -> {
                    reply = reply.copy(
                            identificationCode = response.identificationCode,
                            pinCode = response.pinCode,
                            statusCodeType = statusCodeType
                    )
                }

                // Only reached with a null body; the !! relies on hasError being true just for a
                // non-null error body, since a NullPointerException would not be caught.
                errorTranslator.hasError(error) -> {
                    reply = reply.copy(
                            statusCodeType = statusCodeType,
                            errorCodeType = errorTranslator.toErrorCodeType(error!!.code)
                    )
                }

                else -> {
                    // Null body and no error body: only the status is filled in, leaving the other
                    // fields at their defaults.
                    reply = reply.copy(
                            statusCodeType = statusCodeType
                    )
                }
            }
        } catch (exception: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", exception)
        }

        return reply
    }

    override fun getBikeSubscription(): GetBikeSubscriptionReply {
        var reply = GetBikeSubscriptionReply()

        try {
            val callback = httpRequestMaker.processGetBikeSubscription()

            val statusCodeType = StatusCodeType.fromCode(callback.code)
            val response = callback.body
            val error = callback.getErrorBody(AccountMobilityErrorResponse::class.java)

            when {
                response != null -> {
                    // Body translation comes before the error check, so when a body and an error
                    // body arrive together the body is translated and the error is dropped.
                    val bikeSubscription = bikeTranslator.toBikeSubscriptions(response)
                    reply = reply.copy(
                            bikeSubscriptionList = bikeSubscription,
                            statusCodeType = statusCodeType
                    )
                }

                errorTranslator.hasError(error) -> {
                    reply = reply.copy(
                            statusCodeType = statusCodeType,
                            errorType = errorTranslator.toErrorCodeType(error!!.code)
                    )
                }

                else -> {
                    reply = reply.copy(
                            statusCodeType = statusCodeType
                    )
                }
            }
        } catch (exception: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", exception)
        }

        return reply
    }

    companion object {
        private val TAG: String = WebBikeProvider::class.java.simpleName
    }
}
