/*
 * Declares one method that Base64-encodes a string and returns the encoded string.
 */
package fr.ixsator.product.domain.infrastructure.encryption;

public interface Base64Wrapper {
    String encodeBase64(String value);
}
