/*
 * Builds the JSON body that adds a favorite, in one of two shapes: a single place given by id,
 * coordinates and optional street number, or a saved trip given by its algorithm, date type and
 * two endpoint points. Each constructor fills only the fields of its own shape and leaves the
 * others at null or 0.
 */
package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;

import fr.ixsator.product.domain.model.Trip;

public class AddFavoriteTypeRequest {

    @SerializedName("FavoriteType")
    public int favoriteType;

    @SerializedName("Id")
    public Integer id;

    @SerializedName("Coordinates")
    public CoordinateRequest coordinateRequest;

    @SerializedName("Number")
    public String number;

    @SerializedName("SpecificFavoriteType")
    public int specificFavoriteType;

    @SerializedName("Algorithm")
    public int algorithm;

    @SerializedName("TypeDate")
    public int typeDate;

    @SerializedName("ArrivalPoint")
    public FavoriteTripPointRequest arrivalTripPoint;

    @SerializedName("DeparturePoint")
    public FavoriteTripPointRequest departureTripPoint;

    /**
     * number must be non-null; an empty number leaves the field null, so a street number is sent
     * only when one is given.
     */
    public AddFavoriteTypeRequest(int favoriteType, int id, String number, Double latitude, Double longitude) {
        this.favoriteType = favoriteType;
        this.id = id;
        this.coordinateRequest = new CoordinateRequest(latitude, longitude);
        if(!number.equals(""))
            this.number = number;
    }

    public AddFavoriteTypeRequest(int favoriteType, int id) {
        this.favoriteType = favoriteType;
        this.id = id;
    }

    /**
     * Same as the coordinate constructor but also sets specificFavoriteType, which the other
     * constructors leave at 0.
     */
    public AddFavoriteTypeRequest(int favoriteType, int id, String number, Double latitude, Double longitude, int specificFavoriteType) {
        this.favoriteType = favoriteType;
        this.id = id;
        if(!number.equals(""))
            this.number = number;
        this.specificFavoriteType = specificFavoriteType;
        this.coordinateRequest = new CoordinateRequest(latitude, longitude);
    }

    /**
     * The trip's algorithm and date type codes must be numeric strings, since Integer.parseInt
     * throws otherwise; id stays null in this shape.
     */
    public AddFavoriteTypeRequest(Trip trip, int favoriteType) {
        this.favoriteType = favoriteType;
        algorithm = Integer.parseInt(trip.getPlanTripAlgorithmType().getCode());
        typeDate = Integer.parseInt(trip.getPlanTripDateType().getCode());
        this.arrivalTripPoint = new FavoriteTripPointRequest(trip.getArrival());
        this.departureTripPoint = new FavoriteTripPointRequest(trip.getDeparture());
    }
}
