/*
 * Declares the views of the service-selection dialog as public final fields, each set once: a
 * confirm button, a close icon, title and subtitle texts, and a services list. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding before storing the
 * views. DialogFragmentTerSelectServicesBindingImpl decides which layout view fills each field.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogFragmentTerSelectServicesBinding extends ViewDataBinding {
    public final Button confirmButton;

    public final ImageView closeIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final RecyclerView servicesList;

    public DialogFragmentTerSelectServicesBinding(Object bindingComponent, View root, int localFieldCount
            , Button confirmButton
            , ImageView closeIcon
            , TextView titleText
            , TextView subtitleText
            , RecyclerView servicesList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.servicesList = servicesList;
    }
}
