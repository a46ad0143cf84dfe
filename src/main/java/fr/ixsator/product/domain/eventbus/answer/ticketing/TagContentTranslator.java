/*
 * Contract for turning a content string into a Tag.
 */
package fr.ixsator.product.domain.eventbus.answer.ticketing;

public interface TagContentTranslator {
    Tag translate(String content);
}
