/*
 * Lists the zoom levels by integer level, from -1 for NO_TRIP_POINTS up to 5.
 */
package fr.ixsator.product.domain.type;

public enum ZoomLevelType {
	NO_TRIP_POINTS(-1), DEFAULT_ZOOM(0), FIRST_LEVEL_ZOOM(1), SECOND_LEVEL_ZOOM(2), THIRD_LEVEL_ZOOM(3),
	FOURTH_LEVEL_ZOOM(4), FIFTH_LEVEL_ZOOM(5);

	public final int level;

	private ZoomLevelType(int level) {
		this.level = level;
	}

	public static ZoomLevelType[] getAll() {
		return new ZoomLevelType[] { NO_TRIP_POINTS, DEFAULT_ZOOM, FIRST_LEVEL_ZOOM, SECOND_LEVEL_ZOOM,
			THIRD_LEVEL_ZOOM, FOURTH_LEVEL_ZOOM, FIFTH_LEVEL_ZOOM };
	}
}
