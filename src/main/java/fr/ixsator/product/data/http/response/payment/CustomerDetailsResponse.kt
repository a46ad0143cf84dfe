/*
 * Maps the customer section's four account and password fields as integers; each defaults to 0,
 * which Gson keeps when the key is absent.
 */
package fr.ixsator.product.data.http.response.payment

import com.google.gson.annotations.SerializedName

class CustomerDetailsResponse
    (
        @SerializedName("accountPossession")
        var accountPossession: Int? = 0,

        @SerializedName("accountChange")
        var accountChange: Int? = 0,

        @SerializedName("openingAccountDate")
        var openingAccountDate: Int? = 0,

        @SerializedName("passwordChange")
        var passwordChange: Int? = 0


)
