/*
 * Gson sets the private fields by reflection, so there are no setters; each getter returns the
 * stored value or list reference as is, or null when its key was absent.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Hours at one stop, or within one hour slot, of a schedule.
 */
public final class ScheduleStopHoursResponse {

    @SerializedName("hours")
    private List<ScheduleHourResponse> hours;

    @SerializedName("stop")
    private ScheduleStopResponse stop;

    @SerializedName("order")
    private Integer order;

    /**
     * Boxed, so unboxing an absent hour into an int throws.
     */
    @SerializedName("hour")
    private Integer hour;

    public final List<ScheduleHourResponse> getHours() {
        return this.hours;
    }

    public final ScheduleStopResponse getStop() {
        return this.stop;
    }

    public final Integer getOrder() {
        return this.order;
    }

    public final Integer getHour() {
        return this.hour;
    }
}
