/*
 * Each public method reads the text with a new JTS WKTReader, may simplify the geometry with
 * Douglas-Peucker at the scale tolerance, and turns the JTS coordinates into domain Coordinates
 * with y given first. Invalid text ends in the ParseException from read.
 */
package fr.ixsator.product.data.parser;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.MultiLineString;
import com.vividsolutions.jts.io.ParseException;
import com.vividsolutions.jts.io.WKTReader;
import com.vividsolutions.jts.simplify.DouglasPeuckerSimplifier;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link WKTParser} with JTS. WKT gives x (longitude) before y (latitude).
 */
public class JTSWKTParser implements WKTParser {

    @Override
    public List<fr.ixsator.product.domain.model.Coordinate> parsePoint(String wkt, double scale) throws ParseException {
        // A point is never simplified, so scale has no effect; whatever geometry the text holds,
        // all of its coordinates come back in one list.
        return toCoordinates(read(wkt));
    }

    @Override
    public List<fr.ixsator.product.domain.model.Coordinate> parseLineString(String wkt, double scale) throws ParseException {
        // The geometry type is not checked, so a MULTILINESTRING gives the points of all its lines
        // joined in one list.
        return toCoordinates(simplify(read(wkt), scale));
    }

    @Override
    public List<List<fr.ixsator.product.domain.model.Coordinate>> parseMultiLineString(String wkt, double scale) throws ParseException {
        Geometry geometry = read(wkt);
        // For example, a LINESTRING text gives null here rather than an exception.
        if (!(geometry instanceof MultiLineString)) {
            return null;
        }
        List<List<fr.ixsator.product.domain.model.Coordinate>> lines = new ArrayList<>();
        // Each line is simplified on its own; an empty MULTILINESTRING gives an empty outer list.
        for (int i = 0; i < geometry.getNumGeometries(); i++) {
            lines.add(toCoordinates(simplify(geometry.getGeometryN(i), scale)));
        }
        return lines;
    }

    /**
     * @throws ParseException when the text is no valid WKT
     */
    private Geometry read(String wkt) throws ParseException {
        return new WKTReader().read(wkt);
    }

    private Geometry simplify(Geometry geometry, double scale) {
        // A zero or negative tolerance keeps every vertex. A positive one is in the geometry's own
        // units, so for longitude and latitude 0.0001 drops vertices lying within about that many
        // degrees of the simplified line.
        return scale > 0 ? DouglasPeuckerSimplifier.simplify(geometry, scale) : geometry;
    }

    private List<fr.ixsator.product.domain.model.Coordinate> toCoordinates(Geometry geometry) {
        List<fr.ixsator.product.domain.model.Coordinate> coordinates = new ArrayList<>();
        for (Coordinate coordinate : geometry.getCoordinates()) {
            // JTS puts the longitude in x and the latitude in y, so y is passed first.
            coordinates.add(new fr.ixsator.product.domain.model.Coordinate(coordinate.y, coordinate.x));
        }
        return coordinates;
    }
}
