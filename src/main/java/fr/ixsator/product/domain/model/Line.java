/*
 * Immutable transit line that can be favorited, built only through LineBuilder. LineBuilder takes
 * the ten required values in its constructor and the optional favorite, directions and
 * accessibility through chained with-methods. create() passes them all to Line's public
 * constructor, which forwards them to the private one. Equality and hashing use only the line id,
 * so two lines with the same id but different names or directions count as the same in sets and
 * maps.
 */
package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.AccessibilityType;
import fr.ixsator.product.domain.model.trippoint.Favorite;
import fr.ixsator.product.domain.model.trippoint.FavoriteImpl;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;
import fr.ixsator.product.domain.type.TransportModeType;

import java.util.ArrayList;
import java.util.List;

import unnamed.LineBuilderAccessMarker;

public class Line implements Favorizable {

    public static final String NO_NETWORK_NAME = "";

    public static final String NO_OPERATOR_CODE = "";

    /**
     * -1 marks a line with no operator; EMPTY_LINE uses it.
     */
    public static final int NO_OPERATOR_ID = -1;

    public static final String NO_OPERATOR_NAME = "";

    /**
     * Black fallback color, used only by EMPTY_LINE, as is NO_NAME below.
     */
    private static final String NO_LINE_COLOR = "#000000";

    private static final String NO_NAME = "";
    /**
     * Shared mutable list returned by emptyLineDirections and given to every builder that never
     * calls withLineDirection, so adding to it through any line changes it for all of them.
     */
    private static final ArrayList<LineDirection> NO_LINE_DIRECTIONS = new ArrayList<>();


    public static ArrayList<LineDirection> emptyLineDirections() {
        return NO_LINE_DIRECTIONS;
    }

    private final int lineId;

    private final String lineNumber;

    private final Favorite favorite;

    private final int operatorId;

    private final String operatorName;

    private final String operatorCode;

    private final String lineColor;

    private final String lineName;

    private final List<LineDirection> lineDirection;

    private final String networkName;

    private final TransportModeType transportModeType;

    private final AccessibilityType lineAccessibility;

    private final boolean isDisrupted;

    /**
     * Public so that LineBuilder.create can reach it; create passes null for the marker, which is
     * ignored, and the raw List is forwarded unchecked as a list of directions.
     */
    public Line(int lineId, String lineNumber, String lineName, List lineDirection, String lineColor, Favorite favorite, int operatorId, String operatorName, String operatorCode, String networkName, TransportModeType transportModeType, AccessibilityType lineAccessibility, boolean isDisrupted, LineBuilderAccessMarker lineBuilderAccessMarker) {
        this(lineId, lineNumber, lineName, lineDirection, lineColor, favorite, operatorId, operatorName, operatorCode, networkName, transportModeType, lineAccessibility, isDisrupted);
    }

    /**
     * Compares lineId only, matching hashCode; the other fields, including the favorite and the
     * disruption flag, do not affect equality.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Line)) return false;
        return ((Line) object).getLineId() ==
                this.lineId;
    }

    public Favorite getFavorite() {
        return this.favorite;
    }

    public AccessibilityType getLineAccessibility() {
        return this.lineAccessibility;
    }

    public String getLineColor() {
        return this.lineColor;
    }

    public List<LineDirection> getLineDirection() {
        return this.lineDirection;
    }

    public int getLineId() {
        return this.lineId;
    }

    public String getLineName() {
        return this.lineName;
    }

    public String getLineNumber() {
        return this.lineNumber;
    }

    public String getNetworkName() {
        return this.networkName;
    }

    public String getOperatorCode() {
        return this.operatorCode;
    }

    public int getOperatorId() {
        return this.operatorId;
    }

    public String getOperatorName() {
        return this.operatorName;
    }

    public TransportModeType getTransportModeType() {
        return this.transportModeType;
    }

    /**
     * Returns a value based on lineId alone, the only field that takes part in equals.
     */
    @Override
    public int hashCode() {
        return lineId;
    }

