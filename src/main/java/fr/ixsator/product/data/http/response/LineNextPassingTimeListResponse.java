package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Next passing times at a stop for one line and direction.
 */
public class LineNextPassingTimeListResponse {
    @SerializedName("Line")
    public LineResponse line;

    @SerializedName("Direction")
    public int direction;

    @SerializedName("NextPassingTimes")
    public List<NextPassingTimeResponse> nextPassingTimes;
}
