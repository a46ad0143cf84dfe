/*
 * Declares typed references for the app-opener fragment layout: a button, an image view and the
 * toolbar child binding. An implementing subclass resolves each reference from the inflated views
 * and passes it in through the constructor.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAppOpenerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final fr.ixsator.product.databinding.ToolbarContentLayoutBinding toolbarContent;

    /**
     * Positional parameters, each stored in the final field of the same name.
     */
    public FragmentAppOpenerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton button
        , androidx.appcompat.widget.AppCompatImageView imageView
        , fr.ixsator.product.databinding.ToolbarContentLayoutBinding toolbarContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.toolbarContent = toolbarContent;
    }
}
