/*
 * Holds two presets, NEAR and FAR, for drawing structuring lines. Each preset fixes a zoom level,
 * a scale, a minimum and maximum width, and a point count.
 */
package fr.ixsator.product.domain.type;

public enum ZoomLevelStructuringLineThicknessType {

	/**
	 * Integer width arguments widen to float. NEAR has scale 0 and widths from 11 to 40, while FAR
	 * has widths from 0 to 11 with a point count of 200.
	 */
	NEAR(0, 0, 11, 40, 30), FAR(2, 0.0008, 0, 11, 200);

	public final int zoomLevel;
	public final double scale;
	public final float minWidth;
	public final float maxWidth;
	public final int pointCount;

	private ZoomLevelStructuringLineThicknessType(int zoomLevel, double scaleExpr, float minWidth, float maxWidth,
		int pointCount) {
		this.zoomLevel = zoomLevel;
		this.scale = scaleExpr;
		this.minWidth = minWidth;
		this.maxWidth = maxWidth;
		this.pointCount = pointCount;
	}

	public static ZoomLevelStructuringLineThicknessType[] getAll() {
		return new ZoomLevelStructuringLineThicknessType[] { NEAR, FAR };
	}

	public double getScale() {
		return scale;
	}
}
