package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.Bindable;

public abstract interface AppView<T extends Bindable>
{
    /**
     * Takes any Bindable, not T, so implementations must check the concrete type themselves.
     */
    abstract void updateModel(Bindable model);
}
