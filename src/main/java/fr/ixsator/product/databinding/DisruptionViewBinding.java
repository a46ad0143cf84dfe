/*
 * Declares the icon, message text and arrow of the disruption view as public final fields. The
 * constructor hands the binding component, root and local field count to ViewDataBinding, then
 * stores the three views that DisruptionViewBindingImpl casts from its mapped array.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DisruptionViewBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;

    public final AppCompatTextView messageText;

    public final AppCompatImageView arrowImage;

    public DisruptionViewBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView iconImage
            , AppCompatTextView messageText
            , AppCompatImageView arrowImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.arrowImage = arrowImage;
    }
}
