/*
 * Gives typed, final access to the ten views of a vehicle info layout: text views for title,
 * price, duration, detail and status, two icons, a circular avatar image, an info container and a
 * divider. A concrete subclass locates them and passes them in; the root is not among them.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CarSharingVehicleInfoLayoutBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView durationText;
    public final LinearLayoutCompat infoContainer;
    public final AppCompatImageView firstIcon;
    public final AppCompatTextView detailText;
    public final AppCompatImageView secondIcon;
    public final CircleImageView avatarImage;
    public final AppCompatTextView statusText;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View divider;

    /**
     * The ten view arguments must arrive in field order, from title to divider; several share a
     * type, so a swapped pair still compiles.
     */
    public CarSharingVehicleInfoLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView titleText, AppCompatTextView priceText,
            AppCompatTextView durationText, LinearLayoutCompat infoContainer,
            AppCompatImageView firstIcon, AppCompatTextView detailText, AppCompatImageView secondIcon,
            CircleImageView avatarImage, AppCompatTextView statusText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.priceText = priceText;
        this.durationText = durationText;
        this.infoContainer = infoContainer;
        this.firstIcon = firstIcon;
        this.detailText = detailText;
        this.secondIcon = secondIcon;
        this.avatarImage = avatarImage;
        this.statusText = statusText;
        this.divider = divider;
    }
}
