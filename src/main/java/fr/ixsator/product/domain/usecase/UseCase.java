/*
 * Contract for a runnable unit of work with its own error callback.
 */
package fr.ixsator.product.domain.usecase;

public interface UseCase {

    void onError(Exception errorReply);

    void execute();

}
