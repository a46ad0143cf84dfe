/*
 * Serializable fare record holding an id, a price, a presto flag and a list of section details,
 * all set once at construction.
 */
package fr.ixsator.product.domain.model;

import java.io.Serializable;
import java.util.List;

public class Fares implements Serializable {
    /**
     * Defaults for callers that build a fare without data; the constructor does not apply them
     * itself.
     */
    public static final String DEFAULT_ID = "";
    public static final boolean DEFAULT_IS_PRESTO = false;
    public static final float DEFAULT_PRICE = 0.0f;

    private final String id;

    private final Float price;

    private final Boolean isPresto;

    private final List<FaresDetails> sections;

    /**
     * The primitive price and flag are boxed on assignment, so their getters never return null.
     */
    public Fares(String id, float price, boolean isPresto, List<FaresDetails> sections) {
        this.id = id;
        this.price = price;
        this.isPresto = isPresto;
        this.sections = sections;
    }

    public String getId() {
        return this.id;
    }

    public Float getPrice() {
        return this.price;
    }

    public List<FaresDetails> getSections() {
        return this.sections;
    }

    public Boolean isPresto() {
        return this.isPresto;
    }

    @Override
    public String toString() {
        // Starts from Object's class-and-hash text; sections must be non-null here, because its
        // toString is called directly.
        return super.toString() +
                " id = " + this.id +
                " | " + "price = " + this.price +
                " | " + "isPresto = " + this.isPresto +
                " | " + "section = " + this.sections.toString();
    }
}
