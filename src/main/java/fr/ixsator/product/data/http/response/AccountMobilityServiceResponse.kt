/*
 * Gson maps a mobility service's JSON object onto this class, accepting codeService and
 * serviceDescription as alternate keys for code and description. Since every parameter has a
 * default, Kotlin emits a no-argument constructor, so absent keys keep these defaults while an
 * explicit JSON null still gives null.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class AccountMobilityServiceResponse(

  @SerializedName("id")
  var id: String? = EMPTY_STR,

  @SerializedName(value = "code", alternate = ["codeService"])
  var code: String? = EMPTY_STR,

  @SerializedName(value = "name")
  var name: String? = EMPTY_STR,

  @SerializedName(value = "description", alternate = ["serviceDescription"])
  var description: String? = EMPTY_STR,

  @SerializedName("iconUrl")
  var iconUrl: String? = EMPTY_STR,

  @SerializedName("amount")
  var consumptionAmount: Double? = DEFAULT_DOUBLE,

  @SerializedName("status")
  var statusId: String? = EMPTY_STR,

  @SerializedName("deactivationStates")
  var deactivationStates: List<Int>? = emptyList(),

  @SerializedName("partners")
  var partners: List<AccountMobilityPartnerResponse>? = emptyList(),
) {
  companion object {
    const val DEFAULT_STATUS_ID = 0
    const val DEFAULT_DOUBLE = 0.0
    const val EMPTY_STR = ""
  }
}
