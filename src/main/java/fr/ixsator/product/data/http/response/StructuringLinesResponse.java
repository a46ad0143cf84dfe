/*
 * Gson envelope for structuring lines: the status code and the list read from the "Data" key.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StructuringLinesResponse {
    @SerializedName("StatusCode")
    public int status;

    @SerializedName("Data")
    public List<StructuringLineResponse> structuringLineResponses;
}
