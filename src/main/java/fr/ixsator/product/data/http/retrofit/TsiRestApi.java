/*
 * Declares one GET to api/partner/GetAll with a language query, which is dropped when null. The
 * nested Companion repeats the path constant with the same value.
 */
package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.http.response.GetAllPartnersResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface TsiRestApi {

    String PARTNERS_GET_ALL = "api/partner/GetAll";

    static final Companion COMPANION = Companion.INSTANCE;

    static final class Companion{
        static final Companion INSTANCE = new Companion();
        private Companion() {
        }
        public static final String PARTNERS_GET_ALL = "api/partner/GetAll";
    }

    @GET(PARTNERS_GET_ALL)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetAllPartnersResponse> getAllPartners(@Query("language") String language);
}
