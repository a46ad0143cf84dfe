/*
 * Gson model of a product read from an HTTP response: text fields, lists of classes, cards and
 * calendars, refund and service flags, and an optional cap on services.
 */
package fr.ixsator.product.data.http.response.ter

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and JSON keys
 * that are missing leave these defaults in place.
 */
data class ProductResponse (
    @SerializedName("reference")
    var reference: String = "",

    @SerializedName("family")
    var family: String = "",

    @SerializedName("label")
    var label: String = "",

    @SerializedName("termsOfSale")
    var termsOfSale: String = "",

    @SerializedName("classes")
    var classes: List<String>? = listOf(),

    @SerializedName("commercialCards")
    var commercialCards: List<String>? = listOf(),

    @SerializedName("forwardCalendars")
    var forwardCalendars: List<String>? = listOf(),

    @SerializedName("backwardCalendars")
    var backwardCalendars: List<String>? = listOf(),

    @SerializedName("durationText")
    var durationText: String? = "",

    @SerializedName("isRefundable")
    var isRefundable: Boolean = false,

    @SerializedName("isServicesMandatory")
    var isServicesMandatory: Boolean = false,

    @SerializedName("maxNumberOfServices")
    var maxNumberOfServices: Int? = null,

    @SerializedName("geographyType")
    var geographyType: String? = ""
)
