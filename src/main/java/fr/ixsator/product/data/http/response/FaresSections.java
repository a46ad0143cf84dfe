package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * Fare of one section of a trip, keyed by its vehicle journey; sections without one are skipped.
 */
public class FaresSections {
    @SerializedName("VehicleJourneyId")
    public String vehicleJourneyId;

    @SerializedName("Price")
    public Float price;

    @SerializedName("IsPresto")
    public Boolean isPresto;

    @SerializedName("OnTapOffDisclaimer")
    public String onTapOffDisclaimer;

    @SerializedName("FarePolicyMayVaryDisclaimer")
    public String farePolicyMayVaryDisclaimer;

    @SerializedName("IsDiscounted")
    public Boolean isDiscounted;

    @SerializedName("PrestoFareUnavailableDisclaimer")
    public String prestoFareUnavailableDisclaimer;

    @SerializedName("IsIncluded")
    public Boolean isIncluded;

    @SerializedName("TransfertCredit")
    public Float transfertCredit;
}
