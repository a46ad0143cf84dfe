/*
 * Holds fifteen string values read from JSON by Gson, one per SerializedName key, covering
 * calendar, class, purchase and birth dates, distance, route labels, passenger counts, usage
 * period, price, direction and holder.
 */
package fr.ixsator.product.data.http.response.ter

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so this class has no no-argument constructor and code that builds it
 * must pass every value; passenger numbers and price also arrive as strings and need parsing
 * before any arithmetic.
 */
data class LabelsToMaterializeResponse(
    @SerializedName("calendarToMaterialize")
    val calendarToMaterialize: String,

    @SerializedName("classToMaterialize")
    val classToMaterialize: String,

    @SerializedName("ctcrToMaterialize")
    val ctcrToMaterialize: String,

    @SerializedName("purchaseDateToMaterialize")
    val purchaseDateToMaterialize: String,

    @SerializedName("birthdateToMaterialize")
    val birthdateToMaterialize: String,

    @SerializedName("distanceToMaterialize")
    val distanceToMaterialize: String,

    @SerializedName("commRelationLabelToMaterialize")
    val commRelationLabelToMaterialize: String,

    @SerializedName("viasLabelToMaterialize")
    val viasLabelToMaterialize: String,

    @SerializedName("aTypePassengerNumber")
    val aTypePassengerNumber: String,

    @SerializedName("bTypePassengerNumber")
    val bTypePassengerNumber: String,

    @SerializedName("usagePeriodToMaterialize")
    val usagePeriodToMaterialize: String,

    @SerializedName("priceToMaterialize")
    val priceToMaterialize: String,

    @SerializedName("directionToMaterialize")
    val directionToMaterialize: String,

    @SerializedName("terminalAndCNAMToMaterialize")
    val terminalAndCNAMToMaterialize: String,

    @SerializedName("holderToMaterialize")
    val holderToMaterialize: String
)
