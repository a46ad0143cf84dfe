/*
 * Exposes twenty views of a trip detail layout as final fields: texts, icons, three row layouts
 * with an icon and a text each, a divider, a bottom container with its text, and a primary text. A
 * subclass locates every view and passes them to the constructor. The constructor forwards the
 * first three arguments to the base binding and stores each view once. Here the parameter order
 * matches the field order.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TaxiTripDetailBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView bottomText;
    public final androidx.appcompat.widget.LinearLayoutCompat bottomContainer;
    /**
     * This field is typed as a plain View, so any view class may fill it; it is the only field not
     * narrowed to a widget type.
     */
    public final View divider;
    public final androidx.appcompat.widget.AppCompatTextView firstText;
    public final androidx.appcompat.widget.AppCompatImageView firstIcon;
    public final androidx.appcompat.widget.AppCompatTextView secondText;
    /**
     * The first row is an android LinearLayout, while the second and third rows are
     * ConstraintLayouts.
     */
    public final android.widget.LinearLayout firstRowLayout;
    public final androidx.appcompat.widget.AppCompatImageView firstRowIcon;
    public final androidx.appcompat.widget.AppCompatTextView firstRowText;
    public final androidx.appcompat.widget.AppCompatTextView thirdText;
    public final androidx.appcompat.widget.AppCompatTextView fourthText;
    public final androidx.appcompat.widget.AppCompatImageView secondIcon;
    public final androidx.appcompat.widget.AppCompatTextView fifthText;
    public final androidx.constraintlayout.widget.ConstraintLayout secondRowLayout;
    public final androidx.appcompat.widget.AppCompatImageView secondRowIcon;
    public final androidx.appcompat.widget.AppCompatTextView secondRowText;
    public final androidx.constraintlayout.widget.ConstraintLayout thirdRowLayout;
    public final androidx.appcompat.widget.AppCompatImageView thirdRowIcon;
    public final androidx.appcompat.widget.AppCompatTextView thirdRowText;
    /**
     * primaryText is declared last, yet the subclass fills it from slot 1.
     */
    public final androidx.appcompat.widget.AppCompatTextView primaryText;

    /**
     * Twenty view arguments follow the three base ones. A subclass must pass them in exactly this
     * order, because many share a type and a swap would still compile.
     */
    public TaxiTripDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView bottomText
        , androidx.appcompat.widget.LinearLayoutCompat bottomContainer
        , View divider
        , androidx.appcompat.widget.AppCompatTextView firstText
        , androidx.appcompat.widget.AppCompatImageView firstIcon
        , androidx.appcompat.widget.AppCompatTextView secondText
        , android.widget.LinearLayout firstRowLayout
        , androidx.appcompat.widget.AppCompatImageView firstRowIcon
        , androidx.appcompat.widget.AppCompatTextView firstRowText
        , androidx.appcompat.widget.AppCompatTextView thirdText
        , androidx.appcompat.widget.AppCompatTextView fourthText
        , androidx.appcompat.widget.AppCompatImageView secondIcon
        , androidx.appcompat.widget.AppCompatTextView fifthText
        , androidx.constraintlayout.widget.ConstraintLayout secondRowLayout
        , androidx.appcompat.widget.AppCompatImageView secondRowIcon
        , androidx.appcompat.widget.AppCompatTextView secondRowText
        , androidx.constraintlayout.widget.ConstraintLayout thirdRowLayout
        , androidx.appcompat.widget.AppCompatImageView thirdRowIcon
        , androidx.appcompat.widget.AppCompatTextView thirdRowText
        , androidx.appcompat.widget.AppCompatTextView primaryText
        ) {
        // The base binding is built first, then each view is assigned; no argument is checked for
        // null.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomText = bottomText;
        this.bottomContainer = bottomContainer;
        this.divider = divider;
        this.firstText = firstText;
        this.firstIcon = firstIcon;
        this.secondText = secondText;
        this.firstRowLayout = firstRowLayout;
        this.firstRowIcon = firstRowIcon;
        this.firstRowText = firstRowText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.secondIcon = secondIcon;
        this.fifthText = fifthText;
        this.secondRowLayout = secondRowLayout;
        this.secondRowIcon = secondRowIcon;
        this.secondRowText = secondRowText;
        this.thirdRowLayout = thirdRowLayout;
        this.thirdRowIcon = thirdRowIcon;
        this.thirdRowText = thirdRowText;
        this.primaryText = primaryText;
    }

}
