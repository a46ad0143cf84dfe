package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * WKT shape (LINESTRING or MULTILINESTRING) of one direction of a structuring line.
 */
public class LineShapeDirectionResponse {
    @SerializedName("Direction")
    public int lineDirection;

    @SerializedName("Shape")
    public String lineShape;
}
