/*
 * Gson holder for a route schedule. Private fields are set by Gson's reflection from the JSON and
 * exposed only through getters, with no setters, so the class's own API cannot change them after
 * parsing.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GetScheduleRouteResponse {

    /**
     * Boxed Integer, so it stays null when the key is absent rather than reading as 0.
     * totalVehicleJourneys behaves the same way.
     */
    @SerializedName("indexVehicleJourney")
    private Integer indexVehicleJourney;

    @SerializedName("legend")
    private ScheduleLegendResponse legend;

    @SerializedName("stopHours")
    private List<ScheduleStopHoursResponse> stopHours;

    @SerializedName("totalVehicleJourneys")
    private Integer totalVehicleJourneys;

    public final Integer getIndexVehicleJourney() {
        return this.indexVehicleJourney;
    }

    public final ScheduleLegendResponse getLegend() {
        return this.legend;
    }

    public final List<ScheduleStopHoursResponse> getStopHours() {
        return this.stopHours;
    }

    public final Integer getTotalVehicleJourneys() {
        return this.totalVehicleJourneys;
    }
}
