/*
 * Implements DisruptionFilter, which requires no methods, and adds no behavior or state.
 */
package fr.ixsator.product.presentation.infrastructure.filter;

public class DisruptionFilterImpl implements DisruptionFilter {

}
