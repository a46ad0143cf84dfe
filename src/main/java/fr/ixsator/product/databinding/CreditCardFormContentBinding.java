/*
 * Declares the views of the credit card form as public final fields. These are a title, three
 * labelled switches in their containers, expiry and CVV sections, a card preview with a
 * CreditCardView and logo, a card entry field, a progress bar, a card list, and a nested binding
 * for an included informative layout. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding, then stores the 22 arguments unchanged.
 * CreditCardFormContentBindingImpl picks the layout view behind each field.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.creditcarddesign.CreditCardView;

import fr.ixsator.product.presentation.view.custom.CustomCardEntry;

public abstract class CreditCardFormContentBinding extends ViewDataBinding {
    /**
     * This is not the root layout: it holds the view with id
     * creditCardFormContentConstraintLayout, while the Impl keeps the root separately as
     * contentLayout.
     */
    public final ConstraintLayout formLayout;

    public final AppCompatTextView titleText;

    /**
     * Holds the view with id creditCardFormContentFirstSwitch, and saveLabel holds the view with
     * id firstLabel.
     */
    public final SwitchCompat saveSwitch;

    public final AppCompatTextView saveLabel;

    /**
     * Holds the view with id secondSwitch, and cardInfoLayout holds the view with id
     * secondContainer.
     */
    public final SwitchCompat defaultSwitch;

    public final ConstraintLayout cardInfoLayout;

    /**
     * A child binding rather than a view; the Impl forwards invalidation, pending checks and
     * rebinds to it.
     */
    public final InformativeLayoutBinding informativeLayout;

    public final ConstraintLayout expiryLayout;

    public final AppCompatTextView expiryLabel;

    public final SwitchCompat expirySwitch;

    public final ConstraintLayout cvvLayout;

    public final CardView previewCard;

    public final AppCompatTextView previewLabel;

    /**
     * Holds the view with id creditCardFormContentProgressBar, the last mapped slot, 22.
     */
    public final ProgressBar progressBar;

    public final ImageView cardLogo;

    public final CustomCardEntry cardEntry;

    public final AppCompatTextView nameLabel;

    public final CreditCardView creditCardView;

    /**
     * Holds the view with id thirdContainer; billingLabel and billingSwitch hold thirdLabel and
     * thirdSwitch.
     */
    public final ConstraintLayout billingLayout;

    public final AppCompatTextView billingLabel;

    public final SwitchCompat billingSwitch;

    public final RecyclerView cardList;

    /**
     * Arguments are stored in declaration order with no check, so a null passed here stays null in
     * the field.
     */
    public CreditCardFormContentBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout formLayout
            , AppCompatTextView titleText
            , SwitchCompat saveSwitch
            , AppCompatTextView saveLabel
            , SwitchCompat defaultSwitch
            , ConstraintLayout cardInfoLayout
            , InformativeLayoutBinding informativeLayout
            , ConstraintLayout expiryLayout
            , AppCompatTextView expiryLabel
            , SwitchCompat expirySwitch
            , ConstraintLayout cvvLayout
            , CardView previewCard
            , AppCompatTextView previewLabel
            , ProgressBar progressBar
            , ImageView cardLogo
            , CustomCardEntry cardEntry
            , AppCompatTextView nameLabel
            , CreditCardView creditCardView
            , ConstraintLayout billingLayout
            , AppCompatTextView billingLabel
            , SwitchCompat billingSwitch
            , RecyclerView cardList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.formLayout = formLayout;
        this.titleText = titleText;
        this.saveSwitch = saveSwitch;
        this.saveLabel = saveLabel;
        this.defaultSwitch = defaultSwitch;
        this.cardInfoLayout = cardInfoLayout;
        this.informativeLayout = informativeLayout;
        this.expiryLayout = expiryLayout;
        this.expiryLabel = expiryLabel;
        this.expirySwitch = expirySwitch;
        this.cvvLayout = cvvLayout;
        this.previewCard = previewCard;
        this.previewLabel = previewLabel;
        this.progressBar = progressBar;
        this.cardLogo = cardLogo;
        this.cardEntry = cardEntry;
        this.nameLabel = nameLabel;
        this.creditCardView = creditCardView;
        this.billingLayout = billingLayout;
        this.billingLabel = billingLabel;
        this.billingSwitch = billingSwitch;
        this.cardList = cardList;
    }
}
