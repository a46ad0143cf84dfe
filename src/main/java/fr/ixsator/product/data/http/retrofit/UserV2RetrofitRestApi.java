/*
 * Declares the version 2 user account endpoints as a Retrofit service, one path under user/api/v2
 * per method, each returning an unsent Call that the caller executes or enqueues once. Every
 * write, and every lookup that takes a request object, is a POST whose @Body is serialized by the
 * converter configured on the Retrofit instance. The other lookups are GETs whose arguments go
 * into the query string. Every method sends the same JSON Accept and Content-Type headers. Replies
 * come in the BaseUserResponse or BaseUserListResponse envelopes, or in response types of their
 * own.
 */
package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.http.request.GetUserRequest;
import fr.ixsator.product.data.http.request.body.DeleteUserRequest;
import fr.ixsator.product.data.http.request.body.fareprofiles.GetFareProfilesRequest;
import fr.ixsator.product.data.http.request.body.fareprofiles.GetProfileRequest;
import fr.ixsator.product.data.http.request.body.fareprofiles.SetFareProfilesRequest;
import fr.ixsator.product.data.http.request.body.userv2.BaseUserListResponse;
import fr.ixsator.product.data.http.request.body.userv2.BaseUserRequest;
import fr.ixsator.product.data.http.request.body.userv2.BaseUserResponse;
import fr.ixsator.product.data.http.request.body.userv2.BooleanResultDataResponse;
import fr.ixsator.product.data.http.request.body.userv2.alert.AlertDataResponse;
import fr.ixsator.product.data.http.request.body.userv2.favorite.AddFavoriteV2Request;
import fr.ixsator.product.data.http.request.body.userv2.favorite.DeleteFavoriteV2Request;
import fr.ixsator.product.data.http.request.body.userv2.favorite.GetFavoritesV2Request;
import fr.ixsator.product.data.http.request.body.userv2.favorite.address.AddFavoriteAddressRequest;
import fr.ixsator.product.data.http.request.body.userv2.favorite.address.DeleteFavoriteAddressRequest;
import fr.ixsator.product.data.http.request.body.userv2.favorite.journey.AddFavoriteJourneyRequest;
import fr.ixsator.product.data.http.request.body.userv2.favorite.journey.DeleteFavoriteJourneyRequest;
import fr.ixsator.product.data.http.request.body.userv2.favorite.line.AddFavoriteLineAlertDirectionRequest;
import fr.ixsator.product.data.http.request.body.userv2.favorite.line.AddFavoriteLineAlertRequest;
import fr.ixsator.product.data.http.request.body.userv2.favorite.line.DeleteFavoriteLineAlertRequest;
import fr.ixsator.product.data.http.request.body.userv2.favorite.poi.AddFavoritePoiRequest;
import fr.ixsator.product.data.http.request.body.userv2.favorite.poi.DeleteFavoritePoiRequest;
import fr.ixsator.product.data.http.request.body.userv2.favorite.specific.AddFavoriteSpecificRequest;
import fr.ixsator.product.data.http.request.body.userv2.favorite.stop.AddFavoriteStopAlertRequest;
import fr.ixsator.product.data.http.request.body.userv2.favorite.stop.DeleteFavoriteStopAlertRequest;
import fr.ixsator.product.data.http.request.body.userv2.notification.UserNotificationsDataResponse;
import fr.ixsator.product.data.http.request.body.UpdateUserRequest;
import fr.ixsator.product.data.http.request.body.fareprofiles.SaveProfileRequest;
import fr.ixsator.product.data.http.request.body.userv2.notification.UpdateNotificationsRequest;
import fr.ixsator.product.data.http.request.body.userv2.push.BasePushRequest;
import fr.ixsator.product.data.http.response.AddFavoriteResponse;
import fr.ixsator.product.data.http.response.DeleteUserResponse;
import fr.ixsator.product.data.http.response.GetFavoritesDataResponse;
import fr.ixsator.product.data.http.response.PasswordPoliciesResponse;
import fr.ixsator.product.data.http.response.StatusCodeResponse;
import fr.ixsator.product.data.http.response.UpdateUserResponse;
import fr.ixsator.product.data.http.response.UserResponse;
import fr.ixsator.product.data.http.response.faresprofiles.GetFareProfilesResponse;
import fr.ixsator.product.data.http.response.faresprofiles.GetProfileResponse;
import fr.ixsator.product.data.http.response.faresprofiles.SaveProfileResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Second version of the user account endpoints. Requests carry the user id and login in their body.
 */
