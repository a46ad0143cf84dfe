/*
 * Status code and the line shapes of a shapes answer, one item per direction.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLinesShapesResponse {
    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public List<LineShapeResponse> data;
}
