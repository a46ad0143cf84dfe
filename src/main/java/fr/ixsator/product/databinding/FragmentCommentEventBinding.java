/*
 * Declares the typed references for the comment event screen, each set once by the constructor.
 * They are a frame, an image, a focus-clearing text input, a constraint layout and a progress
 * button from the loading button library.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.apachat.loadingbutton.core.customViews.CircularProgressButton;

import fr.ixsator.product.presentation.view.custom.ClearFocusEditText;

public abstract class FragmentCommentEventBinding extends ViewDataBinding {

    public final FrameLayout contentFrame;

    public final AppCompatImageView iconView;

    public final ClearFocusEditText commentInput;

    public final ConstraintLayout rootLayout;

    public final CircularProgressButton submitButton;

    /**
     * Stores the arguments unchanged; a subclass supplies them from its slot array.
     */
    public FragmentCommentEventBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFrame, AppCompatImageView iconView, ClearFocusEditText commentInput, ConstraintLayout rootLayout, CircularProgressButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.iconView = iconView;
        this.commentInput = commentInput;
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
    }

}
