package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * Destination of a schedule hour; id is sent as a string.
 */
public final class ScheduleDestinationResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
}
