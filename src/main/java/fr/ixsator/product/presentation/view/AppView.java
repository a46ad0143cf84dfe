package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.Bindable;

public abstract interface AppView<T extends Bindable>
{
    /**
     * Shows the model of the view's own type.
     */
    abstract void updateModel(T model);
}
