/*
 * Keeps typed references to a loading overlay's progress bar and its LinearLayoutCompat container.
 * The constructor hands the binding arguments to ViewDataBinding and then stores both views, which
 * stay fixed for the binding's life.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingOverlayBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public LoadingOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ProgressBar progressBar, LinearLayoutCompat loadingContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.loadingContainer = loadingContainer;
    }

    public final LinearLayoutCompat loadingContainer;
}
