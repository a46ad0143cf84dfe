/*
 * Maps a driver license's number and emission date; the date stays a raw string that is empty by
 * default.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class DriverLicenseResponse (

    @SerializedName("number")
    var licenseNumber: String = "",

    @SerializedName("emissionDate")
    var emissionDate: String = ""

)
