/*
 * Keeps a back stack of screen view models in which each model type appears at most once. Pushing
 * a model whose type is already stacked replaces the older one and puts the new one on top.
 * Popping drops the top, then any models below it that do not want to persist.
 */
package fr.ixsator.product.presentation.model.manager;

import java.util.Stack;

// This ViewModelManager doesn't support the coexistence of differents screens of the same type in a stack !
// The last screen will override the older one.
public class SingleViewModelStackManager<T extends StackableViewModel<T>> implements ViewModelStackManager<T> {

    private static final int NO_MODEL_FOUND = -1;

    private int minimumBackStackSize = 0;
    private Stack<T> viewModelStack = new Stack<>();

    @Override
    public void clearAll() {
        viewModelStack.clear();
    }

    @Override
    public boolean isMinimumSizeReached() {
        // Exact equality, so a stack smaller than the minimum also reports false.
        return viewModelStack.size() == minimumBackStackSize;
    }

    @Override
    public T peek() {
        return viewModelStack.peek();
    }

    @Override
    public T pop() {
        // Drops the current screen, then skips every model that declines to persist and returns
        // the first persisting one without removing it; a persisting model must lie below the top,
        // or peek throws EmptyStackException.
        viewModelStack.pop();
        StackableViewModel element = viewModelStack.peek();
        while (!element.shouldPersistInBackStack()) {
            viewModelStack.pop();
            element = viewModelStack.peek();
        }
        return (T) element;
    }

    @Override
    public void push(T stackableViewModel) {
        // Example: with stack [A1, B], pushing A2 finds A1 at index 0 and removes it, then the
        // push gives [B, A2].
        int viewModelIndex = containsTheSameModelType(viewModelStack, stackableViewModel);
        if (viewModelIndex != NO_MODEL_FOUND) {
            viewModelStack.removeElementAt(viewModelIndex);
        }
        viewModelStack.push(stackableViewModel);
    }

    @Override
    public void setMinimumBackStackSize(int minimumBackStackSize) {
        this.minimumBackStackSize = minimumBackStackSize;
    }

    private int containsTheSameModelType(Stack<T> modelStack, T model) {
        for (int i = 0; i < modelStack.size(); i++) {
            if (model.compareType(modelStack.get(i))) {
                return i;
            }
        }
        return NO_MODEL_FOUND;
    }
}
