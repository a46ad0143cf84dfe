/*
 * Holds a root URL and an mticket path, both defaulting to empty strings.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class CmApi(
  @SerializedName("rootURL")
  val rootURL: String = "",
  @SerializedName("mticketPath")
  val mticketPath: String = "",
)
