package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * Accessibility levels of a stop or line, one int per kind; the translators read 2 as accessible.
 */
public class AccessibilityResponse {
    @SerializedName("BlindAccess")
    public int blindAccess;

    @SerializedName("DeafAccess")
    public int deafAccess;

    @SerializedName("MentalIllnessAccess")
    public int mentalIllnessAccess;

    @SerializedName("WheelChairAccess")
    public int wheelChairAccess;
}
