/*
 * Deletion body for a scheduled watchdog, naming it by "Identifier".
 */
package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

data class DeleteScheduledWatchdogRequest(
    @SerializedName("Identifier")
    val identifier: String
)
