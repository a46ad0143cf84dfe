package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * Shape of one line direction, as a line-string geometry with the line's colour.
 */
public class LineShapeResponse {
    @SerializedName("Id")
    public String id;

    @SerializedName("Direction")
    public int direction;

    @SerializedName("LineColor")
    public String lineColor;

    @SerializedName("Shape")
    public String shape;
}
