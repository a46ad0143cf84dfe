/*
 * Declares typed handles for a QR code reader screen: a TextureView, an ImageView, a progress bar,
 * a LinearLayoutCompat container and the CoordinatorLayout around them. A concrete subclass
 * supplies each view, and the base ViewDataBinding takes the root and local field count.
 */
package fr.ixsator.product.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentQrCodeReaderBinding extends ViewDataBinding {

    /**
     * Holds only the view reference. Nothing in this class attaches a surface or a listener to it.
     */
    public final TextureView textureView;

    public final CoordinatorLayout coordinatorLayout;

    public final ImageView imageView;

    public final ProgressBar progressBar;

    public final LinearLayoutCompat containerLayout;

    public FragmentQrCodeReaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextureView textureView, CoordinatorLayout coordinatorLayout, ImageView imageView, ProgressBar progressBar, LinearLayoutCompat containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textureView = textureView;
        this.coordinatorLayout = coordinatorLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.containerLayout = containerLayout;
    }
}
