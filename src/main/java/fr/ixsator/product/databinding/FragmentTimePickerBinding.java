/*
 * Holds the time picker layout's views as final fields assigned once in the constructor: a back
 * image, four buttons, three texts and a LinearLayout container. FragmentTimePickerBindingImpl
 * supplies them from mapped slots, and the id behind each button and the container is noted on its
 * field.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTimePickerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView backImage;
    /**
     * Slot 8, the view with id fragmentTerSelectServicesConfirmButton.
     */
    @NonNull
    public final AppCompatButton firstButton;
    /**
     * Slot 6, the view with id buttonSecond.
     */
    @NonNull
    public final AppCompatButton secondButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * Slot 9, the view with id timePickerNowButton.
     */
    @NonNull
    public final AppCompatButton thirdButton;
    /**
     * Slot 7, the view with id timePickerValidateButton.
     */
    @NonNull
    public final AppCompatButton fourthButton;
    @NonNull
    public final AppCompatTextView hintText;
    /**
     * Slot 3, the view with id timePickerLeaveArriveContainer.
     */
    @NonNull
    public final LinearLayout buttonContainer;

    public FragmentTimePickerBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , AppCompatImageView backImage
        , AppCompatButton firstButton
        , AppCompatButton secondButton
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatButton thirdButton
        , AppCompatButton fourthButton
        , AppCompatTextView hintText
        , LinearLayout buttonContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.hintText = hintText;
        this.buttonContainer = buttonContainer;
    }

}
