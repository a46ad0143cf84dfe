package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Fare of one trip, pushed by the fares hub. A null id marks an answer the translator drops.
 */
public class FaresResponse {
    @SerializedName("Id")
    public String id;

    @SerializedName("Price")
    public Float price;

    @SerializedName("IsPresto")
    public Boolean isPresto;

    @SerializedName("Sections")
    public List<FaresSections> sections;
}
