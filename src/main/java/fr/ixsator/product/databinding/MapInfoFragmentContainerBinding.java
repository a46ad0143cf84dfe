/*
 * Holds the ConstraintLayout root and a FrameLayout container of a map info layout. The
 * constructor sends the ViewDataBinding arguments up and stores the two views, root first.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MapInfoFragmentContainerBinding extends ViewDataBinding {

    public final FrameLayout fragmentContainer;

    public MapInfoFragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              final ConstraintLayout rootLayout,
                                              final FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
    }

    public final ConstraintLayout rootLayout;
}
