package fr.ixsator.product.data.parser;

import com.vividsolutions.jts.io.ParseException;

import fr.ixsator.product.domain.model.Coordinate;

import java.util.List;

/**
 * Reads geometries written as WKT (well-known text).
 */
public interface WKTParser {

    /**
     * The points of a POINT, simplified with the given tolerance (0 keeps every point).
     */
    List<Coordinate> parsePoint(String wkt, double scale) throws ParseException;

    /**
     * The points of a LINESTRING, simplified with the given tolerance (0 keeps every point).
     */
    List<Coordinate> parseLineString(String wkt, double scale) throws ParseException;

    /**
     * One list of points per line of a MULTILINESTRING, or null when the text is no such geometry.
     */
    List<List<Coordinate>> parseMultiLineString(String wkt, double scale) throws ParseException;
}
