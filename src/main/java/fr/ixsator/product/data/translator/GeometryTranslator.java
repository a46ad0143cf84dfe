/*
 * Turns WKT-style geometry text into lists of Coordinate values. parseCoordinates hands the string
 * to the injected WKTParser according to its leading keyword, always at the NEAR zoom scale, and
 * flattens every result into one list. parseLineStrings does not use the parser: it splits and
 * strips the text itself and returns one coordinate list per parenthesised block. Both methods
 * return an empty list, never null, when the input is null or empty.
 */
package fr.ixsator.product.data.translator;

import com.vividsolutions.jts.io.ParseException;

import fr.ixsator.product.data.log.LoggerFactory;
import fr.ixsator.product.data.parser.WKTParser;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.type.ZoomLevelStructuringLineThicknessType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GeometryTranslator {

    /**
     * Tag sent with every error this class logs.
     */
    public static final String TAG = "MaaS"+GeometryTranslator.class.getSimpleName();

    public WKTParser parser;

    public LoggerWrapper logger;

    @Inject
    public GeometryTranslator(WKTParser parser) {
        this.parser = parser;
        // The logger is created here rather than injected, so the parser is the only dependency
        // that comes from the caller.
        this.logger = new LoggerFactory(false).createLogger();
    }

    public List<Coordinate> parseCoordinates(String value) {
        List<Coordinate> coordinates = new ArrayList<>();
        // The literal text "null" counts as a missing value, so a serialized null also yields an
        // empty list.
        if (value == null || value.equals("null") || value.isEmpty()) {
            return coordinates;
        }
        try {
            // The match is a case-sensitive prefix test at index 0, so any other geometry keyword,
            // or leading whitespace, falls through and leaves the list empty.
            if(value.startsWith("LINESTRING")) {
                coordinates.addAll(parser.parseLineString(value, ZoomLevelStructuringLineThicknessType.NEAR.getScale()));
            } else if(value.startsWith("POINT")) {
                coordinates.addAll(parser.parsePoint(value, ZoomLevelStructuringLineThicknessType.NEAR.getScale()));
            } else if(value.startsWith("MULTILINESTRING")) {
                // Every line of a multi-line string is appended in turn, so the boundaries between
                // lines are lost; a null result adds nothing.
                List<List<Coordinate>> results = parser.parseMultiLineString(value, ZoomLevelStructuringLineThicknessType.NEAR.getScale());
                if(results != null) {
                    for(List<Coordinate> list : results) {
                        coordinates.addAll(list);
                    }
                }
            }
        } catch (ParseException e) {
            // Each addAll runs only after the parser has returned, so on a parse failure the error
            // is logged and the caller gets an empty list.
            logger.e(TAG, "Error while parsing POLYLINE" + value, e);
        }
        return coordinates;
    }

    public List<List<Coordinate>> parseLineStrings(String value) {
        List<List<Coordinate>> coordinatesLists = new ArrayList<>();
        if (value == null || value.isEmpty()) {
            return coordinatesLists;
        }

        // pour les polylignes avec plusieurs blocks LINESTRING séparés par ", "
        String[] valueArray = value.split("\\), \\(");

        // et après on supprime les éléments inutiles
        ArrayList<String> cleanValueArray = new ArrayList<>();
        // For "MULTILINESTRING ((1 2, 3 4), (5 6, 7 8))" the split gives "MULTILINESTRING ((1 2, 3
        // 4" and "5 6, 7 8))", and this loop cleans them to "1 2,3 4" and "5 6,7 8".
        for (String item : valueArray) {
            // MULTILINESTRING must be removed before LINESTRING; in the other order the removal
            // would leave "MULTI" behind in the block.
            item = item.replace("MULTILINESTRING", "");
            item = item.replace("LINESTRING", "");
            item = item.replace("POINT", "");
            item = item.replace("(", "");
            item = item.replace(")", "");
            // Collapsing ", " to "," lets the split below separate vertices; any remaining
            // whitespace is trimmed per vertex.
            item = item.replace(", ", ",");
            cleanValueArray.add(item);
        }
        for (String segment : cleanValueArray) {
            List<Coordinate> coordinates = new ArrayList<>();
            String[] vertex = segment.split(",");
            for (String coordinate : vertex) {
                coordinate = coordinate.trim();
                // Each vertex is split on a single space, and the two numbers are swapped when
                // passed to Coordinate: "1 2" becomes new Coordinate(2.0, 1.0).
                String[] coord = coordinate.split(" ");
                if (coord.length > 1) {
                    try {
                        // A vertex with a bad number is dropped silently, and so is "1  2", whose
                        // double space leaves an empty second token.
                        coordinates.add(new Coordinate(Double.valueOf(coord[1]), Double.valueOf(coord[0])));
                    }catch (NumberFormatException ignore) {}
                }
            }
            // A block is added even when none of its vertices parsed, so the outer list has one
            // entry per block.
            coordinatesLists.add(coordinates);
        }
        return coordinatesLists;
    }
}
