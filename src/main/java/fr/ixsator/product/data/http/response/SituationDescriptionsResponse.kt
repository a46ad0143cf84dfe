/*
 * Holds one situation comment, read from the JSON key "Comment".
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

class SituationDescriptionsResponse(
    @SerializedName("Comment")
    val comment: String
)
