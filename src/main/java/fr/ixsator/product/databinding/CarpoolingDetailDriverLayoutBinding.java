/*
 * Gives typed, final access to a carpooling driver detail layout's name and rating texts, a photo
 * icon, a circular avatar image and a review RecyclerView; a concrete subclass locates them and
 * passes them in.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CarpoolingDetailDriverLayoutBinding extends ViewDataBinding {
    public final AppCompatTextView nameText;
    public final AppCompatImageView photoIcon;
    public final AppCompatTextView ratingText;
    public final CircleImageView avatarImage;
    public final RecyclerView reviewList;

    /**
     * Arguments follow field order, with the name first and the review list last; nameText and
     * ratingText share a type, so swapping them still compiles.
     */
    public CarpoolingDetailDriverLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView nameText, AppCompatImageView photoIcon,
            AppCompatTextView ratingText, CircleImageView avatarImage, RecyclerView reviewList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.photoIcon = photoIcon;
        this.ratingText = ratingText;
        this.avatarImage = avatarImage;
        this.reviewList = reviewList;
    }
}
