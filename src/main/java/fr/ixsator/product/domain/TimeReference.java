/*
 * Abstract class with no members, so only a subclass can be instantiated.
 */
package fr.ixsator.product.domain;

public abstract class TimeReference {

}
