/*
 * Holds three position flags that Gson reads from the capitalized JSON keys IsFront, IsMiddle and
 * IsBack.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class WagonPositionResponse(
    @SerializedName("IsFront")
    val isFront: Boolean,
    @SerializedName("IsMiddle")
    val isMiddle: Boolean,
    @SerializedName("IsBack")
    val isBack: Boolean,
)
