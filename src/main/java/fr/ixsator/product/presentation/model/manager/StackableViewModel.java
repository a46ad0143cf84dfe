package fr.ixsator.product.presentation.model.manager;

import fr.ixsator.product.presentation.model.ViewModel;

/**
 * A screen model kept on a back stack of models.
 */
public interface StackableViewModel<T> extends ViewModel {

    /**
     * Whether the model stays on the back stack when the screens above it are popped; a model that
     * does not persist is dropped on the way back.
     */
    boolean shouldPersistInBackStack();

    /**
     * Whether other is a model of the same screen as this one.
     */
    boolean compareType(T other);
}
