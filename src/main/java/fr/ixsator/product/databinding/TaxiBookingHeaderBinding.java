/*
 * Exposes a title text, a subtitle text and a linear content layout as final fields. The
 * constructor takes them in title, content, subtitle order, which differs from the field order,
 * and stores each one once.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TaxiBookingHeaderBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public TaxiBookingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.LinearLayoutCompat contentLayout
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
    }

}
