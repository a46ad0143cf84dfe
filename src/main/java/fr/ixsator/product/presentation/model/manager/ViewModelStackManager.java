package fr.ixsator.product.presentation.model.manager;

/**
 * A back stack of screen models.
 */
public interface ViewModelStackManager<T extends StackableViewModel<T>> {

    void clearAll();

    /**
     * Whether the stack holds exactly the minimum number of models, below which Back leaves.
     */
    boolean isMinimumSizeReached();

    T peek();

    /**
     * Drops the current model and returns the model now current.
     */
    T pop();

    void push(T stackableViewModel);

    void setMinimumBackStackSize(int minimumBackStackSize);
}
