/*
 * Empty class with no fields or methods; only the implicit default constructor exists.
 */
package fr.ixsator.product.domain.eventbus.alert.data;

public class AlertDataFactory {
}
