/*
 * Lists the parking types read from responses, mapping the JSON strings Parking and Parkeon to
 * constants; getEntries returns an entries list built once from values().
 */
package fr.ixsator.product.data.http.request.body.userv2.favorite;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParkingTypeResponse {
    @SerializedName("Parking")
    Parking,
    @SerializedName("Parkeon")
    Parkeon;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ParkingTypeResponse> getEntries() {
        return $ENTRIES;
    }
}
