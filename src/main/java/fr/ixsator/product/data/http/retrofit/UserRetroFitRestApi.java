/*
 * Declares the first version of the user service calls as a Retrofit interface: profile and
 * account, favorites, fare profiles, configuration and push subscription. Each method binds one
 * relative path constant to an HTTP method and returns an unexecuted Call that decodes the JSON
 * answer into the named type. Most writes and several reads are POST requests with a JSON body,
 * and plain reads are GET with query values. The two removals keyed by query values use DELETE.
 * Pairs of calls, such as the two add-favorite calls or subscribe and unsubscribe, share request
 * and answer types and differ only by path.
 */
package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.http.request.body.SubscribeToPushRequest;
import fr.ixsator.product.data.http.request.body.GetFavoritesRequest;
import fr.ixsator.product.data.http.request.body.DeleteFavoriteRequest;
import fr.ixsator.product.data.http.request.GetUserRequest;
import fr.ixsator.product.data.http.request.body.AddFavoriteRequest;
import fr.ixsator.product.data.http.request.body.DeleteUserRequest;
import fr.ixsator.product.data.http.request.body.UpdateUserRequest;
import fr.ixsator.product.data.http.request.body.fareprofiles.GetFareProfilesRequest;
import fr.ixsator.product.data.http.request.body.fareprofiles.GetProfileRequest;
import fr.ixsator.product.data.http.request.body.fareprofiles.SaveProfileRequest;
import fr.ixsator.product.data.http.request.body.fareprofiles.SetFareProfilesRequest;
import fr.ixsator.product.data.http.response.AddFavoriteResponse;
import fr.ixsator.product.data.http.response.DeleteFavoriteResponse;
import fr.ixsator.product.data.http.response.DeleteUserResponse;
import fr.ixsator.product.data.http.response.GetFavoritesResponse;
import fr.ixsator.product.data.http.response.PasswordPoliciesResponse;
import fr.ixsator.product.data.http.response.StatusCodeResponse;
import fr.ixsator.product.data.http.response.SubscribeToPushResponse;
import fr.ixsator.product.data.http.response.UpdateUserResponse;
import fr.ixsator.product.data.http.response.UserResponse;
import fr.ixsator.product.data.http.response.faresprofiles.GetFareProfilesResponse;
import fr.ixsator.product.data.http.response.faresprofiles.GetProfileResponse;
import fr.ixsator.product.data.http.response.faresprofiles.SaveProfileResponse;

import java.util.List;
import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * First version of the user account endpoints: profile, favorites, fare profiles and push subscription.
 */
public interface UserRetroFitRestApi {

    /**
     * Paths have no leading slash, so Retrofit resolves them under the base URL's own path, which
     * must end with a slash.
     */
    String ADD_FAVORITE = "user/api/v1/AddFavorite";
    String ADD_SPECIFIC_FAVORITE = "user/api/v1/AddSpecificFavorite";
    String DELETE_FAVORITE = "user/api/v1/DeleteFavorite";
    String DELETE_SPECIFIC_FAVORITE = "user/api/v1/DeleteSpecificFavorite";
    String DELETE_TICKET = "user/api/v1/DeleteTicket";
    String DELETE_USER = "user/api/v1/DeleteUser";
    String GET_ALL_PROFILES = "user/api/v1/GetAllProfiles";
    String GET_ALL_PROFILES_BY_USER_ID = "user/api/v1/GetAllProfilesByUserID";
    String GET_ALL_SPECIFIC_FAVORITES = "user/api/v1/GetAllSpecificFavorites";
    String GET_APPLICATION_CONFIG_REGIONAL = "user/api/v1/GetApplicationConfigRegional";
    String GET_APPLICATION_CONFIGURATION = "user/api/v1/GetApplicationConfiguration";
    String GET_CONFIG = "user/api/v1/GetConfig";
    String GET_END_OF_TRIP_NOTIFICATION = "user/api/v1/GetEndOfTripNotification";
    String GET_FARE_PROFILES = "user/api/v1/GetFareProfiles";
    String GET_FAVORITES = "user/api/v1/GetFavorites";
    String GET_PASSWORD_POLICIES = "user/api/v1/GetPasswordPolicies";
    String GET_PROFILE = "user/api/v1/GetProfile";
    String GET_SPECIFIC_FAVORITES = "user/api/v1/GetSpecificFavorites";
    String GET_USER = "user/api/v1/GetUser";
    String SAVE_PROFILE = "user/api/v1/SaveProfile";
    String SET_FARE_PROFILES = "user/api/v1/SetFareProfiles";
    String SUBSCRIBE_TO_PUSH = "user/api/v1/SubscribeToPush";
    String UNSUBSCRIBE_TO_PUSH = "user/api/v1/UnsubscribeToPush";
    String UPDATE_USER = "user/api/v1/UpdateUser";

    /**
     * addFavorite and addSpecificFavorite take the same AddFavoriteRequest and decode the same
     * AddFavoriteResponse; only the path tells the server apart.
     */
    @POST(ADD_FAVORITE)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<AddFavoriteResponse> addFavorite(@Body AddFavoriteRequest request);

