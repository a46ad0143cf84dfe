/*
 * Refresh reply for a tracked trip, holding only its "Sections" list.
 */
package fr.ixsator.product.data.http.response.asynchronoustripplanner

import com.google.gson.annotations.SerializedName

data class TripTrackingRefreshResponse (
    @SerializedName("Sections") val sections: List<TrackedSectionResponse>
)
