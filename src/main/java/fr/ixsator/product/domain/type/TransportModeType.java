/*
 * Maps public transport and other travel modes to a numeric type id, an API name, a list of text
 * aliases, a category id, a list of network codes and a display name. Each static lookup walks
 * values() in declaration order and returns the first entry that matches. If nothing matches, it
 * falls back to UNKNOWN. Several codes and aliases belong to more than one entry, so the order of
 * the constants decides which entry a lookup returns.
 */
package fr.ixsator.product.domain.type;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum TransportModeType {

	/**
	 * Constructor arguments run as type id, API name, aliases, category id, network codes, then
	 * display name, which is not the order the fields are declared in.
	 */
	UNKNOWN(-1, "", new String[] {""}, 17, new int[] {24}, "Unknown"),
	BUS(0, "bus", new String[] {"bus", "0", "10"}, 9, new int[] {0, 10}, "Bus"),
	METRO(1, "subway", new String[] {"metro", "subway", "3"}, 6, new int[] {3}, "Metro"),
	TRAIN(2, "train", new String[] {"train", "rer", "4", "23"}, 1, new int[] {4, 23},
		"Train"),
	TRAM(3, "streetcar", new String[] {"tram", "streetcar", "tramway", "2"}, 7, new int[] {2}, "Tram"),
	BOAT(4, "boat", new String[] {"boat", "ferry", "15"}, 10, new int[] {15}, "Boat"),
	WALK(5, "walk", new String[] {"walk", "25", "26"}, 17, new int[] {25, 26}, "Unknown"),
	BICYCLE(6, "bike", new String[] {"bike", "bicycle", "11", "12"}, 17, new int[] {11, 12}, "Velo"),
	CAR(7, "car", new String[] {"private_vehicle", "13"}, 17, new int[] {13},
		"Voiture"),
	VIA(8, "stopover", new String[] {"via"}, 22, new int[] {-2}, "Unknown"),
	COACH(9, "coach", new String[] {"car", "coach", "1"}, 8, new int[] {1}, "Car"),
	TOD(10, "tod", new String[] {"tod", "tod_pmr", "tad", "7", "8"}, 15, new int[] {7, 8}, "Tad"),
	TER(11, "ter", new String[] {"ter", "local_train", "6"}, 2, new int[] {6}, "Ter"),
	BUS_PMR(12, "bus_pmr", new String[] {"bus_pmr", "bus_access", "22"}, 9, new int[] {22}, "BusPmr"),

	CAR_POOL(13, "car_pooling", new String[] {"car_pool", "car_pooling"}, 19, new int[] {-3}, "Unknown"),
	SCHOOL(14, "school", new String[] {"school", "18", "scolaire"}, 18, new int[] {18}, "Scolaire"),
	TGV(15, "tgv", new String[] {"tgv", "hst", "5"}, 3, new int[] {5}, "TGV"),
	AIR(16, "air", new String[] {"air", "avion", "16"}, 0, new int[] {16}, "Avion"),
	TROLLEY(17, "trolley", new String[] {"trolley", "trolley_bus", "17"}, 11, new int[] {17}, "Trolley"),
	FUNICULAR(18, "funicular", new String[] {"funicular", "21", "funiculaire"}, 16, new int[] {21}, "Funiculaire"),
	ELEVATOR(19, "ascenseur", new String[] {"ascenseur", "25"}, 20, new int[] {25}, "Ascenseur"),
	ESCAlATOR(20, "escalator", new String[] {"escalators", "26"}, 21, new int[] {26}, "Escalator"),
	TAXIBUS(21, "taxibus", new String[] {"taxi", "taxibus", "9"}, 17, new int[] {9}, "Taxibus"),
	DOUBLAGE(22, "doublage", new String[] {"doublage", "14"}, 17, new int[] {14}, "Doublage"),
	MINIBUS(23, "minibus", new String[] {"minibus", "19"}, 17, new int[] {19}, "Minibus"),
	NAVETTE_ELEC(24, "navette_elec", new String[] {"navette_elec", "20"}, 17, new int[] {20}, "NavetteElec"),
	VELOBUS(25, "velobus", new String[] {"velobus", "17"}, 17, new int[] {17}, "Velobus"),
	VELOCYCLABLE(26, "velocyclable", new String[] {"velocyclable", "17", "vls"}, 17, new int[] {17}, "Velocyclable"),
	CAR_SHARING(27, "car_sharing", new String[] {"car_sharing"}, 17, new int[] {-9}, "Unknown");

	public final int typeId;
	public final String displayName;
	public final int categoryId;
	public final String[] aliases;
	public final int[] networkCodes;
	public final String apiName;

	/**
	 * The last argument becomes displayName. WALK, VIA, CAR_POOL and CAR_SHARING therefore show
	 * the same display name as UNKNOWN.
	 */
	private TransportModeType(int typeId, String apiName, String[] aliases, int categoryId, int[] networkCodes,
		String defaultName) {
		this.typeId = typeId;
		this.apiName = apiName;
		this.aliases = aliases;
		this.categoryId = categoryId;
		this.networkCodes = networkCodes;
		this.displayName = defaultName;
	}

	/**
	 * Builds a new array on each call, listing the constants in the same order as values().
	 */
	public static TransportModeType[] getAll() {
		return new TransportModeType[]{UNKNOWN, BUS, METRO, TRAIN, TRAM, BOAT, WALK, BICYCLE, CAR, VIA, COACH, TOD, TER, BUS_PMR, CAR_POOL, SCHOOL, TGV, AIR, TROLLEY, FUNICULAR, ELEVATOR, ESCAlATOR, TAXIBUS, DOUBLAGE, MINIBUS, NAVETTE_ELEC, VELOBUS, VELOCYCLABLE, CAR_SHARING};
	}

	public int getTypeId() {
		return typeId;
	}

	public String getDisplayName() {
		return displayName;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public int[] getNetworkCodes() {
		return networkCodes;
	}

	public String getApiName() {
		return apiName;
	}

	/**
	 * Matches on typeId only. An unmatched id such as 99 returns UNKNOWN, which looks the same as
	 * asking for -1 directly.
	 */
	public static TransportModeType fromTypeId(final int typeId) {
		for (final TransportModeType type : TransportModeType.values()) {
			if (type.getTypeId() == typeId) {
				return type;
			}
		}
		return UNKNOWN;
	}

	/**
	 * Compares case-insensitively and returns the first entry whose alias matches. For example,
	 * "car" resolves to COACH, not CAR, because CAR lists only "private_vehicle" and "13". "25"
	 * resolves to WALK, because WALK is declared before ELEVATOR. A null alias never matches, so
	 * it returns UNKNOWN.
	 */
	public static TransportModeType fromAlias(final String alias) {
		for (final TransportModeType type : TransportModeType.values()) {
			for (final String typeAlias : type.aliases) {
				if (typeAlias.equalsIgnoreCase(alias)) {
					return type;
				}
			}
		}
		return UNKNOWN;
	}

	/**
	 * Category ids are shared, so the first entry wins. A lookup for 9 returns BUS rather than
	 * BUS_PMR, and a lookup for 17 returns UNKNOWN, because UNKNOWN is declared first with
	 * category 17.
	 */
	public static TransportModeType fromCategoryId(int categoryId) {
		for (final TransportModeType type : TransportModeType.values()) {
			if (type.getCategoryId() == categoryId) {
				return type;
			}
		}
		return UNKNOWN;
	}

	/**
	 * Scans every code of every entry and stops at the first match. For example, 17 returns
	 * TROLLEY ahead of VELOBUS and VELOCYCLABLE, and -2 returns VIA.
	 */
	public static TransportModeType fromNetworkCode(int networkCode) {
		for (final TransportModeType type : TransportModeType.values()) {
			for (int code : type.getNetworkCodes()) {
				if (code == networkCode) {
					return type;
				}
			}
		}
		return UNKNOWN;
	}

	/**
	 * Compares case-insensitively, so "Subway" returns METRO. A null or unknown name returns
	 * UNKNOWN.
	 */
	public static TransportModeType fromApiName(final String type) {
		for (final TransportModeType transportMode : TransportModeType.values()) {
			if (transportMode.getApiName().equalsIgnoreCase(type)) {
				return transportMode;
			}
		}
		return TransportModeType.UNKNOWN;
	}

	public boolean isAir() {
		return AIR == this;
	}

	/**
	 * True only for TRAIN, TER and TGV. Each call builds a fresh list through getTrainModes.
	 */
	public boolean isTrain() {
		return getTrainModes().contains(this);
	}

	/**
	 * Boxes each network code into a raw list in array order; for example, BUS gives [0, 10].
	 */
	public static List toIntegerList(final TransportModeType transportMode) {
		final List trasportModes = new ArrayList();
		for (final int mode : transportMode.getNetworkCodes()) {
			trasportModes.add(mode);
		}
		return trasportModes;
	}

	public static List getTrainModes() {
		return Arrays.asList(new TransportModeType[] {TRAIN, TER, TGV});
	}

}
