/*
 * Makes one request for all disruptions and maps its HTTP code to the status of the reply. When a
 * body arrives, active and future disruptions are each translated through DisruptionTranslator.
 * When no body arrives, the server's error message is attached if the error body has a non-empty
 * one. An IOException is logged under TAG and leaves the reply built with its default arguments.
 */
package fr.ixsator.product.data.http.media

import fr.ixsator.product.data.http.HttpRequestMaker
import fr.ixsator.product.data.translator.media.disruption.DisruptionTranslator
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.media.disruption.DisruptionProvider
import fr.ixsator.product.domain.repository.response.media.disruption.GetAllDisruptionsReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

/**
 * HTTP implementation of [DisruptionProvider] fetching the active and future disruptions.
 */
internal class WebDisruptionProvider(private val httpRequestMaker: HttpRequestMaker,
                                     private val disruptionTranslator: DisruptionTranslator) : DisruptionProvider {

    override fun getAllDisruption(): GetAllDisruptionsReply {
        var getAllDisruptionsReply = GetAllDisruptionsReply()
        try {
            // The status is derived from the HTTP code, not from any field in the body, and it is
            // used in both branches.
            httpRequestMaker.processGetAllDisruptions().let { getAllDisruptionStringHttpCallback ->
                val statusCodeType = StatusCodeType.fromCode(getAllDisruptionStringHttpCallback.code)
                val getAllDisruptionsResponse = getAllDisruptionStringHttpCallback.body
                // The error body is parsed before it is known whether a normal body exists; it is
                // read only when the body is null.
                val genericErrorAnswer = getAllDisruptionStringHttpCallback.getErrorBody(GenericErrorAnswer::class.java)
                getAllDisruptionsReply = getAllDisruptionsResponse?.let {
                    // A null active or future list stays null in the reply instead of becoming an
                    // empty list.
                    GetAllDisruptionsReply(activeAllDisruptions = it.activeDisruptions?.let { allDisruptionsResponse ->
                        disruptionTranslator.translateAllDisruptions(allDisruptionsResponse) },
                            futureAllDisruptions = it.futureDisruptions?.let { allDisruptionsResponse ->
                                disruptionTranslator.translateAllDisruptions(allDisruptionsResponse) },
                            statusCodeType = statusCodeType!!)
                } ?: run {
                    // Only a non-empty message is attached; a null answer, null message or empty
                    // message gives a reply with the status alone.
                    if (genericErrorAnswer?.errorMsg?.isNotEmpty() == true)
                        GetAllDisruptionsReply(statusCodeType = statusCodeType!!, errorMessage = genericErrorAnswer.errorMsg)
                    else GetAllDisruptionsReply(statusCodeType = statusCodeType!!)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return getAllDisruptionsReply
    }

    companion object {
        /**
         * Logger name used for the warning when the request throws IOException.
         */
        private val TAG = WebDisruptionProvider::class.java.simpleName
    }
}
