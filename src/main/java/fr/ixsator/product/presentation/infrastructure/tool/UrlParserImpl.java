/*
 * Empty UrlParser implementation holding only a log tag built from the class name.
 */
package fr.ixsator.product.presentation.infrastructure.tool;

public class UrlParserImpl implements UrlParser {

	public static final String loggerTag = "LOGGER_PREFIX" + UrlParserImpl.class.getSimpleName();

}
