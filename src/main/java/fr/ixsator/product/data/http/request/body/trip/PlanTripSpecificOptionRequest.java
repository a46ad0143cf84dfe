/*
 * Marker type grouping the specific options a plan-trip request can carry.
 */
package fr.ixsator.product.data.http.request.body.trip;

public interface PlanTripSpecificOptionRequest {
}
