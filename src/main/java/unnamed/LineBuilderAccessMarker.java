package unnamed;

/**
 * Marker type of the Line constructor that only Line.LineBuilder calls; it is never created, the
 * builder passes null.
 */
public final class LineBuilderAccessMarker {

    private LineBuilderAccessMarker() {
    }
}
