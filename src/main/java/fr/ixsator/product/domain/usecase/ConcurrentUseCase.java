package fr.ixsator.product.domain.usecase;

/**
 * A use case that may run alongside others: the runner sends it to the concurrent executor.
 */
public interface ConcurrentUseCase extends UseCase {
}
