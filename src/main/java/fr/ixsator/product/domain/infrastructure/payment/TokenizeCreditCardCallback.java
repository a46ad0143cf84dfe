/*
 * Receives either a token with its card mask or a tokenization error.
 */
package fr.ixsator.product.domain.infrastructure.payment;

public interface TokenizeCreditCardCallback {
    void onTokenized(String token, String cardMask);

    void onTokenizeError();
}
