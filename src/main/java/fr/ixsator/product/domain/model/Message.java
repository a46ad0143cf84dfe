package fr.ixsator.product.domain.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * A message the server attaches to a trip or one of its sections. Stored with the trip, so it is
 * Serializable.
 */
public class Message implements Serializable {

    private final String text;

    public Message(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return Objects.equals(text, ((Message) o).text);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(text);
    }
}
