/*
 * Abstract class with no members, so it cannot be created directly.
 */
package fr.ixsator.product.domain.eventbus.answer;

public abstract class TripResultAnswer {
}
