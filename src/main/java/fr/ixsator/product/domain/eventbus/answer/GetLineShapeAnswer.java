/*
 * Holds an int lineId and an untyped list of shape points, both final; only shapePoints has a
 * getter, so lineId is read from its field.
 */
package fr.ixsator.product.domain.eventbus.answer;

import java.util.List;

public class GetLineShapeAnswer {

    public final int lineId;

    public final List shapePoints;

    public GetLineShapeAnswer(int lineId, List shapePoints) {
        this.lineId = lineId;
        this.shapePoints = shapePoints;
    }

    public List getShapePoints() {
        return shapePoints;
    }
}
