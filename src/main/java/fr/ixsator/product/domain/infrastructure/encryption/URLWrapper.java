/*
 * Declares one method that URL-encodes a string and returns the encoded text.
 */
package fr.ixsator.product.domain.infrastructure.encryption;

public interface URLWrapper {
    String encodeUrl(String value);
}
