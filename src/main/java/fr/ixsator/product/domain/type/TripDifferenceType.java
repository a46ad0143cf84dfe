/*
 * Lists the kinds of difference between trips, each under a numeric code from 0 to 5, and resolves
 * a code back to its kind.
 */
package fr.ixsator.product.domain.type;

public enum TripDifferenceType {
	MODES(0), PARTNERS(1), ACCESSIBILITY(2), WALK(3), BIKE(4), CAR(5);

	public final int code;

	private TripDifferenceType(int code) {
		this.code = code;
	}

	public static TripDifferenceType[] getAll() {
		return new TripDifferenceType[] { MODES, PARTNERS, ACCESSIBILITY, WALK, BIKE, CAR };
	}

	public int getCode() {
		return code;
	}

	/**
	 * An unmatched code such as 9 returns MODES, so it cannot be told apart from code 0.
	 */
	public static TripDifferenceType fromCode(int code) {
		for (final TripDifferenceType difference : TripDifferenceType.values()) {
			if (difference.getCode() == code) {
				return difference;
			}
		}
		return TripDifferenceType.MODES;
	}
}
