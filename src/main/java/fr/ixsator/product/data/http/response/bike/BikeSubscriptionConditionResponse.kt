/*
 * Gson-mapped JSON object holding the description text of one bike subscription condition.
 */
package fr.ixsator.product.data.http.response.bike

import com.google.gson.annotations.SerializedName

data class BikeSubscriptionConditionResponse(@SerializedName("description") val description: String)
