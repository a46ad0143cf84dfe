/*
 * Exposes a vehicle info window's views: an included error-container binding, a progress bar, a
 * RecyclerView, title and subtitle texts, an icon and a separator. The constructor passes the
 * ViewDataBinding arguments up and stores all seven in order. The error container is a nested
 * binding rather than a plain view, so its own views are reached through it.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MapInfoWindowVehicleBinding extends ViewDataBinding {

    public final ErrorContainerBinding errorContainer;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView subtitleView;
    public final View separatorView;

    /**
     * Argument order alone decides which view fills which field.
     */
    public MapInfoWindowVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ErrorContainerBinding errorContainer, ProgressBar progressBar, RecyclerView recyclerView,
                                          AppCompatTextView titleView, AppCompatImageView iconView, AppCompatTextView subtitleView,
                                          View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorContainer = errorContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.separatorView = separatorView;
    }
}