public interface UserV2RetrofitRestApi {

    /**
     * Paths have no leading slash, so Retrofit resolves them against the base URL's path rather
     * than its host root. They are interface constants, implicitly static and final, so the
     * annotations below can take them as compile-time values.
     */
    String ADD_FAVORITE = "user/api/v2/AddFavorite";
    String ADD_FAVORITE_ADDRESS = "user/api/v2/AddFavoriteAddress";
    String ADD_FAVORITE_JOURNEY = "user/api/v2/AddFavoriteJourney";
    String ADD_FAVORITE_LINE = "user/api/v2/AddFavoriteLine";
    String ADD_FAVORITE_LINE_ALERT = "user/api/v2/AddFavoriteLineAlert";
    String ADD_FAVORITE_POI = "user/api/v2/AddFavoritePoi";
    String ADD_FAVORITE_STOP_ALERT = "user/api/v2/AddFavoriteStopAlert";
    String ADD_SPECIFIC_FAVORITE = "user/api/v2/AddSpecificFavorite";
    String DELETE_FAVORITE = "user/api/v2/DeleteFavorite";
    String DELETE_FAVORITE_ADDRESS = "user/api/v2/DeleteFavoriteAddress";
    String DELETE_FAVORITE_JOURNEY = "user/api/v2/DeleteFavoriteJourney";
    String DELETE_FAVORITE_LINE_ALERT = "user/api/v2/DeleteFavoriteLineAlert";
    String DELETE_FAVORITE_POI = "user/api/v2/DeleteFavoritePoi";
    String DELETE_FAVORITE_STOP_ALERT = "user/api/v2/DeleteFavoriteStopAlert";
    String DELETE_USER = "user/api/v2/DeleteUser";
    String GET_ACCOUNT_MOBILITY_SERVICES = "user/api/v2/GetAccountMobilityServices";
    String GET_ACCOUNT_MOBILITY_SERVICES_OVER_CATEGORIES = "user/api/v2/GetAccountMobilityServicesOverCategories";
    String GET_AL_FAVORITES = "user/api/v2/GetAlFavorites";
    String GET_ALERTS = "user/api/v2/GetAlerts";
    String GET_ALL_PROFILES = "user/api/v2/GetAllProfiles";
    String GET_APPLICATION_CONFIGURATION = "user/api/v2/GetApplicationConfiguration";
    String GET_END_OF_TRIP_NOTIFICATION = "user/api/v2/GetEndOfTripNotification";
    String GET_FARE_PROFILES = "user/api/v2/GetFareProfiles";
    String GET_FAVORITES = "user/api/v2/GetFavorites";
    String GET_NOTIFICATIONS = "user/api/v2/GetNotifications";
    String GET_PASSWORD_POLICIES = "user/api/v2/GetPasswordPolicies";
    String GET_PROFILE = "user/api/v2/GetProfile";
    String GET_SPECIFIC_FAVORITES = "user/api/v2/GetSpecificFavorites";
    String GET_TICKETING_USER_GEO_INFOS_OVER_CATEGORY_IDS = "user/api/v2/GetTicketingUserGeoInfosOverCategoryIDs";
    String GET_USER = "user/api/v2/GetUser";
    String SAVE_PROFILE = "user/api/v2/SaveProfile";
    String SET_FARE_PROFILES = "user/api/v2/SetFareProfiles";
    String SUBSCRIBE_TO_PUSH = "user/api/v2/SubscribeToPush";
    String TOGGLE_ALERTS = "user/api/v2/ToggleAlerts";
    String UNSUBSCRIBE_TO_PUSH = "user/api/v2/UnsubscribeToPush";
    String UPDATE_NOTIFICATIONS = "user/api/v2/UpdateNotifications";
    String UPDATE_USER = "user/api/v2/UpdateUser";

    /**
     * Each add replies with AddFavoriteResponse whatever the favorite kind. Only the body type
     * differs between them, and it decides which fields the converter writes.
     */
    @POST(ADD_FAVORITE)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<AddFavoriteResponse> addFavorite(@Body AddFavoriteV2Request request);

    @POST(ADD_FAVORITE_ADDRESS)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<AddFavoriteResponse> addFavoriteAddress(@Body AddFavoriteAddressRequest request);

