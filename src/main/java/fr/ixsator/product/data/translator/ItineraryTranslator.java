/*
 * Converts a line-shapes response into LineShape objects, with one object for each coordinate
 * block of each shape string. Entries are read in order until the direction changes. Geometry is
 * split by GeometryTranslator.parseLineStrings, and colour is read by ColorTranslator.
 */
package fr.ixsator.product.data.translator;

import fr.ixsator.product.data.http.response.GetLinesShapesResponse;
import fr.ixsator.product.data.http.response.LineShapeResponse;
import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.LineShape;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;

public class ItineraryTranslator {

    public final TripPointTranslator tripPointTranslator;
    public final GeometryTranslator geometryTranslator;
    public final ColorTranslator colorTranslator;

    @Inject
    public ItineraryTranslator(TripPointTranslator tripPointTranslator, GeometryTranslator geometryTranslator, ColorTranslator colorTranslator) {
        this.tripPointTranslator = tripPointTranslator;
        this.geometryTranslator = geometryTranslator;
        this.colorTranslator = colorTranslator;
    }

    public final String formatId(LineShapeResponse shapeResponse, int listIndex){
        // Builds an id that is unique per block within a shape: id 12, direction 0 and block index
        // 1 give "12-0-1".
        return String.format("%s-%s-%s", shapeResponse.id, shapeResponse.direction, listIndex);
    }

    public List<LineShape> buildLineShapes(GetLinesShapesResponse getLinesShapesResponse) {
        // The first entry's direction is the reference, so data must hold at least one entry.
        int shapeDirection = getLinesShapesResponse.data.get(0).direction;
        List<LineShape> lineShapes = new ArrayList<>();
        ListIterator<List<Coordinate>> it;
        for (LineShapeResponse lineShapeResponse : getLinesShapesResponse.data) {
            // This is a break, not a skip: directions 0, 0, 1, 0 yield shapes only for the first
            // two entries.
            if (lineShapeResponse.direction != shapeDirection) {
                break;
            }
            List<List<Coordinate>> mutlipleLineCoordinates = geometryTranslator.parseLineStrings(lineShapeResponse.shape);
            List<LineShape> mutlipleLineShapes = new ArrayList<>();
            for (it = mutlipleLineCoordinates.listIterator(); it.hasNext(); ) {
                List<Coordinate> lineCoordinates = it.next();
                // After next(), previousIndex() is the index of the block just read, so the first
                // block of each shape gets 0 in its id; every block of a shape shares that shape's
                // colour.
                LineShape lineShape = new LineShape(
                        formatId(lineShapeResponse, it.previousIndex()),
                        lineShapeResponse.id,
                        lineShapeResponse.direction,
                        lineCoordinates,
                        colorTranslator.parseColor(lineShapeResponse.lineColor));
                mutlipleLineShapes.add(lineShape);
            }
            lineShapes.addAll(mutlipleLineShapes);
        }
        return lineShapes;
    }
}
