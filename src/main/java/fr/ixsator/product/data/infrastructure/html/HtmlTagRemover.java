package fr.ixsator.product.data.infrastructure.html;

import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Turns a text holding HTML markup into plain text.
 */
public class HtmlTagRemover {

    private static final Pattern TAG = Pattern.compile("<[^>]*>");
    private static final Pattern SPACES = Pattern.compile("\\s+");

    @Inject
    public HtmlTagRemover() {
    }

    /**
     * Removes the tags, decodes the common entities and collapses the white space. Null gives null.
     */
    public String removeHtmlTags(String html) {
        if (html == null) {
            return null;
        }
        String text = TAG.matcher(html).replaceAll(" ");
        text = text.replace("&nbsp;", " ")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&#39;", "'")
                .replace("&apos;", "'")
                .replace("&amp;", "&");
        return SPACES.matcher(text).replaceAll(" ").trim();
    }
}
