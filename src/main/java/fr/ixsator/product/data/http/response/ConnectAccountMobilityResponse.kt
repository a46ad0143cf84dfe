/*
 * Gson reads the id field of the connect response into sessionId.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class ConnectAccountMobilityResponse (

  @SerializedName("id")
  val sessionId: String

)
