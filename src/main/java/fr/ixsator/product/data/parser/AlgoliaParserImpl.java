package fr.ixsator.product.data.parser;

import fr.ixsator.product.data.infrastructure.html.HtmlTagRemover;

/**
 * Strips the highlight tags (and any other markup) from the texts of an Algolia hit. Null gives
 * null.
 */
public class AlgoliaParserImpl implements AlgoliaParser {

    private final HtmlTagRemover htmlTagRemover;

    public AlgoliaParserImpl(HtmlTagRemover htmlTagRemover) {
        this.htmlTagRemover = htmlTagRemover;
    }

    @Override
    public String parseText(String text) {
        return htmlTagRemover.removeHtmlTags(text);
    }
}
