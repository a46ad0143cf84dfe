/*
 * Holds the JSON body that Gson builds for reporting the equipment at a stop and its status, with
 * every field sent as a string.
 */
package fr.ixsator.product.data.http.request.body.crowdsourcing

import com.google.gson.annotations.SerializedName

data class PostStopEquipmentEventRequest(
    @SerializedName("stopPointId")
    var physicalStopId: String,

    @SerializedName("note")
    var comment: String,

    @SerializedName("stopEquipement")
    var stopEquipment: String,

    @SerializedName("stopEquipmentStatus")
    var stopEquipmentStatus: String
)
