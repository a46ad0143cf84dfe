/*
 * Gson fills this from JSON with one selectable fare profile: its numeric id, name and
 * description.
 */
package fr.ixsator.product.data.http.response.faresprofiles

import com.google.gson.annotations.SerializedName

data class PossibleFareProfileResponse (
    @SerializedName("Id") val id : Int,
    @SerializedName("Name") val name: String,
    @SerializedName("Description") val description: String
)
