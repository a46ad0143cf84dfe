/*
 * Declares the views of an error container as public final fields: a retry button, an error
 * layout, an icon, a title and a message. The constructor first passes the binding component, root
 * and local field count to ViewDataBinding, then stores each view exactly as given. Because the
 * class is abstract, only a subclass constructor can supply the views.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorContainerBinding extends ViewDataBinding {
    public final AppCompatButton retryButton;

    public final LinearLayout errorLayout;

    public final AppCompatImageView errorIcon;

    public final AppCompatTextView errorTitle;

    public final AppCompatTextView errorMessage;

    /**
     * Arguments are stored without checks, so a null passed for any view stays null in its field.
     */
    public ErrorContainerBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton retryButton
            , LinearLayout errorLayout
            , AppCompatImageView errorIcon
            , AppCompatTextView errorTitle
            , AppCompatTextView errorMessage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.retryButton = retryButton;
        this.errorLayout = errorLayout;
        this.errorIcon = errorIcon;
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
    }
}
