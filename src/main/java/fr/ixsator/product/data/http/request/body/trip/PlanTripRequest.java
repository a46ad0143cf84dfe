/*
 * Assembles the full plan-trip body from prebuilt departure and arrival points, the options
 * object, trip modes, date and date type, algorithm, specific options, language, mobility policy
 * and user id. The constructor copies each argument as given, except the mobility policy, which it
 * normalizes.
 */
package fr.ixsator.product.data.http.request.body.trip;

import com.google.gson.annotations.SerializedName;

import fr.ixsator.product.data.http.request.body.TripPointRequest;

import java.util.List;

public class PlanTripRequest {
    @SerializedName("Departure")
    public TripPointRequest departure;
    @SerializedName("Arrival")
    public TripPointRequest arrival;
    @SerializedName("Options")
    public PlanTripOptionRequest option;
    @SerializedName("TripModes")
    public Integer[] tripModes;
    @SerializedName("TypeDate")
    public String dateType;
    @SerializedName("Date")
    public String date;
    @SerializedName("Algorithm")
    public int algorithm;
    @SerializedName("SpecificOptions")
    public List<PlanTripSpecificOptionRequest> specificOption;
    @SerializedName("UseSimpleModes")
    public boolean useSimpleModes;
    @SerializedName("Lang")
    public String lang;
    @SerializedName("MobilityPolicy")
    public String mobilityPolicy;
    @SerializedName("UserId")
    public String userId;

    public PlanTripRequest(TripPointRequest departure,
                           TripPointRequest arrival,
                           PlanTripOptionRequest option,
                           Integer[] tripModes,
                           String dateType,
                           String date,
                           int algorithm,
                           List<PlanTripSpecificOptionRequest> specificOption,
                           boolean useSimpleModes,
                           String language,
                           String mobilityPolicy,
                           String userId) {
        this.departure = departure;
        this.arrival = arrival;
        this.option = option;
        this.tripModes = tripModes;
        this.dateType = dateType;
        this.date = date;
        this.algorithm = algorithm;
        this.specificOption = specificOption;
        this.useSimpleModes = useSimpleModes;
        // The language parameter feeds the lang key.
        this.lang = language;
        // mobilityPolicy must be non-null; an empty string becomes null so no empty policy is
        // sent, while any other value passes through unchanged, for example "" gives null.
        this.mobilityPolicy = mobilityPolicy.isEmpty() ? null : mobilityPolicy;
        this.userId = userId;
    }
}
