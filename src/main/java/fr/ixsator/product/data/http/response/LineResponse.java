/*
 * Gson holder for one transit line. Gson parses the nested operator, directions, accessibility and
 * network objects into their own response types.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import fr.ixsator.product.data.http.response.disruptions.NetworkResponse;

import java.util.List;

public class LineResponse {
    @SerializedName("Id")
    public int lineId;

    @SerializedName("Name")
    public String lineName;

    @SerializedName("Number")
    public String lineNumber;

    /**
     * Accepts "LineColor" or "Color". The directions list below likewise accepts "LineDirections"
     * or "DirectionList", so one class reads both payload shapes. Serialization writes only the
     * first name.
     */
    @SerializedName(value = "LineColor", alternate = "Color")
    public String lineColor;

    @SerializedName("Operator")
    public OperatorResponse operator;

    @SerializedName(value = "LineDirections", alternate = "DirectionList")
    public List<LineDirectionResponse> lineDirectionResponses;

    @SerializedName("AccessibilityStatus")
    public AccessibilityResponse accessibilityStatus;

    @SerializedName("IsDisrupted")
    public Boolean isDisrupted;

    @SerializedName("TransportMode")
    public String transportMode;

    @SerializedName("Network")
    public NetworkResponse network;
}
