/*
 * Holds the enrollmentDate integer of a JSON payment-details object, 0 by default.
 */
package fr.ixsator.product.data.http.response.payment

import com.google.gson.annotations.SerializedName

class PaymentDetailsResponse(
        @SerializedName("enrollmentDate") var enrollmentDate: Int? = 0
)
