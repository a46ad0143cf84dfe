package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;


/**
 * The logical stop a physical stop belongs to.
 */
public class LogicalStopResponse {
    @SerializedName("Id")
    public int id;

    @SerializedName("Name")
    public String name;
}
