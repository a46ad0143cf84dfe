/*
 * Status code and the lines matched by a line search, under the "Data" key.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLinesSearchResponse {
    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public List<GetLinesSearchResponseData> lineList;
}
