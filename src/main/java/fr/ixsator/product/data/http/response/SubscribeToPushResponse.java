package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a push (un)subscription: the status code and whether the server confirmed it.
 */
public class SubscribeToPushResponse {
    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public SubscribeToPushConfirmationResponse subscribeToPushConfirmationResponse;

    public static class SubscribeToPushConfirmationResponse {
        @SerializedName("IsConfirmed")
        public boolean isConfirmed;
    }
}
