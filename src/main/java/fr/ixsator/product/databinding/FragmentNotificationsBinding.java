/*
 * Declares the notification settings screen's references. These are toggles for email, SMS, push,
 * newsletter, marketing and promo, the cards around them, a title and footer text, a scroll view,
 * and nested bindings for the loading overlay and toolbar. The constructor passes the binding
 * component, the root and the local field count to the base class, then stores each reference
 * once.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {

    @NonNull
    public final SwitchCompat emailSwitch;
    @NonNull
    public final SwitchCompat smsSwitch;
    @NonNull
    public final SwitchCompat pushSwitch;
    public final CardView emailCard;
    public final CardView smsCard;
    @NonNull
    public final SwitchCompat newsletterSwitch;
    public final CardView pushCard;
    @NonNull
    public final CardView newsletterCard;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SwitchCompat marketingSwitch;
    @NonNull
    public final SwitchCompat promoSwitch;
    @NonNull
    public final LoadingOverlayBinding loadingOverlay;
    public final CardView promoCard;
    public final TextView footerText;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ToolbarContentLayoutBinding toolbar;

    // Constructor
    public FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull SwitchCompat emailSwitch,
            @NonNull SwitchCompat smsSwitch,
            @NonNull SwitchCompat pushSwitch,
            CardView emailCard,
            CardView smsCard,
            @NonNull SwitchCompat newsletterSwitch,
            CardView pushCard,
            @NonNull CardView newsletterCard,
            @NonNull TextView titleText,
            @NonNull SwitchCompat marketingSwitch,
            @NonNull SwitchCompat promoSwitch,
            @NonNull LoadingOverlayBinding loadingOverlay,
            CardView promoCard,
            TextView footerText,
            @NonNull ScrollView scrollView,
            @NonNull ToolbarContentLayoutBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);

        // Many parameters share a type, such as the switches and the cards, so the field each view
        // ends up in depends only on argument order in the subclass call.
        this.emailSwitch = emailSwitch;
        this.smsSwitch = smsSwitch;
        this.pushSwitch = pushSwitch;
        this.emailCard = emailCard;
        this.smsCard = smsCard;
        this.newsletterSwitch = newsletterSwitch;
        this.pushCard = pushCard;
        this.newsletterCard = newsletterCard;
        this.titleText = titleText;
        this.marketingSwitch = marketingSwitch;
        this.promoSwitch = promoSwitch;
        this.loadingOverlay = loadingOverlay;
        this.promoCard = promoCard;
        this.footerText = footerText;
        this.scrollView = scrollView;
        this.toolbar = toolbar;

    }

}
