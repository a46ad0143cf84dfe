package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson holder for a stop's schedule. The same hour-entry type serves the full "hours" list and the
 * four lists keyed morning, afternoon, evening and night, alongside the destinations and the
 * legend. Fields are private and set only by Gson's reflection. Each getter returns null when its
 * key was missing, and otherwise returns the parsed list itself, so a change a caller makes to
 * that list is seen by every other reader of this object.
 */
public final class GetScheduleStopResponse {

    @SerializedName("afternoon")
    private List<ScheduleStopHoursResponse> afternoon;

    @SerializedName("destinations")
    private List<ScheduleDestinationResponse> destinations;

    @SerializedName("evening")
    private List<ScheduleStopHoursResponse> evening;

    @SerializedName("hours")
    private List<ScheduleStopHoursResponse> hours;

    @SerializedName("legend")
    private ScheduleLegendResponse legend;

    @SerializedName("morning")
    private List<ScheduleStopHoursResponse> morning;

    @SerializedName("night")
    private List<ScheduleStopHoursResponse> night;

    public final List<ScheduleStopHoursResponse> getAfternoon() {
        return this.afternoon;
    }

    public final List<ScheduleDestinationResponse> getDestinations() {
        return this.destinations;
    }

    public final List<ScheduleStopHoursResponse> getEvening() {
        return this.evening;
    }

    public final List<ScheduleStopHoursResponse> getHours() {
        return this.hours;
    }

    public final ScheduleLegendResponse getLegend() {
        return this.legend;
    }

    public final List<ScheduleStopHoursResponse> getMorning() {
        return this.morning;
    }

    public final List<ScheduleStopHoursResponse> getNight() {
        return this.night;
    }
}
