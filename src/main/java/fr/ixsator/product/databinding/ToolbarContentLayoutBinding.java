/*
 * Exposes the views of a toolbar-style layout as public final fields. Most are image and text
 * views, along with a LikeButtonView and a nested ShoppingCartWithCounterBinding for an included
 * layout. A concrete subclass supplies them through the constructor. Keeping the nested binding as
 * a field lets the subclass forward invalidation and execution to it.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.presentation.view.custom.LikeButtonView;

public abstract class ToolbarContentLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView backIcon;
    public final AppCompatTextView titleText;
    public final LikeButtonView likeButton;
    public final AppCompatImageView shareIcon;
    public final AppCompatTextView subtitleText;
    public final ShoppingCartWithCounterBinding cartLayout;
    public final AppCompatImageView extraIcon;
    /**
     * Views must arrive in this order, since each is stored unchecked; _localFieldCount tells the
     * base class how many observed fields exist.
     */
    public ToolbarContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backIcon, AppCompatTextView titleText, LikeButtonView likeButton
        , AppCompatImageView shareIcon, AppCompatTextView subtitleText, ShoppingCartWithCounterBinding cartLayout
        , AppCompatImageView extraIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.likeButton = likeButton;
        this.shareIcon = shareIcon;
        this.subtitleText = subtitleText;
        this.cartLayout = cartLayout;
        this.extraIcon = extraIcon;
    }
}
