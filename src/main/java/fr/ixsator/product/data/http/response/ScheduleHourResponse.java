/*
 * Gson holder for one scheduled passage: planned and real date-times kept as strings, the
 * destination, and several status flags. Every flag is a boxed Boolean, so it can be true, false,
 * or null when the server omits it. Callers must handle null before unboxing a flag.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public final class ScheduleHourResponse {

    @SerializedName("accessible")
    private Boolean accessible;

    @SerializedName("dateTime")
    private String dateTime;

    @SerializedName("destination")
    private ScheduleDestinationResponse destination;

    /**
     * The JSON key is spelled "isCanceled", while the field and getter use "Cancelled". The
     * annotation, not the field name, decides which key Gson reads, so the key string must stay as
     * it is.
     */
    @SerializedName("isCanceled")
    private Boolean isCancelled;

    @SerializedName("isDisrupted")
    private Boolean isDisrupted;

    @SerializedName("isTimeout")
    private Boolean isTimeout;

    @SerializedName("realDateTime")
    private String realDateTime;

    @SerializedName("restriction")
    private String restriction;

    @SerializedName("timeDifference")
    private Integer timeDifference;

    public final Boolean getAccessible() {
        return this.accessible;
    }

    public final String getDateTime() {
        return this.dateTime;
    }

    public final ScheduleDestinationResponse getDestination() {
        return this.destination;
    }

    public final String getRealDateTime() {
        return this.realDateTime;
    }

    public final String getRestriction() {
        return this.restriction;
    }

    public final Integer getTimeDifference() {
        return this.timeDifference;
    }

    public final Boolean isCancelled() {
        return this.isCancelled;
    }

    public final Boolean isDisrupted() {
        return this.isDisrupted;
    }

    public final Boolean isTimeout() {
        return this.isTimeout;
    }
}
