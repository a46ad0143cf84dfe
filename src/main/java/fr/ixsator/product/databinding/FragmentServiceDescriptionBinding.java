/*
 * Holds final references to a layout's views and its included toolbar binding, each set once by a
 * subclass through the constructor. The fields follow constructor-argument order, which differs
 * from the slot order the subclass maps them from. A new view therefore has to be added to the
 * argument list and to the subclass's casts together. The local field count passes unchanged to
 * ViewDataBinding.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentServiceDescriptionBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final AppCompatTextView titleText;
    public final SwitchCompat firstSwitch;
    public final AppCompatTextView firstLabel;
    public final SwitchCompat secondSwitch;
    public final ConstraintLayout secondContainer;
    public final NestedScrollView scrollView;
    public final Guideline guideline;
    public final ConstraintLayout thirdContainer;
    public final AppCompatTextView thirdLabel;
    public final SwitchCompat thirdSwitch;
    public final ToolbarContentLayoutBinding toolbarContent;
    public final WebView webView;
    public final AppCompatImageView imageView;
    public final AppCompatTextView footerText;
    /**
     * Fifteen arguments follow; FragmentServiceDescriptionBindingImpl fills them from slots 1 to
     * 15 in a different order, for example scrollView from slot 3 and footerText from slot 4.
     */
    public FragmentServiceDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout, AppCompatTextView titleText, SwitchCompat firstSwitch
        , AppCompatTextView firstLabel, SwitchCompat secondSwitch, ConstraintLayout secondContainer
        , NestedScrollView scrollView, Guideline guideline, ConstraintLayout thirdContainer
        , AppCompatTextView thirdLabel, SwitchCompat thirdSwitch, ToolbarContentLayoutBinding toolbarContent
        , WebView webView, AppCompatImageView imageView, AppCompatTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.titleText = titleText;
        this.firstSwitch = firstSwitch;
        this.firstLabel = firstLabel;
        this.secondSwitch = secondSwitch;
        this.secondContainer = secondContainer;
        this.scrollView = scrollView;
        this.guideline = guideline;
        this.thirdContainer = thirdContainer;
        this.thirdLabel = thirdLabel;
        this.thirdSwitch = thirdSwitch;
        this.toolbarContent = toolbarContent;
        this.webView = webView;
        this.imageView = imageView;
        this.footerText = footerText;
    }
}
