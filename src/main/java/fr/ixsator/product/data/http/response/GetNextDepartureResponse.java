/*
 * Gson envelope for the next-departures call: a status code and a message wrapping the list of
 * departures found under the "Data" key.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetNextDepartureResponse {
    @SerializedName("Message")
    public String message;

    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public List<NextDepartureResponse> nextDepartureResponses;
}
