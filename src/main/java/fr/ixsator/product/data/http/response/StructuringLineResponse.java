package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A structuring line with the shapes of its directions.
 */
public class StructuringLineResponse {
    @SerializedName("Line")
    public LineResponse line;

    @SerializedName("Shapes")
    public List<LineShapeDirectionResponse> lineShapeDirection;
}
