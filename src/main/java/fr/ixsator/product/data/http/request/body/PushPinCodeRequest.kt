/*
 * Gson request body sending a PIN code for the service identified by serviceId.
 */
package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

class PushPinCodeRequest(
    @SerializedName("serviceId")
    var serviceId: String,
    @SerializedName("pinCode")
    var pinCode: String
)
