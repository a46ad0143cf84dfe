/*
 * Exposes ten views of one layout as public final fields: five text views, two groups, a barrier,
 * an image view and a constraint layout. A concrete subclass finds each view, casts it and passes
 * it to the constructor, which simply stores it. Rebind scheduling and dirty state are handled by
 * the ViewDataBinding base class.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class TerTicketViewBinding extends ViewDataBinding {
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
     * Arguments must come in this exact order, since each is assigned unchecked to the field of
     * the same position. _localFieldCount, passed straight to the base class, sets how many
     * observed fields it follows.
     */
    public TerTicketViewBinding(Object _bindingComponent, View _root, int _localFieldCount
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
