/*
 * Holds direct, typed references to ten views of one layout: five text views, two groups, a
 * barrier, an image view and a constraint layout. A concrete subclass locates and casts each view
 * and passes them to the constructor. The constructor stores them in public final fields, so
 * callers read views without any lookup. Dirty tracking and scheduling of rebinds come from
 * ViewDataBinding.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class TerAbonnementViewBinding extends ViewDataBinding {
    public final AppCompatTextView primaryText;
    public final Group detailGroup;
    public final ConstraintLayout rootLayout;
    public final Barrier barrier;
    public final AppCompatImageView iconView;
    public final AppCompatTextView subtitleText;
    public final Group infoGroup;
    public final AppCompatTextView amountText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView dateText;
    /**
     * The subclass must pass the views in exactly this parameter order, because each one is stored
     * as given with no type or null check. _localFieldCount tells the base class how many observed
     * fields it tracks.
     */
    public TerAbonnementViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView primaryText, Group detailGroup, ConstraintLayout rootLayout, Barrier barrier
        , AppCompatImageView iconView, AppCompatTextView subtitleText, Group infoGroup
        , AppCompatTextView amountText, AppCompatTextView priceText, AppCompatTextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.detailGroup = detailGroup;
        this.rootLayout = rootLayout;
        this.barrier = barrier;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.infoGroup = infoGroup;
        this.amountText = amountText;
        this.priceText = priceText;
        this.dateText = dateText;
    }
}