    @POST(ADD_FAVORITE_JOURNEY)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<AddFavoriteResponse> addFavoriteJourney(@Body AddFavoriteJourneyRequest request);

    /**
     * The line favorite posts the line alert body type, while the direction body type goes to the
     * line alert path below.
     */
    @POST(ADD_FAVORITE_LINE)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<AddFavoriteResponse> addFavoriteLine(@Body AddFavoriteLineAlertRequest request);

    @POST(ADD_FAVORITE_LINE_ALERT)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<AddFavoriteResponse> addFavoriteLineAlert(@Body AddFavoriteLineAlertDirectionRequest request);

    @POST(ADD_FAVORITE_POI)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<AddFavoriteResponse> addFavoritePoi(@Body AddFavoritePoiRequest request);

    @POST(ADD_FAVORITE_STOP_ALERT)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<AddFavoriteResponse> addFavoriteStopAlert(@Body AddFavoriteStopAlertRequest request);

    @POST(ADD_SPECIFIC_FAVORITE)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<AddFavoriteResponse> addSpecificFavorite(@Body AddFavoriteSpecificRequest request);

    /**
     * Favorite deletes reply with a boolean result inside the BaseUserResponse envelope rather
     * than with a response type of their own.
     */
    @POST(DELETE_FAVORITE)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BaseUserResponse<BooleanResultDataResponse>> deleteFavorite(@Body DeleteFavoriteV2Request request);

    @POST(DELETE_FAVORITE_ADDRESS)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BaseUserResponse<BooleanResultDataResponse>> deleteFavoriteAddress(@Body DeleteFavoriteAddressRequest request);

    @POST(DELETE_FAVORITE_JOURNEY)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BaseUserResponse<BooleanResultDataResponse>> deleteFavoriteJourney(@Body DeleteFavoriteJourneyRequest request);

    @POST(DELETE_FAVORITE_LINE_ALERT)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BaseUserResponse<BooleanResultDataResponse>> deleteFavoriteLineAlert(@Body DeleteFavoriteLineAlertRequest request);

    @POST(DELETE_FAVORITE_POI)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BaseUserResponse<BooleanResultDataResponse>> deleteFavoritePoi(@Body DeleteFavoritePoiRequest request);

    @POST(DELETE_FAVORITE_STOP_ALERT)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BaseUserResponse<BooleanResultDataResponse>> deleteFavoriteStopAlert(@Body DeleteFavoriteStopAlertRequest request);

    /**
     * Deleting the account is a POST with a body, like the other writes, and it has its own
     * response type.
     */
    @POST(DELETE_USER)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<DeleteUserResponse> deleteUser(@Body DeleteUserRequest request);

    /**
     * One of three GETs without any argument, with getPasswordPolicies and getBasicInfosV2. The
     * list comes back inside the BaseUserResponse envelope.
     */
    @GET(GET_ACCOUNT_MOBILITY_SERVICES)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BaseUserResponse<List<AccountMobilityServicesDTO>>> getAccountMobilityServices();

    /**
     * categoryIDs goes as one query parameter, exactly as the caller built it. Retrofit
     * URL-encodes it and leaves the parameter out when it is null.
     */
    @GET(GET_ACCOUNT_MOBILITY_SERVICES_OVER_CATEGORIES)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BaseUserResponse<List<AccountMobilityServicesDTO>>> getAccountMobilityServicesOverCategories(@Query("categoryIDs") String categoryIDs);

    /**
     * Primitive int query values are always sent, so neither userId nor favoriteType can be left
     * out. A 0 goes out as 0.
     */
    @GET(GET_AL_FAVORITES)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BaseUserResponse<List<FavoritesInfo>>> getAlFavorites(@Query("userId") int userId, @Query("favoriteType") int favoriteType);

    /**
     * Alerts come in BaseUserListResponse, the list envelope the favorites lookups also use, not
     * in BaseUserResponse.
     */
    @POST(GET_ALERTS)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BaseUserListResponse<AlertDataResponse>> getAlerts(@Body BaseUserRequest request);

    /**
     * The query name here is userID, while other calls send userId. Names are sent exactly as
     * written, so the two spellings reach the server as different parameters.
     */
    @GET(GET_ALL_PROFILES)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BaseUserResponse<List<DataProfile>>> getAllProfiles(@Query("userID") int userID);

