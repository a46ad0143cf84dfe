package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the informative banner: an icon, a title, a message and a link. The screens that include
 * it read the icon and text under the names of their own version of the banner.
 */
public abstract class InformativeLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView icon;

    public final AppCompatImageView iconImage;

    public final AppCompatImageView informativeImageView;

    public final AppCompatTextView informativeLink;

    public final AppCompatTextView informativeTextView;

    public final AppCompatTextView message;

    public final AppCompatTextView titleText;

    public InformativeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView icon
            , AppCompatImageView iconImage
            , AppCompatImageView informativeImageView
            , AppCompatTextView informativeLink
            , AppCompatTextView informativeTextView
            , AppCompatTextView message
            , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.iconImage = iconImage;
        this.informativeImageView = informativeImageView;
        this.informativeLink = informativeLink;
        this.informativeTextView = informativeTextView;
        this.message = message;
        this.titleText = titleText;
    }
}