    @POST(ADD_SPECIFIC_FAVORITE)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<AddFavoriteResponse> addSpecificFavorite(@Body AddFavoriteRequest request);

    /**
     * Removes by JSON body through POST, whereas deleteSpecificFavorite removes by query values
     * through DELETE.
     */
    @POST(DELETE_FAVORITE)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<DeleteFavoriteResponse> deleteFavorite(@Body DeleteFavoriteRequest request);

    /**
     * favoriteType is a primitive int, so it is always sent, as favoriteType=0 when zero; a null
     * id drops only the id key.
     */
    @DELETE(DELETE_SPECIFIC_FAVORITE)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<DeleteSpecificFavoriteResponse> deleteSpecificFavorite(@Query("favoriteType") int favoriteType, @Query("id") String id);

    /**
     * A null productId or ticketId is left out of the query; otherwise each is sent URL-encoded as
     * given.
     */
    @DELETE(DELETE_TICKET)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<Unit> deleteTicket(@Query("productId") String productId, @Query("ticketId") String ticketId);

    @POST(DELETE_USER)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<DeleteUserResponse> deleteUser(@Body DeleteUserRequest request);

    /**
     * getAllProfiles and getAllProfilesByUserID decode into the same GetAllProfileResponse; the
     * second narrows the request with a userId query value, which is left out when null.
     */
    @GET(GET_ALL_PROFILES)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetAllProfileResponse> getAllProfiles();

    @GET(GET_ALL_PROFILES_BY_USER_ID)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetAllProfileResponse> getAllProfilesByUserID(@Query("userId") String userId);

    /**
     * The answer is a JSON array, decoded into a list with one element per entry; favoriteType is
     * always sent.
     */
    @GET(GET_ALL_SPECIFIC_FAVORITES)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<List<GetSpecificFavoriteResponse>> getAllSpecificFavorites(@Query("favoriteType") int favoriteType);

    /**
     * Same lang query and GetApplicationConfigResponse as getApplicationConfiguration; only the
     * path differs.
     */
    @GET(GET_APPLICATION_CONFIG_REGIONAL)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetApplicationConfigResponse> getApplicationConfigRegional(@Query("lang") String lang);

    @GET(GET_APPLICATION_CONFIGURATION)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetApplicationConfigResponse> getApplicationConfiguration(@Query("lang") String lang);

    /**
     * Takes no argument; getConfig and getEndOfTripNotification send only the path and the static
     * headers.
     */
    @GET(GET_CONFIG)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<ConfigurationResponse> getConfig();

    @GET(GET_END_OF_TRIP_NOTIFICATION)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<EndOfTripNotificationResponse> getEndOfTripNotification();

    /**
     * Sent as POST, so its filters travel in the GetFareProfilesRequest body rather than in the
     * query.
     */
    @POST(GET_FARE_PROFILES)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetFareProfilesResponse> getFareProfiles(@Body GetFareProfilesRequest getFareProfilesRequest);

    /**
     * getFavorites and getSpecificFavorites post the same GetFavoritesRequest and decode the same
     * GetFavoritesResponse.
     */
    @POST(GET_FAVORITES)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetFavoritesResponse> getFavorites(@Body GetFavoritesRequest getFavoritesRequest);

    /**
     * Takes no argument; the password rules come back in PasswordPoliciesResponse.
     */
    @GET(GET_PASSWORD_POLICIES)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<PasswordPoliciesResponse> getPasswordPolicies();

    @POST(GET_PROFILE)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetProfileResponse> getProfile(@Body GetProfileRequest getFareProfilesRequest);

    @POST(GET_SPECIFIC_FAVORITES)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetFavoritesResponse> getSpecificFavorites(@Body GetFavoritesRequest requestBody);

    /**
     * Reads the user through POST; its body type GetUserRequest lives in the request package
     * rather than in request.body.
     */
    @POST(GET_USER)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<UserResponse> getUser(@Body GetUserRequest requestBody);

    @POST(SAVE_PROFILE)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<SaveProfileResponse> saveProfile(@Body SaveProfileRequest request);

    /**
     * Answers with a StatusCodeResponse rather than a dedicated type, unlike saveProfile.
     */
    @POST(SET_FARE_PROFILES)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<StatusCodeResponse> setFareProfiles(@Body SetFareProfilesRequest setFareProfilesRequest);

    /**
     * subscribeToPush and unsubscribeToPush send the same SubscribeToPushRequest and decode the
     * same SubscribeToPushResponse; the path alone selects the action.
     */
    @POST(SUBSCRIBE_TO_PUSH)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<SubscribeToPushResponse> subscribeToPush(@Body SubscribeToPushRequest request);

    @POST(UNSUBSCRIBE_TO_PUSH)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<SubscribeToPushResponse> unsubscribeToPush(@Body SubscribeToPushRequest request);

    /**
     * A Call runs once; resending the same update needs clone(), which builds a fresh request with
     * the same body.
     */
    @POST(UPDATE_USER)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<UpdateUserResponse> updateUser(@Body UpdateUserRequest request);
}
