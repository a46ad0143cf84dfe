package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Password rules as key and value pairs; the keys are those of PasswordPoliciesType.
 */
public class PasswordPoliciesResponse {
    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public Map<String, String> data;
}
