package fr.ixsator.product.data.parser;

/**
 * Reads the texts of an Algolia hit, which may hold the highlight markup of the search.
 */
public interface AlgoliaParser {

    String parseText(String text);
}
