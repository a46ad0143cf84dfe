/*
 * Gson maps each field from its key. Colour and directions also accept an alternate key, e.g.
 * "Color" or "DirectionList", and are written back under the first name.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import fr.ixsator.product.data.http.response.disruptions.NetworkResponse;

import java.util.List;

/**
 * One line of a line search. Unlike LineResponse, the transport mode is a number.
 */
public class GetLinesSearchResponseData {
    /**
     * The id is primitive, so an absent id reads as 0.
     */
    @SerializedName("Id")
    public int lineId;

    @SerializedName("Name")
    public String lineName;

    @SerializedName("Number")
    public String lineNumber;

    @SerializedName(value = "LineColor", alternate = "Color")
    public String lineColor;

    @SerializedName("Operator")
    public OperatorResponse operator;

    @SerializedName("Network")
    public NetworkResponse network;

    /**
     * A missing mode reads as 0, while isDisrupted, a boxed Boolean, stays null.
     */
    @SerializedName("TransportMode")
    public int transportMode;

    @SerializedName("IsDisrupted")
    public Boolean isDisrupted;

    @SerializedName("AccessibilityStatus")
    public AccessibilityResponse accessibilityResponse;

    @SerializedName(value = "LineDirections", alternate = "DirectionList")
    public List<LineDirectionResponse> lineDirections;
}
