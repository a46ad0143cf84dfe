/*
 * Lists the travel modes, each with a string code, a label and an integer priority, and resolves a
 * code back to its mode. PUBLIC_TRANSPORT and SCHOOL share the label "PT" and priority 1, and
 * CARPOOLING and CAR share priority 2.
 */
package fr.ixsator.product.domain.type;

public enum TravelModeType {
	CARPOOLING("4", "CarPooling", 2), BIKE("0", "Bike", 3), CAR("1", "Car", 2), PUBLIC_TRANSPORT("2", "PT", 1),
	SCHOOL("3", "PT", 1);

	public final String code;
	public final String label;
	public final int priority;

	private TravelModeType(String code, String label, int priority) {
		this.code = code;
		this.label = label;
		this.priority = priority;
	}

	public static TravelModeType[] getAll() {
		return new TravelModeType[] { CARPOOLING, BIKE, CAR, PUBLIC_TRANSPORT, SCHOOL };
	}

	public String getCode() {
		return this.code;
	}

	public int getPriority() {
		return priority;
	}

	/**
	 * Uses exact, case-sensitive equality. An unknown code, or null, falls back to
	 * PUBLIC_TRANSPORT, the same result as code "2".
	 */
	public static TravelModeType fromCode(final String code) {
		for (final TravelModeType travelMode : TravelModeType.values()) {
			if (travelMode.getCode().equals(code)) {
				return travelMode;
			}
		}
		return PUBLIC_TRANSPORT;
	}
}
