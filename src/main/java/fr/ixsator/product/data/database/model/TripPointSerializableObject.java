package fr.ixsator.product.data.database.model;

import fr.ixsator.product.domain.config.PoiCategory;
import fr.ixsator.product.domain.type.PointType;

import java.io.Serializable;

/**
 * A trip point (departure or arrival of a trip) serialized into one column: the same values as a row of
 * {@link TripPointDataBaseObject}.
 */
public class TripPointSerializableObject implements Serializable {

	private static final long serialVersionUID = 1L;

	public int tripPointId;
	public String name;
	public PointType type;
	public double latitude;
	public double longitude;
	public String cityName;
	public String streetNumber;
	public int roadStartNumber;
	public int roadEndNumber;
	public int roadLength;
	public PoiCategory category;
	public String transportModeTypesIds;
}
