/*
 * Deletion body for a watchdog, naming it by "Identifier".
 */
package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

data class DeleteWatchdogRequest(
    @SerializedName("Identifier")
    val identifier: String
)
