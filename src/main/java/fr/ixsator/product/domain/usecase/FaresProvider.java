package fr.ixsator.product.domain.usecase;

/**
 * Connects to and disconnects from the computed trip fares.
 */
public interface FaresProvider {
    void connectFares(String userMessageRef, int nbrFares);

    void disconnect();
}
