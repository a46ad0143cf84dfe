package fr.ixsator.product.data.database.model;

import fr.ixsator.product.domain.config.PoiCategory;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What a favorite needs to be shown again: the point, the line or the trip, serialized into one column.
 */
public class FavoriteSerializableObject implements Serializable {

	private static final long serialVersionUID = 1L;

	public String name;
	public String customName;
	public double latitudeAddress;
	public double longitudeAddress;
	public String localityName;
	public PoiCategory category;
	public String logicalStopIdUsedForPhysicalStop;
	public ArrayList<Integer> transportMode = new ArrayList<>();

	public String lineNumber;
	public String lineColor;
	public int operatorId;
	public String operatorName;
	public boolean isDisrupted;

	public TripPointSerializableObject departureTripPoint;
	public TripPointSerializableObject arrivalTripPoint;
	public String algorithm;
	public String typeDate;
}
