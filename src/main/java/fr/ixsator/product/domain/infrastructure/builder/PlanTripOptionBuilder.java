/*
 * Fluent builder that collects trip-planning options in public fields and passes them all to the
 * PlanTripOption constructor on build. Each with method stores its argument and returns the same
 * builder so calls can chain. Fields that are never set stay null. Transport modes are the
 * exception: they arrive as alias strings and are stored as a set of category ids.
 */
package fr.ixsator.product.domain.infrastructure.builder;

import fr.ixsator.product.domain.model.PlanTripOption;
import fr.ixsator.product.domain.type.PlaceToParkVehicleType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.TravelModeType;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PlanTripOptionBuilder{
	/**
	 * Kept as given; this builder does not copy the array, so later changes by the caller show
	 * through.
	 */
	public TravelModeType[] modes;
	public Integer minDistance;
	public Integer maxDistance;
	public PlaceToParkVehicleType startParking;
	public PlaceToParkVehicleType endParking;
	public List places;
	/**
	 * Raw set; after withTransportModes it holds Integer category ids, not the alias strings that
	 * were passed in.
	 */
	public Set transportModes;
	public Boolean allowFavorites;
	public Boolean avoidTolls;
	public Boolean avoidMotorway;
	public Boolean avoidStairs;
	public Integer walkSpeed;
	public Integer maxTransfers;
	public Integer maxResults;
	public String comment;

	public PlanTripOptionBuilder withModes(TravelModeType[] modes) {
		this.modes = modes;
		return this;
	}

	public PlanTripOptionBuilder withMinDistance(Integer minDistance) {
		this.minDistance = minDistance;
		return this;
	}

	public PlanTripOptionBuilder withMaxDistance(Integer maxDistance) {
		this.maxDistance = maxDistance;
		return this;
	}

	public PlanTripOptionBuilder withStartParking(PlaceToParkVehicleType startParking) {
		this.startParking = startParking;
		return this;
	}

	public PlanTripOptionBuilder withEndParking(PlaceToParkVehicleType endParking) {
		this.endParking = endParking;
		return this;
	}

	public PlanTripOptionBuilder withPlaces(List places) {
		this.places = places;
		return this;
	}

	/**
	 * The raw HashSet must hold Strings, or iterator.next fails with a ClassCastException. Aliases
	 * that share a category collapse into one id: two aliases both in category 3 give {3}. A null
	 * argument throws a NullPointerException at the iterator call.
	 */
	public PlanTripOptionBuilder withTransportModes(HashSet transportModesAlias) {
		// Converts transport mode aliases into their category ids
		Set<Integer> transportModesCategoriesId = new HashSet<Integer>();
		Iterator<String> iterator = transportModesAlias.iterator();
		while (iterator.hasNext()) {
			transportModesCategoriesId.add(TransportModeType.fromAlias(iterator.next()).getCategoryId());
		}
		this.transportModes = transportModesCategoriesId;
		return this;
	}

	public PlanTripOptionBuilder withAllowFavorites(Boolean allowFavorites) {
		this.allowFavorites = allowFavorites;
		return this;
	}

	public PlanTripOptionBuilder withAvoidTolls(Boolean avoidTolls) {
		this.avoidTolls = avoidTolls;
		return this;
	}

	public PlanTripOptionBuilder withAvoidMotorway(Boolean avoidMotorway) {
		this.avoidMotorway = avoidMotorway;
		return this;
	}

	public PlanTripOptionBuilder withAvoidStairs(Boolean avoidStairs) {
		this.avoidStairs = avoidStairs;
		return this;
	}

	public PlanTripOptionBuilder withWalkSpeed(Integer walkSpeed) {
		this.walkSpeed = walkSpeed;
		return this;
	}

	public PlanTripOptionBuilder withMaxTransfers(Integer maxTransfers) {
		this.maxTransfers = maxTransfers;
		return this;
	}

	public PlanTripOptionBuilder withMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
		return this;
	}

	public PlanTripOptionBuilder withComment(String comment){
		this.comment = comment;
		return this;
	}

	/**
	 * Can be called again; each call makes a new PlanTripOption from the current field values.
	 */
	public PlanTripOption build(){
		// avoidStairs comes before avoidMotorway here, unlike the field order; keep this argument
		// list in step with the PlanTripOption constructor's parameter order.
		return new PlanTripOption(modes, minDistance, maxDistance, startParking, endParking, places, transportModes, allowFavorites, avoidTolls, avoidStairs, avoidMotorway, walkSpeed, maxTransfers, maxResults, comment);
	};
	
}
