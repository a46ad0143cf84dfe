/*
 * Gson holder for the flags of a schedule legend, used by both the route and the stop schedule
 * responses. Unlike the other schedule holders it has setters, so the parsed flags can be
 * overwritten after deserialization. Any such change is seen by everything holding a reference to
 * this instance.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public final class ScheduleLegendResponse {

    @SerializedName("entryNotAllowed")
    private Boolean entryNotAllowed;

    @SerializedName("exitNotAllowed")
    private Boolean exitNotAllowed;

    @SerializedName("realTime")
    private Boolean realTime;

    public final Boolean getEntryNotAllowed() {
        return this.entryNotAllowed;
    }

    public final Boolean getExitNotAllowed() {
        return this.exitNotAllowed;
    }

    public final Boolean getRealTime() {
        return this.realTime;
    }

    public final void setEntryNotAllowed(Boolean entryNotAllowed) {
        this.entryNotAllowed = entryNotAllowed;
    }

    public final void setExitNotAllowed(Boolean exitNotAllowed) {
        this.exitNotAllowed = exitNotAllowed;
    }

    public final void setRealTime(Boolean realTime) {
        this.realTime = realTime;
    }
}
