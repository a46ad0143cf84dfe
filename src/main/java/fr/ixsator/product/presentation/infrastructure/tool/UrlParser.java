/*
 * Marker interface with no methods, implemented by UrlParserImpl.
 */
package fr.ixsator.product.presentation.infrastructure.tool;

public interface UrlParser {
}