    /**
     * A null lang drops the parameter from the query.
     */
    @GET(GET_APPLICATION_CONFIGURATION)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BaseUserResponse<GetUserApplicationConfigurationResponseData>> getApplicationConfiguration(@Query("lang") String lang);

    @GET(GET_END_OF_TRIP_NOTIFICATION)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BaseUserResponse<UserEndOfTripNotificationsDataResponse>> getEndOfTripNotification(@Query("userId") int userId, @Query("lang") String lang);

    /**
     * The fare profile and profile calls use request and response types outside the userv2
     * envelopes. setFareProfiles replies with a plain StatusCodeResponse.
     */
    @POST(GET_FARE_PROFILES)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetFareProfilesResponse> getFareProfiles(@Body GetFareProfilesRequest getFareProfilesRequest);

    @POST(GET_FAVORITES)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BaseUserListResponse<GetFavoritesDataResponse>> getFavorites(@Body GetFavoritesV2Request getFavoritesRequest);

    /**
     * Notifications are read with the base user body and written with UpdateNotificationsRequest.
     * Both calls reply with the same notifications data type.
     */
    @POST(GET_NOTIFICATIONS)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BaseUserResponse<UserNotificationsDataResponse>> getNotifications(@Body BaseUserRequest getNotificationsRequest);

    @GET(GET_PASSWORD_POLICIES)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<PasswordPoliciesResponse> getPasswordPolicies();

    @POST(GET_PROFILE)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetProfileResponse> getProfile(@Body GetProfileRequest getProfileRequest);

    /**
     * Shares its reply type with getFavorites but takes only the base user body instead of
     * GetFavoritesV2Request.
     */
    @POST(GET_SPECIFIC_FAVORITES)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BaseUserListResponse<GetFavoritesDataResponse>> getSpecificFavorites(@Body BaseUserRequest requestBody);

    /**
     * Same response type as getAccountContractInfoV2, which calls the path without the category
     * filter.
     */
    @GET(GET_TICKETING_USER_GEO_INFOS_OVER_CATEGORY_IDS)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<AccountContractInfoResponse> getTicketingUserGeoInfosOverCategoryIDs(@Query("userId") int userId, @Query("categoryIDs") String categoryIDs);

    /**
     * Account reads and updates use request and response types outside the userv2 package, not the
     * BaseUserResponse envelope.
     */
    @POST(GET_USER)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<UserResponse> getUser(@Body GetUserRequest requestBody);

    @POST(SAVE_PROFILE)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<SaveProfileResponse> saveProfile(@Body SaveProfileRequest request);

    @POST(SET_FARE_PROFILES)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<StatusCodeResponse> setFareProfiles(@Body SetFareProfilesRequest setFareProfilesRequest);

    /**
     * Subscribe and unsubscribe send the same push body type to different paths. Each replies with
     * a boolean result.
     */
    @POST(SUBSCRIBE_TO_PUSH)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BaseUserResponse<BooleanResultDataResponse>> subscribeToPush(@Body BasePushRequest request);

    @POST(TOGGLE_ALERTS)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BaseUserResponse<BooleanResultDataResponse>> toggleAlerts(@Body BaseUserRequest request);

    @POST(UNSUBSCRIBE_TO_PUSH)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BaseUserResponse<BooleanResultDataResponse>> unsubscribeToPush(@Body BasePushRequest request);

    @POST(UPDATE_NOTIFICATIONS)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BaseUserResponse<UserNotificationsDataResponse>> updateNotifications(@Body UpdateNotificationsRequest request);

    @POST(UPDATE_USER)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<UpdateUserResponse> updateUser(@Body UpdateUserRequest request);

    // Endpoints called by RetrofitHttpRequestMaker.
    @GET("user/api/v2/GetTicketingUserGeoInfos")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<AccountContractInfoResponse> getAccountContractInfoV2(@Query("userId") int userId);

    /**
     * Takes no argument and replies with the basic user infos inside the BaseUserResponse
     * envelope.
     */
    @GET("user/api/v2/GetBasicInfos")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BaseUserResponse<BasicInfoUserResponse>> getBasicInfosV2();

    /**
     * The Java parameters productID and ticketID are sent as productId and ticketId. A null value
     * leaves its parameter out of the query.
     */
    @GET("user/api/v2/GetCounterfoils")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BaseUserResponse<List<TicketingCounterfoilResponse>>> getCounterfoilsV2Response(@Query("productId") String productID, @Query("ticketId") String ticketID);
}
