package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.http.response.algolia.AlgoliaTripPointResponse;


import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Trip point search index. AlgoliaInterceptor adds the key and application id headers.
 */
public interface AlgoliaRestApi {

    String GET_TRIP_POINTS = "1/indexes/trippoints/GetTripPoints";

    @GET(GET_TRIP_POINTS)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<AlgoliaTripPointResponse> getTripPoints(@Query("query") String searchedTerms, @Query("filters") String filters);
}
