package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * Operator of a line, also listed as a network by the networks endpoint.
 */
public class OperatorResponse {
    @SerializedName("Id")
    public int operatorId;

    @SerializedName("Name")
    public String operatorName;

    @SerializedName("Code")
    public String operatorCode;
}
