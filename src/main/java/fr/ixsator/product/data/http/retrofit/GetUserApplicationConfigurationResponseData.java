package fr.ixsator.product.data.http.retrofit;

/**
 * Body of the answer that RetrofitHttpRequestMaker hands back for this endpoint. No caller reads
 * its content yet, so it maps no field; Gson skips the payload's keys.
 */
public class GetUserApplicationConfigurationResponseData {
}
