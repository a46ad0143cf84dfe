/*
 * Holds final references to five views of one layout: two image views, two AppCompat image views
 * and a frame container. A concrete subclass supplies them through the constructor. Rebinding and
 * dirty state come from ViewDataBinding.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContentLayoutLargeBinding extends ViewDataBinding {
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final FrameLayout frameContainer;
    /**
     * Arguments are stored in parameter order with no check, so the subclass must pass them
     * exactly in this order.
     */
    public ToolbarContentLayoutLargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftImage, ImageView rightImage, AppCompatImageView firstIcon, AppCompatImageView secondIcon
        , FrameLayout frameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.frameContainer = frameContainer;
    }
}
