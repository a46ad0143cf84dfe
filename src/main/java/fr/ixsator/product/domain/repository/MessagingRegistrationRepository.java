/*
 * Keeps one messaging token string, written by saveToken and read by getToken.
 */
package fr.ixsator.product.domain.repository;

public interface MessagingRegistrationRepository {

    void saveToken(String token);

    String getToken();
}