    public boolean isDisrupted() {
        return this.isDisrupted;
    }

    private Line(int lineId, String lineNumber, String lineName, List<LineDirection> lineDirection, String lineColor, Favorite favorite, int operatorId, String operatorName, String operatorCode, String networkName, TransportModeType transportModeType, AccessibilityType lineAccessibility, boolean isDisrupted) {
        this.lineId = lineId;
        this.lineNumber = lineNumber;
        this.favorite = favorite;
        this.operatorId = operatorId;
        this.operatorName = operatorName;
        this.operatorCode = operatorCode;
        this.lineColor = lineColor;
        this.lineName = lineName;
        this.lineDirection = lineDirection;
        this.networkName = networkName;
        this.transportModeType = transportModeType;
        this.lineAccessibility = lineAccessibility;
        this.isDisrupted = isDisrupted;
    }

    public static class LineBuilder {

        /**
         * Template line with id -1 and placeholder values; it is one shared builder, so calling
         * its with-methods changes it for every later user.
         */
        public final static LineBuilder EMPTY_LINE = new LineBuilder(
                -1,
                "-1",
                NO_NAME,
                NO_LINE_COLOR,
                Line.NO_OPERATOR_ID,
                Line.NO_OPERATOR_NAME,
                Line.NO_OPERATOR_CODE,
                Line.NO_NETWORK_NAME,
                TransportModeType.UNKNOWN,
                false);

        // Required parameters
        private final int lineId;

        private final String lineNumber;

        private final String lineName;

        private final String lineColor;

        private final int operatorId;

        private final String operatorName;

        private final String operatorCode;

        private final String networkName;

        private final TransportModeType transportModeType;

        private final boolean isDisrupted;

        // Optional parameters - initialized to default values
        private Favorite favorite = new FavoriteImpl(-1, FavoriteType.LINE, SpecificFavoriteType.NONE);

        /**
         * Defaults to Line's shared empty list rather than a fresh one.
         */
        private List<LineDirection> lineDirections = Line.emptyLineDirections();

        /**
         * Lines built without withLineAccessibility get AccessibilityType.DEFAULT.
         */
        private AccessibilityType lineAccessibility = AccessibilityType.DEFAULT;

        /**
         * Each new builder also gets its own default favorite with id -1, of type LINE and with no
         * specific type.
         */
        public LineBuilder(int lineId, String lineNumber, String lineName, String lineColor, int operatorId, String operatorName, String operatorCode, String networkName, TransportModeType transportModeType, boolean isDisrupted) {
            this.lineId = lineId;
            this.lineNumber = lineNumber;
            this.lineName = lineName;
            this.lineColor = lineColor;
            this.operatorId = operatorId;
            this.operatorName = operatorName;
            this.operatorCode = operatorCode;
            this.networkName = networkName;
            this.transportModeType = transportModeType;
            this.isDisrupted = isDisrupted;
        }

        /**
         * Builds a new Line from the current values on every call; the directions list and the
         * favorite are passed by reference, so lines from the same builder share them.
         */
        public Line create() {
            return new Line(this.lineId, this.lineNumber, this.lineName, this.lineDirections, this.lineColor, this.favorite, this.operatorId, this.operatorName, this.operatorCode, this.networkName, this.transportModeType, this.lineAccessibility, this.isDisrupted, null);
        }

        /**
         * The optional setters return this for chaining and may be called in any order before
         * create().
         */
        public LineBuilder withFavorite(Favorite favorite) {
            this.favorite = favorite;
            return this;
        }

        public LineBuilder withLineAccessibility(AccessibilityType accessibilityType) {
            this.lineAccessibility = accessibilityType;
            return this;
        }

        public LineBuilder withLineDirection(List<LineDirection> lineDirections) {
            this.lineDirections = lineDirections;
            return this;
        }
    }
}
