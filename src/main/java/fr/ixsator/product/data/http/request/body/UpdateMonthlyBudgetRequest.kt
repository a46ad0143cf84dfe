/*
 * Body carrying the monthly budget as an int under the lower-case key "budget".
 */
package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

data class UpdateMonthlyBudgetRequest(
    @SerializedName("budget")
    val budget: Int
)
