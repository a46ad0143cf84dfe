/*
 * Abstract class with no fields or methods, so only a subclass can be created.
 */
package fr.ixsator.product.domain.eventbus.answer;

public abstract class GetStopLineHourErrorAnswer {
}
