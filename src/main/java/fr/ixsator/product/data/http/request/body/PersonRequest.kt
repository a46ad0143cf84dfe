/*
 * Gson request body for a person's identity, holding title, first name, last name and birth date
 * as required, mutable strings.
 */
package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

class PersonRequest(
    @SerializedName("title")
    var title: String,
    @SerializedName("firstName")
    var firstName: String,
    @SerializedName("lastName")
    var lastName: String,
    @SerializedName("birthDate")
    var birthDate: String
)
