package fr.ixsator.product.data.http.response.algolia;

import com.google.gson.annotations.SerializedName;

import fr.ixsator.product.data.http.response.TripPointResponse;

import java.util.List;

/**
 * Algolia search answer. Algolia sends no status code, so statusCode stays 0 unless a proxy adds
 * one.
 */
public class AlgoliaTripPointResponse {
    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("hits")
    public List<TripPointResponse> hits;
}
