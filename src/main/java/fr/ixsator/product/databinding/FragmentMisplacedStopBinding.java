/*
 * Holds typed references to a misplaced-stop screen's views, each assigned once by the subclass
 * constructor from a mapped slot. They are a coordinator root, back and icon images, title and
 * message texts, a confirm button, a placeholder view and a content layout. toolbarContent is the
 * binding of an included toolbar layout, which the subclass registers and drives together with
 * this binding.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMisplacedStopBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so callers get only View methods from it without a cast.
     */
    public final View placeholderView;
    public final CoordinatorLayout coordinatorLayout;
    public final AppCompatImageView backImage;
    public final AppCompatButton confirmButton;
    public final AppCompatTextView titleText;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView messageText;
    /**
     * A nested binding for the included toolbar; its views are reached through it rather than
     * through this class.
     */
    public final ToolbarContentLayoutBinding toolbarContent;

    public FragmentMisplacedStopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View placeholderView, CoordinatorLayout coordinatorLayout, AppCompatImageView backImage
        , AppCompatButton confirmButton, AppCompatTextView titleText, ConstraintLayout contentLayout
        , AppCompatImageView iconImage, AppCompatTextView messageText, ToolbarContentLayoutBinding toolbarContent) {
        // The local field count passed up sizes the parent's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderView = placeholderView;
        this.coordinatorLayout = coordinatorLayout;
        this.backImage = backImage;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.toolbarContent = toolbarContent;
    }

}
