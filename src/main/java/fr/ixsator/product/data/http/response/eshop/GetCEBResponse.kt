/*
 * Gson-mapped API response holding the list of CEBResponse entries read from the JSON "ceb" key.
 */
package fr.ixsator.product.data.http.response.eshop

import com.google.gson.annotations.SerializedName

data class GetCEBResponse(

        @SerializedName("ceb")
        val cebList: List<CEBResponse>


)
