/*
 * Holds typed references to the eight objects of an options screen: text views, a note input, a
 * switch, a scroll view and the toolbar's included binding. The constructor sets each one once,
 * and a subclass finds them in the inflated tree and passes them in by position.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTaxiPlanTripOptionBinding extends ViewDataBinding {

    public final AppCompatEditText noteInput;
    public final androidx.appcompat.widget.AppCompatTextView optionNote;

    public final AppCompatTextView optionTitle;
    public final AppCompatTextView optionSubtitle;
    public final SwitchCompat optionSwitch;

    public final AppCompatTextView subtitleTextView;
    public final NestedScrollView scrollView;
    public final fr.ixsator.product.databinding.ToolbarContentLayoutBinding toolbarContent;

    /**
     * Five of the eight parameters are AppCompatTextView, so their order alone decides which view
     * each field gets; a swap still compiles.
     */
    public FragmentTaxiPlanTripOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatEditText noteInput, androidx.appcompat.widget.AppCompatTextView optionNote
            , androidx.appcompat.widget.AppCompatTextView optionTitle
            , androidx.appcompat.widget.AppCompatTextView optionSubtitle, androidx.appcompat.widget.SwitchCompat optionSwitch
            , androidx.appcompat.widget.AppCompatTextView subtitleTextView, androidx.core.widget.NestedScrollView scrollView
            , fr.ixsator.product.databinding.ToolbarContentLayoutBinding toolbarContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noteInput = noteInput;
        this.optionNote = optionNote;
        this.optionTitle = optionTitle;
        this.optionSubtitle = optionSubtitle;
        this.optionSwitch = optionSwitch;
        this.subtitleTextView = subtitleTextView;
        this.scrollView = scrollView;
        this.toolbarContent = toolbarContent;
    }

}
