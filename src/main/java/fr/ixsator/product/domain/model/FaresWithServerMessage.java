package fr.ixsator.product.domain.model;

/**
 * Fares of one trip together with the server message (the client request reference) they answer.
 */
public class FaresWithServerMessage {

    private final String serverMessage;
    private final Fares fares;

    public FaresWithServerMessage(String serverMessage, Fares fares) {
        this.serverMessage = serverMessage;
        this.fares = fares;
    }

    public String getServerMessage() {
        return serverMessage;
    }

    public Fares getFares() {
        return fares;
    }
}
