/*
 * Holds one public final reference for each of the 31 bound parts of a layout: a root
 * CoordinatorLayout, a LinearLayout, text views, image views, two buttons, a PriceView, progress
 * bars, containers and the included toolbar's binding. The only constructor first passes the
 * binding component, root view and watched-field count to ViewDataBinding, then copies each
 * argument into the field of the same name. FragmentBuyTicketsConfirmationBindingImpl fills these
 * arguments from the slot array that mapBindings builds, so callers reach the widgets through
 * these fields.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.presentation.view.custom.PriceView;

/**
 * Abstract, so a subclass must implement the rebind methods that ViewDataBinding leaves open and
 * must supply every view; all fields are final and are assigned only in the constructor.
 */
public abstract class FragmentBuyTicketsConfirmationBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;

    public final LinearLayout linearLayout;

    public final TextView textView1;

    public final ImageView imageView1;

    public final TextView textView2;

    public final AppCompatButton button1;

    public final AppCompatButton button2;

    /**
     * Filled from the view whose id is accountEShopTextView3, slot 26 in the Impl.
     */
    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    public final TextView textView7;

    public final TextView textView8;

    public final TextView textView9;

    public final TextView textView10;

    public final TextView textView11;

    public final TextView textView12;

    public final TextView textView13;

    public final TextView textView14;

    public final TextView textView15;

    public final TextView textView16;

    public final PriceView priceView;

    public final ConstraintLayout constraintLayout1;

    /**
     * Filled from the view whose id is accountMenuProgressBar, slot 6 in the Impl.
     */
    public final ProgressBar progressBar1;

    public final ImageView imageView2;

    /**
     * Filled from the view whose id is buyTicketsConfirmationRelativeLayout, slot 10.
     */
    public final RelativeLayout relativeLayout;

    public final ProgressBar progressBar2;

    public final ConstraintLayout constraintLayout2;

    public final TextView textView17;

    /**
     * Binding of the included toolbar layout, not a view; the Impl makes itself its container and
     * passes invalidateAll, hasPendingBindings and executeBindings on to it.
     */
    public final ToolbarContentLayoutBinding toolbarContent;

    public final TextView textView18;

    /**
     * Parameter order must match what the Impl passes: textView1 comes from slot 5, button1 from
     * slot 30 and toolbarContent from slot 2. Swapping two parameters of the same type wires the
     * wrong widget with no error, while a type mismatch fails at the cast in the Impl.
     */
    public FragmentBuyTicketsConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout,
            LinearLayout linearLayout, TextView textView1, ImageView imageView1, TextView textView2, AppCompatButton button1,
            AppCompatButton button2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7,
            TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13,
            TextView textView14, TextView textView15, TextView textView16, PriceView priceView, ConstraintLayout constraintLayout1,
            ProgressBar progressBar1, ImageView imageView2, RelativeLayout relativeLayout, ProgressBar progressBar2,
            ConstraintLayout constraintLayout2, TextView textView17, ToolbarContentLayoutBinding toolbarContent, TextView textView18) {
        // The Impl passes 1 here, one watched field for the toolbar include, which the base class
        // uses to size its field observers.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.linearLayout = linearLayout;
        this.textView1 = textView1;
        this.imageView1 = imageView1;
        this.textView2 = textView2;
        this.button1 = button1;
        this.button2 = button2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.priceView = priceView;
        this.constraintLayout1 = constraintLayout1;
        this.progressBar1 = progressBar1;
        this.imageView2 = imageView2;
        this.relativeLayout = relativeLayout;
        this.progressBar2 = progressBar2;
        this.constraintLayout2 = constraintLayout2;
        this.textView17 = textView17;
        this.toolbarContent = toolbarContent;
        this.textView18 = textView18;
    }
}
