/*
 * Wraps one Vehicle reference in a final field, which getVehicle also returns.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.Vehicle;

public class VehicleAnswer {

    public final Vehicle vehicle;

    public VehicleAnswer(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }
}
