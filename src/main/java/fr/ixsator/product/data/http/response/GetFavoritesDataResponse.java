/*
 * Gson data holder for one favorite entry, filled field by field from the JSON object by key name.
 * Several fields accept either of two key names, so one class can read payloads that name the same
 * value differently. Keys absent from the JSON leave primitive fields at 0 or false and object
 * fields at null.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import fr.ixsator.product.data.http.request.body.userv2.favorite.DirectionAlertResponse;

import java.util.List;

public class GetFavoritesDataResponse {
    @SerializedName("CategoryId")
    public int categoryId;

    @SerializedName("Name")
    public String name;

    @SerializedName("CustomName")
    public String customName;

    /**
     * Boxed, unlike categoryId and lineId, so a missing "Id" stays null instead of becoming 0. The
     * same holds for favoriteId below.
     */
    @SerializedName("Id")
    public Integer id;

    @SerializedName("FavoriteId")
    public Integer favoriteId;

    @SerializedName("IsObsolete")
    public boolean isObsolete;

    @SerializedName("LineName")
    public String lineName;

    @SerializedName("LineNumber")
    public String lineNumber;

    /**
     * Reads either "OperatorId" or "LineOperatorId". If a payload carries both, Gson keeps the one
     * it reads last. On serialization only "OperatorId" is written.
     */
    @SerializedName(value = "OperatorId", alternate = "LineOperatorId")
    public int operatorId;

    @SerializedName("LineId")
    public int lineId;

    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("DirectionName")
    public String directionName;

    @SerializedName("DirectionId")
    public int directionId;

    @SerializedName("Number")
    public String number;

    @SerializedName("Coordinates")
    public CoordinateResponse coordinates;

    @SerializedName("DeparturePoint")
    public FavoriteTripPointResponse departureTripPoint;

    @SerializedName("ArrivalPoint")
    public FavoriteTripPointResponse arrivalTripPoint;

    @SerializedName("LocalityName")
    public String localityName;

    @SerializedName("OperatorName")
    public String operatorName;

    @SerializedName("__type")
    public String favoriteStringType;

    /**
     * Kept as a raw JsonPrimitive so the value is stored whether the server sends a number or a
     * string. Callers must check isNumber() or isString() before converting it.
     */
    @SerializedName("FavoriteType")
    public JsonPrimitive favoriteType;

    @SerializedName(value = "TransportMode", alternate = "LineTransportMode")
    public String transportMode;

    @SerializedName(value = "Color", alternate = "LineColor")
    public String lineColor;

    @SerializedName(value = "Directions", alternate = "LineDirections")
    public List<DirectionAlertResponse> directions;

    @SerializedName("IsDisrupted")
    public boolean isDisrupted;

    @SerializedName("Enabled")
    public boolean isEnabled;

    @SerializedName("TypeDate")
    public String typeDate;

    @SerializedName("Algorithm")
    public String algorithm;

    @SerializedName("SpecificFavoriteType")
    public String specificFavoriteType;
}
