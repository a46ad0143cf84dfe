/*
 * Holds the fare data the server returns for one vehicle journey as final fields set once in the
 * constructor and read back through getters. It implements Serializable, and every field it holds
 * is a String, Float or Boolean, all of which serialize.
 */
package fr.ixsator.product.domain.model;

import java.io.Serializable;

/**
 * Fare of one section of a trip, keyed by its vehicle journey. The boxed fields are stored as the
 * server gave them and may be null.
 */
public class FaresDetails implements Serializable {

    private final String vehicleJourneyId;
    private final Float price;
    private final Boolean isPresto;
    private final String onTapOffDisclaimer;
    private final String farePolicyMayVaryDisclaimer;
    private final Boolean isDiscounted;
    private final String prestoFareUnavailableDisclaimer;
    private final Boolean isIncluded;
    private final Float transfertCredit;

    /**
     * Stores every argument as given, with no null checks or defaults, so a missing price or flag
     * stays null.
     */
    public FaresDetails(String vehicleJourneyId, Float price, Boolean isPresto, String onTapOffDisclaimer,
                        String farePolicyMayVaryDisclaimer, Boolean isDiscounted, String prestoFareUnavailableDisclaimer,
                        Boolean isIncluded, Float transfertCredit) {
        this.vehicleJourneyId = vehicleJourneyId;
        this.price = price;
        this.isPresto = isPresto;
        this.onTapOffDisclaimer = onTapOffDisclaimer;
        this.farePolicyMayVaryDisclaimer = farePolicyMayVaryDisclaimer;
        this.isDiscounted = isDiscounted;
        this.prestoFareUnavailableDisclaimer = prestoFareUnavailableDisclaimer;
        this.isIncluded = isIncluded;
        this.transfertCredit = transfertCredit;
    }

    public String getVehicleJourneyId() {
        return vehicleJourneyId;
    }

    public Float getPrice() {
        return price;
    }

    /**
     * Returns the boxed Boolean, so a caller that unboxes it, for example in an if condition, gets
     * a NullPointerException when the server gave no value. The same holds for isDiscounted,
     * isIncluded, getPrice and getTransfertCredit.
     */
    public Boolean isPresto() {
        return isPresto;
    }

    public String getOnTapOffDisclaimer() {
        return onTapOffDisclaimer;
    }

    public String getFarePolicyMayVaryDisclaimer() {
        return farePolicyMayVaryDisclaimer;
    }

    public Boolean isDiscounted() {
        return isDiscounted;
    }

    public String getPrestoFareUnavailableDisclaimer() {
        return prestoFareUnavailableDisclaimer;
    }

    public Boolean isIncluded() {
        return isIncluded;
    }

    public Float getTransfertCredit() {
        return transfertCredit;
    }

    @Override
    public String toString() {
        // Starts with Object's class-name-and-hash text and leaves out the three disclaimer
        // strings. Null fields print as "null", for example "price = null".
        return super.toString() +
                " vehicleJourneyId = " + this.vehicleJourneyId +
                " | " + "price = " + this.price +
                " | " + "isPresto = " + this.isPresto +
                " | " + "isDiscounted = " + this.isDiscounted +
                " | " + "isIncluded = " + this.isIncluded +
                " | " + "transfertCredit = " + this.transfertCredit;
    }
}
