/*
 * Built the same way as VehicleAnswer, with one final Vehicle and a getter, but it is a separate
 * type.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.Vehicle;

public class VehicleObsoleteAnswer {

    public final Vehicle vehicle;

    public VehicleObsoleteAnswer(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }
}
