/*
 * Gson holder for a disruption effect, carrying a name and a description read from lowercase keys.
 */
package fr.ixsator.product.data.http.response.disruptions;

import com.google.gson.annotations.SerializedName;

public class EffectResponse {
    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;
}
