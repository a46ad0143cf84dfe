package fr.ixsator.product.data.http.response.plans;

import com.google.gson.annotations.SerializedName;

/**
 * Plans to download, by theme. planDataResponse is null when Data is absent.
 */
public class GetPlanResponse {
    @SerializedName("StatusCode")
    public int status;

    @SerializedName("Data")
    public GetPlanDataResponse planDataResponse;
}
