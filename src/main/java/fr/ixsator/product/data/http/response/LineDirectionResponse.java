/*
 * Gson holder for one direction of a line. isDisruptedDirection is a boxed Boolean, so it is null
 * when the key is absent.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class LineDirectionResponse {
    @SerializedName("Direction")
    public int direction;

    @SerializedName("Name")
    public String lineDirectionName;

    @SerializedName("IsDisrupted")
    public Boolean isDisruptedDirection;
}
