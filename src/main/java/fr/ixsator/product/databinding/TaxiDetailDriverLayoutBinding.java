/*
 * Exposes the views of a driver detail block as final fields: a circular photo, an icon, name,
 * rating, secondary and tertiary texts, and a constraint layout. A subclass locates them and
 * passes them in constructor parameter order, which differs from field order, and each one is
 * stored once.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TaxiDetailDriverLayoutBinding extends ViewDataBinding {

    /**
     * This photo field is the only field typed as a CircleImageView rather than an appcompat
     * widget.
     */
    public final de.hdodenhof.circleimageview.CircleImageView driverPhoto;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final androidx.appcompat.widget.AppCompatTextView ratingText;
    public final androidx.appcompat.widget.AppCompatTextView secondaryText;
    public final androidx.appcompat.widget.AppCompatTextView tertiaryText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * rootLayout is the sixth parameter and driverPhoto the last, so callers must not assume the
     * field order.
     */
    public TaxiDetailDriverLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatTextView ratingText
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , androidx.appcompat.widget.AppCompatTextView secondaryText
        , androidx.appcompat.widget.AppCompatTextView tertiaryText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , de.hdodenhof.circleimageview.CircleImageView driverPhoto
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.ratingText = ratingText;
        this.iconImage = iconImage;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.rootLayout = rootLayout;
        this.driverPhoto = driverPhoto;
    }

}
