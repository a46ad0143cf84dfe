package fr.ixsator.product.domain.infrastructure;

/**
 * Runs use cases away from the caller's thread; implementations choose how many run at once.
 */
public interface ThreadExecutor {

    void execute(Runnable runnable);
}
