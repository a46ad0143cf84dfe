/*
 * Describes a user as a JSON request body. Gson's SerializedName annotations map each Kotlin
 * property to the capitalised key that is sent, and the subscription and preference objects nest
 * inside it as child objects.
 */
package fr.ixsator.product.data.http.request

import com.google.gson.annotations.SerializedName
import fr.ixsator.product.data.http.request.body.fareprofiles.PreferenceRequest
import fr.ixsator.product.data.http.request.body.userv2.subscription.UserSettingsRequest

/**
 * Only userId is required. Most text fields default to an empty string, which is sent as an empty
 * value, while phone, password, birthdate and the object, list, flag and parent fields default to
 * null, which Gson omits under its default settings.
 */
data class UserRequest(
    @SerializedName("UserId")
    val userId : Int,

    @SerializedName("Email")
    val email: String? = "",

    @SerializedName("FirstName")
    val firstName: String? = "",

    @SerializedName("LastName")
    val lastName: String? = "",

    @SerializedName("Phone")
    val phone: String? = null,

    @SerializedName("Title")
    val title: String? = "",

    @SerializedName("Password")
    val password: String? = null,

    @SerializedName("Address")
    val address: String? = "",

    @SerializedName("ZipCode")
    val zipCode: String? = "",

    @SerializedName("City")
    val city: String? = "",

    @SerializedName("Birthdate")
    val birthdate: String? = null,

    @SerializedName("Subscription")
    val subscription: UserSettingsRequest? = null,

    @SerializedName("Preferences")
    val preferences: PreferenceRequest? = null,

    @SerializedName("GroupIds")
    val groupIds: List<Int>? = null,

    @SerializedName("ClientId")
    val clientId: String? = "",

    @SerializedName("LanguageCode")
    val languageCode: String? = "",

    @SerializedName("ARNs")
    val arns: List<String>? = null,

    @SerializedName("NotEditable")
    val notEditable: Boolean? = null,

    @SerializedName("ParentUserId")
    val parentUserId: Int? = null,
)
